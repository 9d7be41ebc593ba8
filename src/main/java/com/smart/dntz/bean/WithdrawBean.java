package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A withdrawal amount and channel whose fee is to be worked out.
 */
public class WithdrawBean {

    private BigDecimal amount;
    private String payWayType;

    public WithdrawBean(BigDecimal amount, String payWayType) {
        this.amount = amount;
        this.payWayType = payWayType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getPayWayType() {
        return payWayType;
    }
}
