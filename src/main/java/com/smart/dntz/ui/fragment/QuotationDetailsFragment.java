/*
 * Portrait quotation detail screen that fills in the hooks of BaseQuotationDetailFragment: which
 * chart periods to offer, which K-line fragment to create and how the time-line container is set
 * up. Both charts get the same detail listener from the base class. The fragment registers itself
 * as the strategy listener on the K-line fragment and as the chart style on the time-line
 * container. A click on the earn guide opens a web page and logs an analytics event.
 */
package com.smart.dntz.ui.fragment;

import cn.calmebex.chart.ui.ChartContainer;
import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.chart.ui.KChartSpinnerFragment;

import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.dntz.ui.base.StrategyListener;

public class QuotationDetailsFragment extends BaseQuotationDetailFragment implements StrategyListener {

    @Override
    public void setLineTypes(List<LineType> lineTypes) {
        // The caller's list is cleared and refilled in place rather than replaced. Main contracts
        // get eight periods, from the time line down to 1-minute and up to 4-hour and daily. Other
        // contracts get five, with a single 60-minute step instead of 30-minute, 1-hour and
        // 4-hour.
        lineTypes.clear();
        if (isMainContract) {
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN1);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN30);
            lineTypes.add(LineType.HOUR1);
            lineTypes.add(LineType.HOUR4);
            lineTypes.add(LineType.DAY1);
        } else {
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN60);
            lineTypes.add(LineType.DAY1);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {}

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public KChartFragment createKLineFragment() {
        KChartSpinnerFragment spinnerFragment = KChartSpinnerFragment.newSpinnerInstance();
        spinnerFragment.setIndexCalculator(getDetailListener());
        // Registering this fragment as the StrategyListener lets the chart call back into it.
        spinnerFragment.setStrategyListener(this);
        return spinnerFragment;
    }

    @Override
    public void setupTLineFragment(ChartContainer tLineContainer) {
        tLineContainer.setDetailListener(getDetailListener());
        tLineContainer.setChartStyle(this);
    }

    @Override
    public void onEarnGuideClick() {
        // The page depends on whether trading is shown: the beginner guide if isShowTrade is true,
        // the help page otherwise. The click is then logged as "detail_earn_guide_click".
        AgentWebActivity.launch(TradeSettingsManager.getInstance().isShowTrade() ? NetConstants.PageUrls.beginnerGuideUrl : NetConstants.PageUrls.helpUrl, null);
        AnalyticsTracker.trackEvent(getContext(), "detail_earn_guide_click");
    }
}
