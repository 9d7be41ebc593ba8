/*
 * Read-only result of the points granted for a closed trade: the point count, gain-or-loss and
 * loss-type labels, a message text and a defeat rate kept as a string.
 */
package com.smart.dntz.bean;

/**
 * The points a closed trade earns (/trade/giftPoint).
 */
public class TradeCompensatePointBean {

    private int point;
    private String gainOrLoss;
    private String lossType;
    private String fightingMsg;
    private String defeatRate;
    /**
     * winStreak is boxed, so it can be null when absent, whereas point is a primitive and defaults
     * to 0.
     */
    private Integer winStreak;

    public int getPoint() {
        return point;
    }

    public String getGainOrLoss() {
        return gainOrLoss;
    }

    public String getLossType() {
        return lossType;
    }

    public String getFightingMsg() {
        return fightingMsg;
    }

    public String getDefeatRate() {
        return defeatRate;
    }

    public Integer getWinStreak() {
        return winStreak;
    }
}
