package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 * A commodity's quote from commodity/quotation(/list): the quote plus its commodity id, short
 * name and the day's amplitude.
 */
public class CommodityPriceBean extends AbPriceBean {

    private String commodityId;
    private String name;
    private BigDecimal amplitude;

    public String getCommodityId() {
        return commodityId;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmplitude() {
        return amplitude;
    }
}
