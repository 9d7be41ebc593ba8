/*
 * Holds a master's profile, this week's gain and win rates as BigDecimal values, a point-back
 * count, an end time and the list of orders the master holds, each a FollowOrderBean. It has
 * getters only.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A master (/cattle/list, /cattle/info): profile, week results and the orders held.
 */
public class MasterBean {

    private String userId;
    private String nickname;
    private String profilePhoto;
    private int level;
    private BigDecimal weekGainRate;
    private BigDecimal weekWinRate;
    private int pointBack;
    private long endTime;
    private List<FollowOrderBean> holdTradeList;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getLevel() {
        return level;
    }

    public BigDecimal getWeekGainRate() {
        return weekGainRate;
    }

    public BigDecimal getWeekWinRate() {
        return weekWinRate;
    }

    public int getPointBack() {
        return pointBack;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes the
     * bean's list too. It is null if no list was set.
     */
    public List<FollowOrderBean> getHoldTradeList() {
        return holdTradeList;
    }
}
