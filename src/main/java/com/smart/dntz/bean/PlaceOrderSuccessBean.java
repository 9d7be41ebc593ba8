/*
 * Holds the result of placing or following an order. It records the trade id, whether a coupon was
 * used and whether it was a follow trade, and the experience before, gained and needed for the
 * next level. It also records the points added and the points returned for following. It is
 * Serializable, with getters only.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * The result of an order (/trade/toTrade/new, /follow/trade): experience and points gained.
 */
public class PlaceOrderSuccessBean implements Serializable {

    private String tradeId;
    private boolean useCoupon;
    private boolean followTrade;
    private int preExper;
    private int addExper;
    private int nextLevelExper;
    private int addPoint;
    private int followRetPoint;

    public String getTradeId() {
        return tradeId;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public boolean isFollowTrade() {
        return followTrade;
    }

    public int getPreExper() {
        return preExper;
    }

    public int getAddExper() {
        return addExper;
    }

    public int getNextLevelExper() {
        return nextLevelExper;
    }

    public int getAddPoint() {
        return addPoint;
    }

    public int getFollowRetPoint() {
        return followRetPoint;
    }
}
