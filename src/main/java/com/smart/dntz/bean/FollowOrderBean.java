/*
 * Combines three things in one object: the master's profile and weekly figures, the open order
 * (commodity, SKU, direction, size, prices, open time) and its followers. The profile fields have
 * setters, so the master part can be filled in or corrected after creation. The order and follower
 * fields are read-only.
 */
package com.smart.dntz.bean;

import cn.calmebex.base.net.bean.UserBean;
import java.math.BigDecimal;
import java.util.List;

/**
 * A master's order that others can follow (/follow/list, /follow/list/gain, a master's holdings):
 * the order, its master and its followers.
 */
public class FollowOrderBean {

    private String tradeId;
    private String userId;
    private String nickname;
    private String profilePhoto;
    private int level;
    /**
     * The weekly gain and win rates are BigDecimals; this class does not say whether they are
     * fractions or percentages.
     */
    private BigDecimal weekGainRate;
    private BigDecimal weekWinRate;
    private int winStreak;
    private String commodityId;
    private String skuId;
    /**
     * openDirector is an int direction code, matching the 1 rise and 2 fall used by the order
     * dialog params.
     */
    private int openDirector;
    private int num;
    /**
     * The open price and the TP and SL prices are exact BigDecimals, so no rounding happens here.
     */
    private BigDecimal openPrice;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    private long openDate;
    /**
     * followList holds follower UserBeans, and followCount is a separate number. Nothing here ties
     * the list size to the count, so the list need not hold every follower.
     */
    private List<UserBean> followList;
    private int followCount;
    private int pointBack;

    public String getTradeId() {
        return tradeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public BigDecimal getWeekGainRate() {
        return weekGainRate;
    }

    public void setWeekGainRate(BigDecimal weekGainRate) {
        this.weekGainRate = weekGainRate;
    }

    public BigDecimal getWeekWinRate() {
        return weekWinRate;
    }

    public void setWeekWinRate(BigDecimal weekWinRate) {
        this.weekWinRate = weekWinRate;
    }

    public int getWinStreak() {
        return winStreak;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public long getOpenDate() {
        return openDate;
    }

    public List<UserBean> getFollowList() {
        return followList;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getPointBack() {
        return pointBack;
    }
}
