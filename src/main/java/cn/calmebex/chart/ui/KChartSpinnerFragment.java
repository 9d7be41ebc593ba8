/*
 * Extends the K-line fragment with a spinner above each chart that opens a popup list of
 * indicators; picking one stores it as that chart's indicator and rebuilds the chart. It uses its
 * own layout, binds the spinners and a strategy link in bindViews, and wires the spinner clicks in
 * initCharts, which the parent calls in that order from onCreateView. The refresh overrides keep
 * each spinner's text in step with its selected indicator.
 */
package cn.calmebex.chart.ui;

import android.view.View;
import android.widget.TextView;

import com.smart.dntz.ui.base.StrategyListener;

import cn.calmebex.base.R;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.util.ChartUtils;
import cn.calmebex.chart.views.ChartSpinnerView;
import cn.calmebex.chart.views.IndexPopupWindow;

/**
 * 带spinner的k线图
 */
public class KChartSpinnerFragment extends KChartFragment implements View.OnClickListener {

    private StrategyListener strategyListener;
    private IndexPopupWindow candlePopup;
    private IndexPopupWindow assistPopup;
    private ChartSpinnerView candleSpinner;
    private ChartSpinnerView assistSpinner;

    public static KChartSpinnerFragment newSpinnerInstance() {
        return new KChartSpinnerFragment();
    }

    /**
     * 显示副图指标选择窗口
     */
    private void showAssistIndicatorPopup() {
        // The popup is built on first use and kept. Its initial highlight is the indicator's
        // position in the list at that moment.
        if (assistPopup == null) {
            assistPopup = new IndexPopupWindow(getContext());
            assistPopup.setData(assistIndicators,
                    1, assistIndicators.indexOf(assistIndicator));
            assistPopup.setOnIndexSelectListener(new IndexPopupWindow.OnIndexSelectListener() {

                @Override
                public void onIndexSelected(int index, EIndex indexData) {
                    // The chosen indicator replaces the field, and the rebuild passes true so the
                    // chart redraws immediately.
                    assistIndicator = indexData;
                    refreshAssistChart(true);
                }
            });
        }

        // The y offset is minus the dp for 30 per item plus 20, converted to pixels: with the
        // eight assist indicators that is 8 * 30 + 20 = 260dp.
        assistPopup.show(
                assistSpinner,
                0,
                -ChartUtils.dp2px(getContext(), assistIndicators.size() * 30 + 20));
    }

    /**
     * 显示指标选择窗口
     */
    private void showCandleIndicatorPopup() {
        if (candlePopup == null) {
            candlePopup = new IndexPopupWindow(getContext());
            candlePopup.setData(candleIndicators,
                    1, candleIndicators.indexOf(candleIndicator));
            candlePopup.setOnIndexSelectListener(new IndexPopupWindow.OnIndexSelectListener() {

                @Override
                public void onIndexSelected(int index, EIndex indexData) {
                    candleIndicator = indexData;
                    refreshCandleChart(true);
                }
            });
        }

        // The candle popup uses a fixed y offset of 10, passed without dp conversion.
        candlePopup.show(
                candleSpinner,
                0,
                10);
    }

    @Override
    public void initCharts() {
        super.initCharts();
        // bindViews has already bound the spinners when this runs, so they can show the current
        // indicator tags.
        candleSpinner.setText(candleIndicator.getTag());
        assistSpinner.setText(assistIndicator.getTag());

        // Both spinners share this fragment as their click listener; onClick tells them apart by
        // view id.
        candleSpinner.setOnClickListener(this);
        assistSpinner.setOnClickListener(this);
    }

    @Override
    public void refreshAssistChart(boolean invalidate) {
        // The spinner text is updated even when super returns early because there is no data yet.
        super.refreshAssistChart(invalidate);
        assistSpinner.setText(assistIndicator.getTag());
    }

    @Override
    public void refreshCandleChart(boolean invalidate) {
        super.refreshCandleChart(invalidate);
        candleSpinner.setText(candleIndicator.getTag());
    }

    public void setStrategyListener(StrategyListener strategyListener) {
        this.strategyListener = strategyListener;
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        candleSpinner = contentView.findViewById(R.id.candle_chart_spinner_view);
        assistSpinner = contentView.findViewById(R.id.assist_chart_spinner_view);

        ((TextView) contentView.findViewById(R.id.money_making_strategy))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks do nothing until setStrategyListener has been called.
                        if (strategyListener != null) {
                            strategyListener.onEarnGuideClick();
                        }
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_kchart_spinner_index;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.candle_chart_spinner_view) {
            // Each spinner opens the popup for its own chart's indicator list.
            showCandleIndicatorPopup();
        } else if (id == R.id.assist_chart_spinner_view) {
            showAssistIndicatorPopup();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The spinner views are released with the view, while the popups stay; each show call
        // receives the current spinner as its anchor.
        candleSpinner = null;
        assistSpinner = null;
    }
}
