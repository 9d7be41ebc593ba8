package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * The price range of a pending order (/hung/range).
 */
public class HangRangeBean {

    private BigDecimal range;

    public BigDecimal getRange() {
        return range;
    }
}
