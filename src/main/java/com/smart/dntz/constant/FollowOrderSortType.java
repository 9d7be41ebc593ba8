package com.smart.dntz.constant;

/**
 * Sort orders of the follow-order feed: overall (by floating amount), newest first, longest win
 * streak.
 */
public enum FollowOrderSortType {
    FLOAT_AMOUNT, TIME, WIN_STREAK;

    /**
     * The value sent as cattleSelectEnum: the constant's name.
     */
    public String getValue() {
        return name();
    }
}
