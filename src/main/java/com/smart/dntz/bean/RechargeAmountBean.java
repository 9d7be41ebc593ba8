/*
 * Read-only recharge option: a lower and an upper price held as BigDecimal, so decimal amounts
 * stay exact, plus a remark text. Only getters are exposed.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A recharge amount choice with its bonus remark.
 */
public class RechargeAmountBean {

    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private String remark;

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public String getRemark() {
        return remark;
    }
}
