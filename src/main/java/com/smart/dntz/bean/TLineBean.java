package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A point of the time chart (market/tLine): time in ms and price.
 */
public class TLineBean {

    private long time;
    private BigDecimal price;

    public long getTime() {
        return time;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
