package com.smart.dntz.ui.base;

import cn.calmebex.chart.enums.EIndexParam;

/**
 * Supplies the indicator parameters (periods and multipliers) the charts are computed with.
 */
public interface IndexParamProvider {
    int getIndexParamValue(EIndexParam type);
}
