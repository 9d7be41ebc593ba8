package com.smart.dntz.bean;

import com.smart.dntz.constant.PayResultType;

/**
 * A created recharge (/capital/recharge): its flow id and how to pay it (result is a URL, an HTML
 * text or a mini-program order).
 */
public class RechargeResultBean {

    private long flowId;
    private PayResultType payResultType;
    private String result;

    public long getFlowId() {
        return flowId;
    }

    public PayResultType getPayResultType() {
        return payResultType;
    }

    public String getResult() {
        return result;
    }
}
