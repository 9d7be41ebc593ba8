package cn.calmebex.chart.ui;

import android.view.View;

/**
 * K线图 for the landscape page: the plain K-line chart whose two charts pass clicks (a tap with
 * nothing highlighted) to the given listener.
 */
public class LandscapeChartFragment extends KChartFragment {
    private View.OnClickListener onChartClickListener;

    public static LandscapeChartFragment newInstance() {
        return new LandscapeChartFragment();
    }

    /** Takes effect for charts created after the call and for the current ones. */
    public void setOnChartClickListener(View.OnClickListener listener) {
        this.onChartClickListener = listener;
        applyClickListener();
    }

    @Override
    public void initCharts() {
        super.initCharts();
        applyClickListener();
    }

    private void applyClickListener() {
        if (onChartClickListener != null && candleChart != null && assistChart != null) {
            candleChart.setOnClickListener(onChartClickListener);
            assistChart.setOnClickListener(onChartClickListener);
        }
    }
}
