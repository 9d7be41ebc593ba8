package com.smart.dntz.bean;

/**
 * The user's follow-order push setting (/cattle/follow/status/followPush).
 */
public class FollowOrderSettingInfo {

    /** 1 when others may follow the user's orders (/cattle/follow), 0 otherwise. */
    private int followNum;
    /** 1 when follow-order pushes are on (/cattle/followPush), 0 otherwise. */
    private int followPush;

    public int getFollowNum() {
        return followNum;
    }

    public int getFollowPush() {
        return followPush;
    }
}
