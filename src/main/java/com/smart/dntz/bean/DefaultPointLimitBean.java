/*
 * All four bounds arrive as Strings, so callers must parse them before comparing them with prices.
 * Coupon orders get upper limits and cash orders lower limits, for both profit and loss.
 */
package com.smart.dntz.bean;

/**
 * The TP/SL bounds of front config profit_loss_limit.
 */
public class DefaultPointLimitBean {

    private String couponProfitUpLimit;
    private String couponLossUpLimit;
    private String cashProfitLowerLimit;
    private String cashLossLowerLimit;

    public String getCouponProfitUpLimit() {
        return couponProfitUpLimit;
    }

    public String getCouponLossUpLimit() {
        return couponLossUpLimit;
    }

    public String getCashProfitLowerLimit() {
        return cashProfitLowerLimit;
    }

    public String getCashLossLowerLimit() {
        return cashLossLowerLimit;
    }
}
