/*
 * Holds one mall item shown on the home page: its SKU id, name, icon link, price as a BigDecimal
 * and the weight-unit text shown with it. It has getters only, so its values come from outside its
 * own methods.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A mall item on the home page (/appShop/list).
 */
public class HomeMallBean {

    private String skuId;
    private String shopName;
    private String iconUrl;
    private BigDecimal shopPrice;
    private String weightUnit;

    public String getSkuId() {
        return skuId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    public String getWeightUnit() {
        return weightUnit;
    }
}
