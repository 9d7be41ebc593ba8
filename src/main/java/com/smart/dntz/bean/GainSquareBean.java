/*
 * Holds one closed profitable order shown on the gain square. It pairs the trader's profile (id,
 * nickname, photo, level and the cattle flag) with the order's commodity, SKU, direction, size,
 * prepay, closing gain or loss, and open and close times. It exposes getters only, so its values
 * come from outside its own methods and are read unchanged.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A closed profitable order of the gain square (/gain/square/list).
 */
public class GainSquareBean {

    private String userId;
    private String nickname;
    private String profilePhoto;
    private int level;
    private boolean cattle;
    private String commodityId;
    private String commodityName;
    private String skuId;
    private int openDirector;
    private int num;
    private BigDecimal prepay;
    private BigDecimal closeGainAndLoss;
    /**
     * openDate and closeDate are returned as stored; nothing here converts them or checks that one
     * comes before the other.
     */
    private long openDate;
    private long closeDate;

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

    public boolean isCattle() {
        return cattle;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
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

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public long getOpenDate() {
        return openDate;
    }

    public long getCloseDate() {
        return closeDate;
    }
}
