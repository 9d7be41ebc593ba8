package cn.calmebex.chart.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One "KEY:value" item of a chart's value text, with the colour of its data set.
 */
public class ChartValueBean {
    private final String key;
    private final String value;
    private final int color;

    public ChartValueBean(String key, float value, int precision, int color) {
        this.key = key;
        // A value that is not a number has no text.
        this.value = Float.isNaN(value) || Float.isInfinite(value)
                ? null
                : new BigDecimal(value).setScale(precision, RoundingMode.HALF_UP).toPlainString();
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
