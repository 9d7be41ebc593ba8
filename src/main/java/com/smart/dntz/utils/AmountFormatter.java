package com.smart.dntz.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts (yuan, points) as plain numbers: at most two decimals, cut not rounded, no trailing
 * zeros and no digit grouping, so the text can also be put back into an input field.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /**
     * 12.50 gives "12.5", 306.00 gives "306", 0.129 gives "0.12"; null gives "0".
     */
    public static String format(BigDecimal amount) {
        if (amount == null) {
            return "0";
        }
        return amount.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 5000 gives "5000".
     */
    public static String format(long amount) {
        return String.valueOf(amount);
    }
}
