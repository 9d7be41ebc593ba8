/*
 * Read-only pair of texts about the real-name reward, one for the personal centre and one for the
 * recharge popover.
 */
package com.smart.dntz.bean;

/**
 * Texts telling about the real-name reward.
 */
public class RealNameRewardTipsBean {

    private String personalCenterText;
    private String rechargePopover;

    public String getPersonalCenterText() {
        return personalCenterText;
    }

    public String getRechargePopover() {
        return rechargePopover;
    }
}
