package com.smart.dntz.ui.base;

/**
 * Told when a chart's selection is cleared, so the host can hide the selected-point info again.
 */
public interface ChartVisibilityListener {
    void showTabLayout();
}
