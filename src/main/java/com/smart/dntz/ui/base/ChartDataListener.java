package com.smart.dntz.ui.base;

import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.bean.TLineInfo;

/**
 * Told which point the user selected on the K-line or time-line chart; showTabLayout when the
 * selection is cleared.
 */
public interface ChartDataListener extends ChartVisibilityListener {
    void showKLineInfo(KLineInfo data);

    void showTLineInfo(TLineInfo data);
}
