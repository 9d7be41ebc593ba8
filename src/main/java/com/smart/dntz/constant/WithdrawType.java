package com.smart.dntz.constant;

/**
 * Withdrawal channel, as the server reports it (JSON enum name).
 */
public enum WithdrawType {
    ALIPAY, UNIONPAY
}
