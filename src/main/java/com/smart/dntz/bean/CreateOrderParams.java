/*
 * Request parameters for placing a market order, assembled with Builder and read through getters
 * only. Unlike the dialog params, builder() takes no argument, so every field, skuId included, is
 * null unless its setter is called. Nothing here checks that required values are present before
 * build.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A market order (/trade/toTrade/new): SKU, direction, quantity, TP/SL distances, payment type and
 * the coupon paying for it.
 */
public class CreateOrderParams {

    private String skuId;
    private Integer openDirector;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * Payment type code; this class does not define its values.
     */
    private Integer type;
    private Integer couponId;
    /**
     * The coupon amount is kept apart from couponId; either one can be set or left null
     * independently.
     */
    private BigDecimal couponAmount;

    /**
     * Copies each builder field in turn. A field left out here would reach the order as null even
     * if it was set on the builder.
     */
    private CreateOrderParams(Builder builder) {
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        tpPrice = builder.tpPrice;
        slPrice = builder.slPrice;
        type = builder.type;
        couponId = builder.couponId;
        couponAmount = builder.couponAmount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public Integer getType() {
        return type;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public static class Builder {

        private String skuId;
        private Integer openDirector;
        private Integer quantity;
        private BigDecimal tpPrice;
        private BigDecimal slPrice;
        private Integer type;
        private Integer couponId;
        private BigDecimal couponAmount;

        public Builder skuId(String skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder openDirector(Integer openDirector) {
            this.openDirector = openDirector;
            return this;
        }

        public Builder quantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder tpPrice(BigDecimal tpPrice) {
            this.tpPrice = tpPrice;
            return this;
        }

        public Builder slPrice(BigDecimal slPrice) {
            this.slPrice = slPrice;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder couponId(Integer couponId) {
            this.couponId = couponId;
            return this;
        }

        public Builder couponAmount(BigDecimal couponAmount) {
            this.couponAmount = couponAmount;
            return this;
        }

        /**
         * Each call yields a new object from the builder's current values. One builder can
         * therefore produce several orders that differ only in what was changed between calls.
         */
        public CreateOrderParams build() {
            return new CreateOrderParams(this);
        }
    }
}
