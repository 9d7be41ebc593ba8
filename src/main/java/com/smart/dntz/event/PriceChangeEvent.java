/*
 * Immutable event wrapping one IPriceBean quote, set at construction and read back through
 * getPriceBean.
 */
package com.smart.dntz.event;

import cn.calmebex.quotation.bean.IPriceBean;

/**
 * A new quote for one commodity.
 */
public class PriceChangeEvent {

    private final IPriceBean priceBean;

    public PriceChangeEvent(IPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public IPriceBean getPriceBean() {
        return priceBean;
    }
}
