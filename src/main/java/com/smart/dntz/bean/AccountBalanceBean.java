/*
 * Keeps only the trade margin of the balance response, as an exact BigDecimal with no setter.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * The account balance (/account/balance).
 */
public class AccountBalanceBean {

    private BigDecimal tradeMargin;

    public BigDecimal getTradeMargin() {
        return tradeMargin;
    }
}
