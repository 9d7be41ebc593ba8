/*
 * Holds the payload read by the coupon gain/loss and loss-box popups. It carries the commodity and
 * SKU, the prepay and the closing gain or loss, plus a list of LossRewardBean rewards. It is
 * Serializable, with getters only.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The payload of a coupon gain/loss or loss box popup.
 */
public class PopTypeBean implements Serializable {

    private String commodityId;
    private String commodityName;
    private String skuId;
    private BigDecimal prepay;
    private BigDecimal closeGainAndLoss;
    private List<LossRewardBean> rewardList;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public List<LossRewardBean> getRewardList() {
        return rewardList;
    }
}
