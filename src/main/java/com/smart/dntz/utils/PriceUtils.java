package com.smart.dntz.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Profit and loss of positions, and the texts for them. Direction 1 is buy rise, any other value
 * buy fall.
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    /**
     * Gain per unit between the opening and the latest price: latest - open when buying rise, open
     * - latest when buying fall. Rise, open 100, latest 103 gives 3; fall gives -3.
     */
    public static BigDecimal getPriceDiff(int direction, BigDecimal openPrice, BigDecimal latestPrice) {
        return direction == 1 ? latestPrice.subtract(openPrice) : openPrice.subtract(latestPrice);
    }

    /**
     * Profit of a position: gain per unit × lots × weight per lot, two decimals (half up). 3 × 2 ×
     * 0.5 gives 3.00.
     */
    public static BigDecimal getProfitLoss(BigDecimal priceDiff, int num, BigDecimal weight) {
        return priceDiff.multiply(BigDecimal.valueOf(num)).multiply(weight).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * A profit with its sign and two decimals: "+3.00", "-1.50", "0.00".
     */
    public static String formatProfitLoss(Context context, BigDecimal profit) {
        BigDecimal value = profit.setScale(2, RoundingMode.HALF_UP);
        return (value.signum() > 0 ? "+" : "") + value.toPlainString();
    }

    /**
     * A profit rate (a fraction) as a signed percentage: 0.05 gives "+5.00%".
     */
    public static String formatChangeRate(BigDecimal rate) {
        BigDecimal percent = rate.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP);
        return (percent.signum() > 0 ? "+" : "") + percent.toPlainString() + "%";
    }

    /**
     * Level of the rise/fall label background: 0 for buy rise, 1 for buy fall.
     */
    public static int getSideLevel(int direction) {
        return direction == 1 ? 0 : 1;
    }

    /**
     * A take-profit or stop-loss price of a position as its distance from the holding price in
     * price units (ticks), cut to whole ticks: stop 101.5, holding 100, unit 0.5 gives "3". Not set
     * (null) gives "0".
     */
    public static String formatStopPrice(Context context, BigDecimal stopPrice, BigDecimal holdPrice, BigDecimal minPriceUnit) {
        if (stopPrice == null) {
            return "0";
        }
        return stopPrice.subtract(holdPrice).abs().divide(minPriceUnit, 0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * A pending order's take-profit or stop-loss distance (a price difference) in whole price
     * units (ticks): 1.5 with unit 0.5 gives "3". Not set (null) gives "0".
     */
    public static String formatPrice(Context context, BigDecimal priceDistance, BigDecimal minPriceUnit) {
        if (priceDistance == null) {
            return "0";
        }
        return priceDistance.abs().divide(minPriceUnit, 0, RoundingMode.DOWN).toPlainString();
    }
}
