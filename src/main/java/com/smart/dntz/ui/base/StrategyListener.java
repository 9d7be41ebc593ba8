package com.smart.dntz.ui.base;

/**
 * Told when the money-making strategy button under the K-line chart is clicked.
 */
public interface StrategyListener {
    void onEarnGuideClick();
}
