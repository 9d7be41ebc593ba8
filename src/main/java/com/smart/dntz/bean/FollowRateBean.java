package com.smart.dntz.bean;

/**
 * How many users bought rise and fall on a commodity, in percent (commodity/followRate/list).
 */
public class FollowRateBean {

    private String commodityId;
    private String upPercent;
    private String downPercent;

    public String getCommodityId() {
        return commodityId;
    }

    public String getUpPercent() {
        return upPercent;
    }

    public String getDownPercent() {
        return downPercent;
    }
}
