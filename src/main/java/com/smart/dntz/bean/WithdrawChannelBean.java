/*
 * Withdrawal channel with its amount limits. bankName and cardNo have setters, so the target
 * account can be changed after loading, while the other fields stay read-only.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.WithdrawType;
import java.math.BigDecimal;

/**
 * A withdrawal channel (/capital/withdrawChannel) and the account it pays to.
 */
public class WithdrawChannelBean {

    private String payWayType;
    private String name;
    private WithdrawType channelType;
    private String bankName;
    private String cardNo;
    /**
     * These are BigDecimal bounds for a withdrawal amount. Compare against them with compareTo,
     * because equals also weighs scale, so 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal lowerLimit;
    private BigDecimal upperLimit;

    public String getPayWayType() {
        return payWayType;
    }

    public String getName() {
        return name;
    }

    public WithdrawType getChannelType() {
        return channelType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }
}
