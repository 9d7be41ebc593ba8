/*
 * Carries a pending-order request built through the nested Builder. builder() returns an empty
 * Builder, whose chained setters fill any subset of the eight fields, and build() passes it to the
 * private constructor, which copies each value across. The result has getters only, so it cannot
 * change once built. It shares commodityId, skuId, openDirector, quantity, tpPrice and slPrice
 * with FollowOrderParams, but carries hungPrice and hungRange where that class has followTradeId.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A pending order (/hung/create): trigger price and range, SKU, direction, quantity and TP/SL
 * distances.
 */
public class HangOrderParams {

    private String commodityId;
    /**
     * hungPrice and hungRange are taken as given; neither the builder nor the constructor checks
     * their sign or scale, or that both are set.
     */
    private BigDecimal hungPrice;
    private BigDecimal hungRange;
    private String skuId;
    private Integer openDirector;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;

    /**
     * Reads the builder's fields at call time; a field never set stays null here, since all eight
     * are reference types.
     */
    private HangOrderParams(Builder builder) {
        commodityId = builder.commodityId;
        hungPrice = builder.hungPrice;
        hungRange = builder.hungRange;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        tpPrice = builder.tpPrice;
        slPrice = builder.slPrice;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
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

    public static class Builder {

        private String commodityId;
        private BigDecimal hungPrice;
        private BigDecimal hungRange;
        private String skuId;
        private Integer openDirector;
        private Integer quantity;
        private BigDecimal tpPrice;
        private BigDecimal slPrice;

        public Builder commodityId(String commodityId) {
            this.commodityId = commodityId;
            return this;
        }

        public Builder hungPrice(BigDecimal hungPrice) {
            this.hungPrice = hungPrice;
            return this;
        }

        public Builder hungRange(BigDecimal hungRange) {
            this.hungRange = hungRange;
            return this;
        }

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

        /**
         * Each call makes a new, independent instance; using the builder again after build()
         * leaves earlier results unchanged.
         */
        public HangOrderParams build() {
            return new HangOrderParams(this);
        }
    }
}
