package com.smart.dntz.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field take at most maxIntegerDigits digits before the decimal point and
 * maxDecimalDigits after it (none: no point at all). With (6, 2), "123456.78" can be typed but a
 * seventh integer digit or a third decimal is refused.
 */
public class DecimalInputFilter implements InputFilter {

    private final int maxIntegerDigits;
    private final int maxDecimalDigits;

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        String integerPart = point < 0 ? result : result.substring(0, point);
        String decimalPart = point < 0 ? "" : result.substring(point + 1);
        boolean ok = integerPart.matches("\\d*") && decimalPart.matches("\\d*")
                && integerPart.length() <= maxIntegerDigits
                && decimalPart.length() <= maxDecimalDigits
                && (point < 0 || maxDecimalDigits > 0);
        // null keeps the change, "" refuses it
        return ok ? null : "";
    }
}
