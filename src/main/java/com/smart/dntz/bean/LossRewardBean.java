package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One reward of a loss box.
 */
public class LossRewardBean implements Serializable {

    private LossRewardTypeEnum rewardType;
    private BigDecimal reward;
    private int days;

    public LossRewardTypeEnum getRewardType() {
        return rewardType;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public int getDays() {
        return days;
    }

    /**
     * REMOVE_FEE: no fees for some days; POINT: points; FIRST_PROFIT: double-profit card;
     * FIRST_LOSS: loss protection.
     */
    public enum LossRewardTypeEnum {
        REMOVE_FEE, POINT, FIRST_PROFIT, FIRST_LOSS
    }
}
