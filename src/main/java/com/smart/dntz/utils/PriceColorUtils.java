package com.smart.dntz.utils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.smart.dntz.App;
import com.smart.dntz.R;

import cn.calmebex.quotation.bean.IPriceBean;

public final class PriceColorUtils {

    private PriceColorUtils() {
    }

    /**
     * The rise colour for a rising quote (isRise), else the fall colour.
     */
    @ColorInt
    public static int getPriceColor(IPriceBean price) {
        return ContextCompat.getColor(App.getContext(), price.isRise() ? R.color.chart_rise : R.color.chart_fall);
    }
}
