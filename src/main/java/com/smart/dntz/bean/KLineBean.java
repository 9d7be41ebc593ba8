package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A candle (market/kLine): time t in ms, open, high, low, close.
 */
public class KLineBean {

    private long t;
    private BigDecimal o;
    private BigDecimal h;
    private BigDecimal l;
    private BigDecimal c;

    public long getT() {
        return t;
    }

    public BigDecimal getO() {
        return o;
    }

    public BigDecimal getH() {
        return h;
    }

    public BigDecimal getL() {
        return l;
    }

    public BigDecimal getC() {
        return c;
    }
}
