package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 * One commodity's current quote, as the quote views and PriceManager read it.
 */
public interface IPriceBean {

    String getContractCode();

    /** Time of the quote in milliseconds. */
    long getNow();

    BigDecimal getLatestPrice();

    /** Latest price minus the previous close. */
    BigDecimal getChangeAmount();

    /** Change against the previous close in percent, e.g. 1.25 for +1.25 %. */
    BigDecimal getChangeRate();

    /** True when the price is not below the previous close. */
    boolean isRise();

    String getLatestPriceDisplay();

    String getChangeAmountDisplay();

    String getChangeRateDisplay();

    String getOpenPriceDisplay();

    String getHighestPriceDisplay();

    String getLowestPriceDisplay();

    String getPreClosePriceDisplay();
}
