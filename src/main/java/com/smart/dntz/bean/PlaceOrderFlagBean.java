package com.smart.dntz.bean;

/**
 * Which bonus the next order gets (trade/buffSign): double profit or loss compensation, with its
 * source and amount.
 */
public class PlaceOrderFlagBean {

    private String profitSource;
    private String profitMoney;
    private String lossSource;
    private String lossMoney;

    public String getProfitSource() {
        return profitSource;
    }

    public String getProfitMoney() {
        return profitMoney;
    }

    public String getLossSource() {
        return lossSource;
    }

    public String getLossMoney() {
        return lossMoney;
    }
}
