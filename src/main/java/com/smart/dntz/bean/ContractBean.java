/*
 * Read-only holder of a contract's display and pricing settings; nothing in the class writes its
 * fields.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A commodity contract (commodity/new/info): names, price step, quote decimals and the minute
 * count of its time chart.
 */
public class ContractBean {

    private String commodityId;
    private String name;
    private String shopName;
    private String iconUrl;
    /**
     * The smallest price step is a BigDecimal, so arithmetic on steps stays exact.
     */
    private BigDecimal minPriceUnit;
    /**
     * Number of decimal places to use when showing quotes of this contract.
     */
    private int quoteDecimalPlace;
    private int tLineCount;
    private boolean display;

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

    public BigDecimal getMinPriceUnit() {
        return minPriceUnit;
    }

    public int getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }

    /**
     * The getter name keeps the lowercase t of the field name tLineCount.
     */
    public int gettLineCount() {
        return tLineCount;
    }

    public boolean isDisplay() {
        return display;
    }
}
