package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * The usable balance (/account/use/balance) and the part that can be withdrawn.
 */
public class UserBalanceBean {

    private BigDecimal amount;
    private BigDecimal amountFetchable;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAmountFetchable() {
        return amountFetchable;
    }
}
