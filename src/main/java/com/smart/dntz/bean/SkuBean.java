/*
 * Read-only snapshot of one SKU's trading terms. Every money amount, weight and rate is a
 * BigDecimal, so decimal values such as 0.1 are kept exactly rather than as binary fractions. Only
 * getters exist, so other code reads these values through this class but cannot change them
 * through it.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A tradable SKU of a commodity (sku/skuInfo): prepay per lot, weight, commission, TP/SL limits
 * and defaults, and point/experience rates.
 */
public class SkuBean {

    /**
     * skuId identifies this SKU, and commodityId links it to the commodity it is traded under.
     */
    private String skuId;
    private String commodityId;
    private String name;
    private String shopName;
    private String iconUrl;
    /**
     * shopWeight and weight are kept as two separate values, both as BigDecimal.
     */
    private BigDecimal shopWeight;
    private BigDecimal weight;
    private BigDecimal prePay;
    private BigDecimal commission;
    /**
     * profitLimit and lossLimit are the bounds for take-profit and stop-loss. The default fields
     * below give the starting values, and exchangeDefaultProfit and exchangeDefaultLoss form a
     * second default pair.
     */
    private BigDecimal profitLimit;
    private BigDecimal lossLimit;
    private BigDecimal defaultProfit;
    private BigDecimal defaultLoss;
    private BigDecimal exchangeDefaultProfit;
    private BigDecimal exchangeDefaultLoss;
    private BigDecimal discount;
    private BigDecimal pointCouponRate;
    private BigDecimal tradeNum;
    private BigDecimal followPointBack;
    private BigDecimal followActNum;
    /**
     * canDeliver is a boxed Boolean, so it is null when no value was supplied. Unboxing it without
     * a null check throws, unlike display and vip, which are primitives and default to false.
     */
    private Boolean canDeliver;
    private boolean display;
    private boolean vip;

    public String getSkuId() {
        return skuId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getName() {
        return name;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public BigDecimal getShopWeight() {
        return shopWeight;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getPrePay() {
        return prePay;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public BigDecimal getDefaultProfit() {
        return defaultProfit;
    }

    public BigDecimal getDefaultLoss() {
        return defaultLoss;
    }

    public BigDecimal getExchangeDefaultProfit() {
        return exchangeDefaultProfit;
    }

    public BigDecimal getExchangeDefaultLoss() {
        return exchangeDefaultLoss;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getPointCouponRate() {
        return pointCouponRate;
    }

    public BigDecimal getTradeNum() {
        return tradeNum;
    }

    public BigDecimal getFollowPointBack() {
        return followPointBack;
    }

    public BigDecimal getFollowActNum() {
        return followActNum;
    }

    public Boolean getCanDeliver() {
        return canDeliver;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isVip() {
        return vip;
    }
}
