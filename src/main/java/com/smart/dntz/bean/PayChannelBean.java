/*
 * Describes one recharge channel and how its result is handled through PayResultType. It holds the
 * way type, name, icon, remarks, payee, lower and upper amount limits, default amount and preset
 * amounts. Two fields share the amounts area: payAmountList holds the preset BigDecimal amounts,
 * and amountList holds a text to show in their place. Both have setters, so callers can swap one
 * for the other on a loaded channel; no other field can be changed.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.PayResultType;
import java.math.BigDecimal;
import java.util.List;

/**
 * A recharge channel (/capital/payChannel): limits, preset amounts, payee and how its result is
 * paid. amountList holds a text shown instead of the amounts (e.g. a countdown).
 */
public class PayChannelBean {

    private String payWayType;
    private String name;
    private String icon;
    private String remark;
    private String pointRemark;
    private String payee;
    /**
     * The limits are stored as given; nothing here checks that lowerLimit is at most upperLimit or
     * that defaultAmount lies between them.
     */
    private BigDecimal lowerLimit;
    private BigDecimal upperLimit;
    private BigDecimal defaultAmount;
    private List<BigDecimal> payAmountList;
    private String amountList;
    private boolean updateAmount;
    private PayResultType resultType;

    public String getPayWayType() {
        return payWayType;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getRemark() {
        return remark;
    }

    public String getPointRemark() {
        return pointRemark;
    }

    public String getPayee() {
        return payee;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public BigDecimal getDefaultAmount() {
        return defaultAmount;
    }

    public List<BigDecimal> getPayAmountList() {
        return payAmountList;
    }

    public void setPayAmountList(List<BigDecimal> payAmountList) {
        this.payAmountList = payAmountList;
    }

    public String getAmountList() {
        return amountList;
    }

    public void setAmountList(String amountList) {
        this.amountList = amountList;
    }

    public boolean isUpdateAmount() {
        return updateAmount;
    }

    public PayResultType getResultType() {
        return resultType;
    }
}
