/*
 * Describes one pending order and, in the history list, its outcome. It holds the ids, commodity,
 * direction, quantity, prepay, trigger price and range, TP/SL distances, creation and expiry
 * times, a Status and a remark. It is declared Serializable and exposes getters only. The nested
 * Status enum gives each of its three outcomes a display label, which getName() returns.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A pending (hung) order (/hung/list, /hung/list/history). tpPrice and slPrice are distances, null
 * when unset.
 */
public class PendingOrderBean implements Serializable {

    private String hungId;
    private String commodityId;
    private String commodityName;
    private String skuId;
    private int openDirector;
    private int quantity;
    private BigDecimal prepay;
    private BigDecimal hungPrice;
    private BigDecimal hungRange;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    private long createTime;
    private long expireTime;
    /**
     * Holds one of the three Status constants; being a reference field, it is null where no
     * outcome was set.
     */
    private Status status;
    private String remark;

    public String getHungId() {
        return hungId;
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

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public Status getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The outcome of a pending order in the history list.
     */
    public enum Status {
        SUCCESS("已成交"), CANCEL("已撤销"), FAILED("失败");

        /**
         * This label is separate from Enum.name(): getName() returns the text passed to the
         * constructor, while name() still returns the constant's identifier, such as SUCCESS.
         */
        private final String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
