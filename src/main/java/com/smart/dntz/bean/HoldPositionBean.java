/*
 * Describes one open position: its ids, direction, size, entry price, TP/SL prices, commission and
 * late fee, open time, how it was paid, and who follows it. The class is declared Serializable.
 * Every field has a getter, but only overNight has a setter, so it is the one value callers can
 * change once the object is filled.
 */
package com.smart.dntz.bean;

import cn.calmebex.base.net.bean.UserBean;
import com.smart.dntz.constant.TradeType;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A held position (/trade/hold/list). tpPrice and slPrice are prices, null when unset; tradeType
 * tells how it was paid.
 */
public class HoldPositionBean implements Serializable {

    private String holdPositionId;
    private String commodityId;
    private String skuId;
    private int openDirector;
    private int num;
    private BigDecimal holdPositionPrice;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * setTp is stored apart from tpPrice; nothing in the class keeps the flag in step with whether
     * tpPrice is null.
     */
    private boolean setTp;
    private BigDecimal commissionAmount;
    private BigDecimal lateFee;
    private long openDate;
    private TradeType tradeType;
    private boolean coupon;
    private boolean overNight;
    /**
     * followList and followCount are separate fields; nothing here derives the count from the list
     * or ties one to the other.
     */
    private List<UserBean> followList;
    private int followCount;
    private int pointBack;

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getHoldPositionPrice() {
        return holdPositionPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public boolean isSetTp() {
        return setTp;
    }

    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public BigDecimal getLateFee() {
        return lateFee;
    }

    public long getOpenDate() {
        return openDate;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public boolean isOverNight() {
        return overNight;
    }

    /**
     * The only mutator, letting the overnight flag be updated in place on a position already
     * loaded.
     */
    public void setOverNight(boolean overNight) {
        this.overNight = overNight;
    }

    public List<UserBean> getFollowList() {
        return followList;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getPointBack() {
        return pointBack;
    }
}
