/*
 * Carries the fields of an order that follows a master's trade, assembled through the nested
 * Builder. Callers get an empty Builder from builder(), chain its setters in any order, then call
 * build(). build() passes the builder to the private constructor, which copies each builder field
 * into the new instance. The built object has getters only, so its values cannot change after
 * build(). Any field left unset on the builder stays null, because every field is a reference
 * type.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * An order following a master's trade (/follow/trade).
 */
public class FollowOrderParams {

    private String commodityId;
    private String followTradeId;
    private String skuId;
    private Integer openDirector;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;

    /**
     * Private, so Builder.build() is the only way to create an instance. It copies the builder's
     * values at call time, so later setter calls on the same builder do not reach an object
     * already built.
     */
    private FollowOrderParams(Builder builder) {
        commodityId = builder.commodityId;
        followTradeId = builder.followTradeId;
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

    public String getFollowTradeId() {
        return followTradeId;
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
        private String followTradeId;
        private String skuId;
        private Integer openDirector;
        private Integer quantity;
        private BigDecimal tpPrice;
        private BigDecimal slPrice;

        public Builder commodityId(String commodityId) {
            this.commodityId = commodityId;
            return this;
        }

        public Builder followTradeId(String followTradeId) {
            this.followTradeId = followTradeId;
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
         * Can be called more than once on the same builder; each call returns a separate instance
         * holding the values set so far. Nothing here checks that any field was set.
         */
        public FollowOrderParams build() {
            return new FollowOrderParams(this);
        }
    }
}
