/*
 * Read-only mini-program payment order: its order id string and a BigDecimal amount.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A WeChat mini-program payment order.
 */
public class WechatAppletBean {

    private String orderid;
    private BigDecimal amount;

    public String getOrderid() {
        return orderid;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
