/*
 * Record of one closed trade that is read-only except for giftPoint, which has a setter so it can
 * be filled in after the record is built. Money amounts and prices are BigDecimal, while lot
 * count, open direction and close type are plain ints.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.TradeType;
import java.math.BigDecimal;

/**
 * A closed trade (/trade/history/list(/his)). tpPrice and slPrice are prices; hqDotnum is the
 * quote decimal places.
 */
public class TradeRecordBean {

    private String tradeId;
    private String commodityId;
    private String commodityName;
    private String skuId;
    /**
     * openDirector and closeType are raw int codes; this class gives them no named constants.
     */
    private int openDirector;
    private int num;
    private BigDecimal prepay;
    private BigDecimal holdPrice;
    private BigDecimal closePrice;
    /**
     * For example, a value of 2 means this trade's quotes carry two digits after the decimal
     * point.
     */
    private int hqDotnum;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * The close result, commission and late fee come back as three separate BigDecimal fields.
     */
    private BigDecimal closeGainAndLoss;
    private BigDecimal commissionAmount;
    private BigDecimal lateFee;
    /**
     * openDate and closeDate are plain longs; compare or subtract them only with each other, in
     * the same unit.
     */
    private long openDate;
    private long closeDate;
    private int closeType;
    private TradeType tradeType;
    /**
     * Boxed so it can be null until points are known for this trade. Unboxing it without a check
     * throws.
     */
    private Integer giftPoint;

    public String getTradeId() {
        return tradeId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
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

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getHoldPrice() {
        return holdPrice;
    }

    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public int getHqDotnum() {
        return hqDotnum;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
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

    public long getCloseDate() {
        return closeDate;
    }

    public int getCloseType() {
        return closeType;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public Integer getGiftPoint() {
        return giftPoint;
    }

    /**
     * This is the only setter. It overwrites any earlier value, and passing null clears it.
     */
    public void setGiftPoint(Integer giftPoint) {
        this.giftPoint = giftPoint;
    }
}
