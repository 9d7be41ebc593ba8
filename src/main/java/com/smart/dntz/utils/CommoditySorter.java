package com.smart.dntz.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import cn.calmebex.quotation.bean.CommodityPriceBean;

/**
 * Orders quotes by their change rate; the given list is left as it was.
 */
public final class CommoditySorter {

    private static final Comparator<CommodityPriceBean> BY_RATE =
            Comparator.comparing(CommoditySorter::rateOf);

    private CommoditySorter() {
    }

    /**
     * A sorted copy, lowest change rate first. A missing rate counts as 0.
     */
    public static List<CommodityPriceBean> sortByRateUp(List<CommodityPriceBean> list) {
        List<CommodityPriceBean> sorted = new ArrayList<>(list);
        sorted.sort(BY_RATE);
        return sorted;
    }

    /**
     * A sorted copy, highest change rate first.
     */
    public static List<CommodityPriceBean> sortByRateDown(List<CommodityPriceBean> list) {
        List<CommodityPriceBean> sorted = new ArrayList<>(list);
        sorted.sort(BY_RATE.reversed());
        return sorted;
    }

    private static BigDecimal rateOf(CommodityPriceBean bean) {
        BigDecimal rate = bean == null ? null : bean.getChangeRate();
        return rate == null ? BigDecimal.ZERO : rate;
    }
}
