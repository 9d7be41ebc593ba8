package com.smart.dntz.ui.base;

import cn.calmebex.chart.enums.EIndex;

/**
 * Told each time a chart is rebuilt for an indicator.
 */
public interface IndexEventListener {
    void onIndexClick(EIndex eIndex);
}
