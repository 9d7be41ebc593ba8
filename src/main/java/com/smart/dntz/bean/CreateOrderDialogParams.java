/*
 * Built once through Builder and then only read, since the class has a private constructor taking
 * the builder and getters alone. Only commodityId is required, passed to builder(commodityId).
 * Every other setter is optional and its field stays null when not called, so readers must treat
 * null as "not preset". The builder keeps its values after build, so it can be built again.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What the order dialog opens with: the commodity, the kind of order (Option) and the SKU,
 * direction (1 rise, 2 fall), quantity, TP/SL distances and coupon to preset. Unset values are
 * null.
 */
public class CreateOrderDialogParams implements Serializable {

    private String commodityId;
    private Option option;
    private String skuId;
    private Integer openDirector;
    /**
     * This is a Boolean rather than a boolean, so "not set" (null) stays distinct from false.
     */
    private Boolean directorEditable;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    private String followTradeId;
    private Integer couponId;

    /**
     * Copies every builder field one by one. A field added to Builder but not copied here would
     * always be null in the built params.
     */
    private CreateOrderDialogParams(Builder builder) {
        commodityId = builder.commodityId;
        option = builder.option;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        directorEditable = builder.directorEditable;
        quantity = builder.quantity;
        tpPrice = builder.tpPrice;
        slPrice = builder.slPrice;
        followTradeId = builder.followTradeId;
        couponId = builder.couponId;
    }

    public static Builder builder(String commodityId) {
        return new Builder(commodityId);
    }

    public String getCommodityId() {
        return commodityId;
    }

    public Option getOption() {
        return option;
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Boolean getDirectorEditable() {
        return directorEditable;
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

    public String getFollowTradeId() {
        return followTradeId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public static class Builder {

        /**
         * Final and set only by the private constructor, so a builder always carries the commodity
         * id it was created with.
         */
        private final String commodityId;

        private Builder(String commodityId) {
            this.commodityId = commodityId;
        }
        /**
         * The optional fields start null. Each setter overwrites its field, so a later call for
         * the same field wins.
         */
        private Option option;
        private String skuId;
        private Integer openDirector;
        private Boolean directorEditable;
        private Integer quantity;
        private BigDecimal tpPrice;
        private BigDecimal slPrice;
        private String followTradeId;
        private Integer couponId;

        public Builder option(Option option) {
            this.option = option;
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

        public Builder directorEditable(Boolean directorEditable) {
            this.directorEditable = directorEditable;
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

        public Builder followTradeId(String followTradeId) {
            this.followTradeId = followTradeId;
            return this;
        }

        public Builder couponId(Integer couponId) {
            this.couponId = couponId;
            return this;
        }

        /**
         * May be called more than once. Each call returns a new params object holding the
         * builder's current values.
         */
        public CreateOrderDialogParams build() {
            return new CreateOrderDialogParams(this);
        }
    }

    public enum Option {
        CREATE_ORDER, HANG_ORDER, FOLLOW_ORDER
    }
}
