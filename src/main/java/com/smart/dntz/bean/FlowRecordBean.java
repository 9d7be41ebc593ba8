/*
 * Read-only, Serializable record of one money movement, with amount and commission as exact
 * BigDecimals and a raw long time value.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A recharge or withdrawal record.
 */
public class FlowRecordBean implements Serializable {

    private BigDecimal amount;
    private BigDecimal commission;
    private String remark;
    /**
     * statusMsg is display text; no status code is kept in this class.
     */
    private String statusMsg;
    /**
     * show is a Boolean, so it can be null, which is distinct from false. Unboxing a null show
     * into a boolean throws a NullPointerException.
     */
    private Boolean show;
    private String sysFlow;
    private String payFor;
    private long time;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public Boolean getShow() {
        return show;
    }

    public String getSysFlow() {
        return sysFlow;
    }

    public String getPayFor() {
        return payFor;
    }

    public long getTime() {
        return time;
    }
}
