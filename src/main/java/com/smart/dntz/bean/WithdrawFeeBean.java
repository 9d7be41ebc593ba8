package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * The fee of a withdrawal (/capital/calculateFee).
 */
public class WithdrawFeeBean {

    private BigDecimal fee;

    public BigDecimal getFee() {
        return fee;
    }
}
