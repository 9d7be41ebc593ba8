/*
 * Holds one profit broadcast, the nickname, the commodity id and name, and the amount gained as a
 * BigDecimal, all read through getters.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A profit broadcast (/gain/newList).
 */
public class ProfitNoticeBean {

    private String nickname;
    private String commodityId;
    private String commodityName;
    private BigDecimal gainMoney;

    public String getNickname() {
        return nickname;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public BigDecimal getGainMoney() {
        return gainMoney;
    }
}
