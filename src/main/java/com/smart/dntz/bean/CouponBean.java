package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A user coupon (/coupon/user/list): the SKU it pays for (weight and prepay), its value and the
 * TP/SL limits of orders paid with it.
 */
public class CouponBean implements Serializable {

    private Integer couponId;
    private String couponName;
    private String commodityId;
    private CouponStatusEnum couponStatus;
    private BigDecimal faceAmount;
    private BigDecimal prepay;
    private BigDecimal weight;
    private BigDecimal profitLimit;
    private BigDecimal lossLimit;

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public CouponStatusEnum getCouponStatus() {
        return couponStatus;
    }

    public BigDecimal getFaceAmount() {
        return faceAmount;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    /**
     * ENABLE can be used now; WILL_ACTIVE becomes usable after the first recharge.
     */
    public enum CouponStatusEnum {
        ENABLE, WILL_ACTIVE, USED, EXPIRED
    }
}
