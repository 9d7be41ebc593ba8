/*
 * Shows K-line (candlestick) data in two linked charts: a main candle chart with one overlay
 * indicator and an assist chart with one secondary indicator, each with a text line showing the
 * values at one index. Data comes in through setData or updateData and is held in a single
 * KLineData. refreshChartData rebuilds both charts from it through ChartDataFactory, using the
 * selected indicators and the chart style. The views exist only between onCreateView and
 * onDestroyView, so most methods null-check the charts, and data set before the views exist is
 * rendered when onCreateView runs. Draw listeners rewrite the value texts from the highlighted or
 * last visible index on each draw.
 */
package cn.calmebex.chart.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.smart.dntz.ui.base.ChartDataListener;
import com.smart.dntz.ui.base.CoordinatorTouchListener;
import com.smart.dntz.ui.base.IndexEventListener;
import com.smart.dntz.ui.base.IndexParamProvider;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.ChartValueBean;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.util.ChartDataFactory;
import cn.calmebex.chart.util.ChartHelper;
import cn.calmebex.chart.util.ChartUtils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.listener.OnDrawListener;

import cn.calmebex.chart.bean.KLineData;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.calmebex.chart.render.XAxisLabelRenderer;
import cn.calmebex.chart.render.YAxisLabelRenderer;

/**
 * k线图
 */
public class KChartFragment extends Fragment implements com.github.mikephil.charting.formatter.XAxisValueFormatter {

    /**
     * Passed to setVisibleXRangeMinimum on both charts, so zooming in never shows fewer than 20
     * points.
     */
    private static int minVisibleCount = 20;
    /**
     * Static, so it is shared by every instance of this fragment; onCreateView sets it to how many
     * 6dp slots fit across the screen.
     */
    private static int pointWidth;
    /**
     * The selected indicators decide what ChartDataFactory builds for each chart. The two lists
     * are the choices the subclass popups offer, in display order.
     */
    public EIndex candleIndicator = EIndex.MA;
    public EIndex assistIndicator = EIndex.MACD;
    public List<EIndex> candleIndicators = Arrays.asList(EIndex.MA, EIndex.EMA, EIndex.BOLL);
    public List<EIndex> assistIndicators = Arrays.asList(EIndex.MACD, EIndex.KDJ, EIndex.RSI, EIndex.DMI, EIndex.WR, EIndex.DMA, EIndex.CCI, EIndex.ATR);
    public View rootView;
    public CombinedChart candleChart;
    public CombinedChart assistChart;
    public TextView candleValueText;
    public TextView assistValueText;
    public int pricePrecision;
    private ChartDataListener chartEventListener;
    private IndexEventListener indexSelectionListener;
    private KLineData dataSet;
    /**
     * It is handed to ChartHelper.bindCharts only once, in initCharts, so it must be set before
     * the view is created to reach the charts.
     */
    private CoordinatorTouchListener indexCalculator;
    private IndexParamProvider chartStyle;
    /**
     * Last index whose values were written to each value text. -1 means none, so the next draw
     * always rewrites the text.
     */
    private int lastCandleIndex = -1;
    private int lastAssistIndex = -1;
    /**
     * False until the first non-empty refresh has set up scale and scroll; onCreateView and
     * clearCharts set it back to false.
     */
    private boolean chartsInitialized = false;

    public static KChartFragment newInstance() {
        return new KChartFragment();
    }

    /**
     * 设置K线数据及价格精度
     */
    public void setData(List<KLineInfo> data, int pricePrecision) {
        // Each call replaces the whole data set, and hasData() becomes true even for an empty
        // list.
        dataSet = new KLineData();
        this.pricePrecision = pricePrecision;
        dataSet.setVisibleCount(pointWidth);
        dataSet.setData(data);

        // Before the fragment is added, the data is only stored; onCreateView renders it later
        // through refreshChartData.
        if (!isAdded()) {
            return;
        }

        refreshChartData();
    }

    private void refreshChartData() {
        // An empty data set only shows the no-data text; the chart data, scale and scroll are left
        // as they were.
        if (dataSet.size() == 0) {
            if (candleChart != null && assistChart != null) {
                candleChart.setNoDataText(getString(R.string.chart_no_data));
                assistChart.setNoDataText(getString(R.string.chart_no_data));

                candleChart.invalidate();
                assistChart.invalidate();
            }
            return;
        }

        // Both charts are rebuilt from the same data set before any scaling. Passing false leaves
        // redrawing to the steps below.
        refreshCandleChart(false);
        refreshAssistChart(false);

        // Scale setup and moveViewToX run only on the first non-empty refresh after creation or
        // clearCharts. Later refreshes only redraw and skip setupScale.
        if (!chartsInitialized) {
            ChartUtils.setupScale(candleChart, dataSet.size(), pointWidth);
            ChartUtils.setupScale(assistChart, dataSet.size(), pointWidth);

            // moveViewToX needs at least two entries; with 120 entries it gets 119.
            if (dataSet.size() > 1 && candleChart != null && assistChart != null) {
                candleChart.moveViewToX(dataSet.size() - 1);
                assistChart.moveViewToX(dataSet.size() - 1);
            }
        } else {
            if (candleChart != null && assistChart != null) {
                candleChart.invalidate();
                assistChart.invalidate();
            }
        }
        chartsInitialized = true;
    }

    /**
     * 是否已设置数据
     */
    public boolean hasData() {
        // True after any setData call, even with an empty list, so callers that need entries must
        // also check the size.
        return dataSet != null;
    }

    /**
     * 初始化图表
     */
    public void initCharts() {
        // Dereferences both chart fields, so bindViews must run first; onCreateView calls them in
        // that order.
        ChartHelper.initChart(getContext(), candleChart, true, false);
        ChartHelper.initChart(getContext(), assistChart, false, false);

        setupChartListeners();

        candleChart.setRendererLeftYAxis(new YAxisLabelRenderer(
                getContext(), candleChart.getViewPortHandler(), candleChart.getAxisLeft()));
        // This fragment is the x-axis value formatter, so the bottom labels come from getXValue.
        candleChart.setXAxisRenderer(new XAxisLabelRenderer(getContext(), candleChart.getViewPortHandler(), this));

        assistChart.setRendererLeftYAxis(new YAxisLabelRenderer(
                getContext(), assistChart.getViewPortHandler(), assistChart.getAxisLeft()));
        // The assist chart's left axis is given zero labels, and spaceTop and spaceBottom add 10
        // percent headroom above and below its data.
        assistChart.getAxisLeft().setLabelCount(0, true);
        assistChart.getAxisLeft().setSpaceTop(10);
        assistChart.getAxisLeft().setSpaceBottom(10);

        // bars first, then candles, lines on top
        candleChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE
        });
    }

    public void invalidateCharts() {
        if (candleChart != null && assistChart != null) {
            candleChart.invalidate();
            assistChart.invalidate();
        }
    }

    @Override
    public String getXValue(String value, int index, com.github.mikephil.charting.utils.ViewPortHandler axis) {
        // A label is the candle time at that index, formatted as month-day hour:minute. With no
        // data set, the label is empty.
        return dataSet == null
                ? ""
                : DateFormat.format("MM-dd kk:mm", ((KLineInfo) dataSet.getKLineInfos().get(index)).time).toString();
    }

    /**
     * 刷新指定指标图表
     */
    public void refreshForIndicator(EIndex indicator) {
        // Only a chart currently showing the given indicator is rebuilt; if neither shows it,
        // nothing happens.
        if (candleIndicator == indicator) {
            refreshCandleChart(false);
        } else if (assistIndicator == indicator) {
            refreshAssistChart(false);
        }
    }

    /**
     * 刷新副图
     */
    public void refreshAssistChart(boolean invalidate) {
        if (!hasData()) return;

        // Clearing the cached index forces the value text to be rebuilt on the next draw, even
        // when the index has not changed.
        lastAssistIndex = -1;
        if (assistChart != null) {
            // Assist values are formatted to two decimals, while the candle chart uses
            // pricePrecision.
            assistChart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(2));
            assistChart.setData(ChartDataFactory.create(getContext(), assistIndicator, dataSet)
                    .setStyle(chartStyle)
                    .build());

            assistChart.setVisibleXRangeMinimum(minVisibleCount);

            if (invalidate) assistChart.invalidate();
        }

        // The listener hears the current indicator on every refresh, not only when the user picks
        // a new one.
        if (indexSelectionListener != null) {
            indexSelectionListener.onIndexClick(assistIndicator);
        }
    }

    /**
     * 刷新主图
     */
    public void refreshCandleChart(boolean invalidate) {
        if (!hasData()) return;

        lastCandleIndex = -1;
        if (candleChart != null) {
            candleChart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(pricePrecision));
            candleChart.setData(ChartDataFactory.create(getContext(), candleIndicator, dataSet)
                    .setStyle(chartStyle)
                    .build());

            candleChart.setVisibleXRangeMinimum(minVisibleCount);

            if (invalidate) candleChart.invalidate();
        }

        if (indexSelectionListener != null) {
            indexSelectionListener.onIndexClick(candleIndicator);
        }
    }

    /**
     * 更新数据
     */
    public void updateData(List<KLineInfo> newData) {
        // Updates are ignored until setData has supplied a non-empty data set. The new list then
        // replaces the old one inside the same KLineData.
        if (dataSet == null || dataSet.size() == 0) return;

        dataSet.setData(newData);

        if (!isAdded()) {
            return;
        }

        refreshChartData();
    }

    /**
     * 重置主图标尺
     */
    public void resetCandleAxis() {
        if (candleChart != null) {
            candleChart.getAxisLeft().removeAllLimitLines();
        }
    }

    /**
     * 重置图表并移动到最新数据
     */
    public void resetCharts() {
        if (dataSet == null) {
            return;
        }

        if (candleChart != null && assistChart != null) {
            // fitScreen clears any zoom before setupScale applies the default scale again; then
            // both charts scroll to the last entry.
            candleChart.fitScreen();
            assistChart.fitScreen();
        }

        ChartUtils.setupScale(candleChart, dataSet.size(), pointWidth);
        ChartUtils.setupScale(assistChart, dataSet.size(), pointWidth);

        if (dataSet.size() > 1 && candleChart != null && assistChart != null) {
            candleChart.moveViewToX(dataSet.size() - 1);
            assistChart.moveViewToX(dataSet.size() - 1);
        }
    }

    /**
     * 设置指标计算器
     */
    public void setIndexCalculator(CoordinatorTouchListener indexCalculator) {
        this.indexCalculator = indexCalculator;
    }

    /**
     * 设置图表样式
     */
    public void setChartStyle(IndexParamProvider chartStyle) {
        this.chartStyle = chartStyle;
    }

    /**
     * 设置K线选中监听器
     */
    public void setChartEventListener(ChartDataListener chartEventListener) {
        this.chartEventListener = chartEventListener;
    }

    /**
     * 设置图表指标切换监听器
     */
    public void setIndexSelectionListener(IndexEventListener listener) {
        this.indexSelectionListener = listener;
    }

    /**
     * 设置图表描述文本
     */
    public void setChartDescription(String text) {
        if (candleChart != null) {
            // postInvalidate schedules the redraw on the UI thread, so this can be called from
            // another thread.
            candleChart.setDescription(text);
            candleChart.postInvalidate();
        }
    }

    /**
     * 设置图表选中及绘制监听器
     */
    private void setupChartListeners() {
        // bindCharts links both charts to one selection listener and receives indexCalculator as
        // it is at this moment.
        ChartHelper.bindCharts(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                if (chartEventListener != null) {
                    // When the selection is cleared, the listener is asked to show its tab layout
                    // again.
                    chartEventListener.showTabLayout();
                }
            }

            @Override
            public void onValueSelected(Entry e, int index, com.github.mikephil.charting.highlight.Highlight highlight) {
                // The selected entry's x index picks the KLineInfo passed to showKLineInfo.
                int currentIndex = e.getXIndex();
                if (chartEventListener != null && currentIndex >= 0 && currentIndex <= dataSet.size()) {
                    chartEventListener.showKLineInfo(dataSet.get(currentIndex));
                }
            }
        }, indexCalculator, candleChart, assistChart);

        candleChart.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onDraw() {
                // onDraw runs on every draw. When valuesToHighlight() is false, the text follows the highest
                // visible index; otherwise it follows the first highlight.
                if (!candleChart.valuesToHighlight()) {
                    updateCandleValueText(candleChart.getHighestVisibleXIndex());
                } else {
                    updateCandleValueText(candleChart.getHighlighted()[0].getXIndex());
                }
            }
        });

        assistChart.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onDraw() {
                if (!candleChart.valuesToHighlight()) {
                    updateAssistValueText(assistChart.getHighestVisibleXIndex());
                } else {
                    updateAssistValueText(assistChart.getHighlighted()[0].getXIndex());
                }
            }
        });
    }

    /**
     * 更新副图表格中的数据
     */
    private void updateAssistValueText(int index) {
        if (dataSet.size() == 0) return;
        // An index past the data end is clamped to the last entry: 125 with 120 entries becomes
        // 119. The text is rebuilt only when the clamped index changes.
        index = Math.min(index, dataSet.size() - 1);
        if (index != lastAssistIndex) {
            lastAssistIndex = index;
            assistValueText.setText(collectValueText(assistChart, 2, index));
        }
    }

    /**
     * 更新主图表格中的数据
     */
    private void updateCandleValueText(int index) {
        if (dataSet.size() == 0) return;
        // Same clamping and change check as the assist text, but values use pricePrecision
        // decimals.
        index = Math.min(index, dataSet.size() - 1);
        if (index != lastCandleIndex) {
            lastCandleIndex = index;
            candleValueText.setText(collectValueText(candleChart, pricePrecision, index));
        }
    }

    /**
     * 收集所有数据集在指定位置的值
     */
    private CharSequence collectValueText(CombinedChart chart, int precision, int index) {
        List<ChartValueBean> valueList = new ArrayList<ChartValueBean>();
        // Walks every sub-data (bars, candles, lines) of the combined chart and every data set
        // inside each.
        for (BarLineScatterCandleBubbleData dataSet : ((CombinedData) chart.getData()).getAllData()) {
            for (int i = 0, n = dataSet.getDataSetCount(); i < n; i++) {
                com.github.mikephil.charting.interfaces.datasets.IDataSet setData = dataSet.getDataSetByIndex(i);
                // Data sets without a label are left out of the value text.
                if (TextUtils.isEmpty(setData.getLabel())) {
                    continue;
                }
                // Only an entry whose x index equals the requested one is used, so a set with no
                // value at that index adds nothing.
                Entry entry = setData.getEntryForXIndex(index);
                if (entry != null && entry.getXIndex() == index) {
                    // The key is the upper-cased label and the color is the data set's color, so
                    // the text matches the drawn line.
                    valueList.add(new ChartValueBean(setData.getLabel().toUpperCase(), entry.getVal(), precision, setData.getColor()));
                }
            }
        }
        return joinValueText(valueList);
    }

    private CharSequence joinValueText(@NonNull List<ChartValueBean> valueList) {
        // Returns null while detached from a context, which leaves the TextView showing no text.
        if (getContext() == null) {
            return null;
        }

        SpannableStringBuilder buff = new SpannableStringBuilder();
        for (ChartValueBean value : valueList) {
            if (value.getValue() == null) continue;
            // Each item becomes KEY:value in its data set's color, followed by two spaces, e.g.
            // MA5:12.34 then MA10:12.30.
            String itemText = value.getKey()
                    .concat(":")
                    .concat(value.getValue());
            int start = buff.length();
            int end = start + itemText.length();
            buff.append(itemText);
            buff.setSpan(new ForegroundColorSpan(value.getColor()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            buff.append("  ");
        }
        return buff;
    }

    public void clearCharts() {
        // Without a candle chart there are no views to clear.
        if (candleChart == null) return;
        if (candleChart != null && assistChart != null) {
            candleChart.clear();
            assistChart.clear();

            candleChart.fitScreen();
            assistChart.fitScreen();
        }
        // The next non-empty refresh will set up the scale and scroll to the end again.
        chartsInitialized = false;
    }

    /**
     * 添加限制线
     */
    public void addLimitLine(@NonNull LimitLine limitLine) {
        if (candleChart != null) {
            candleChart.getAxisLeft().addLimitLine(limitLine);
        }
    }

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.fragment_kchart;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up once per view lifecycle; onDestroyView clears rootView,
        // so the next call builds a new one.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
            // Number of 6dp slots across the screen: a 1080px screen at 3x density gives 6dp =
            // 18px, and 1080 / 18 = 60.
            pointWidth = ChartUtils.getScreenWidth(getContext()) / ChartUtils.dp2px(getContext(), 6);

            bindViews(rootView);
            initCharts();
            // Reset so that the first refresh with these new charts applies scale and scroll.
            chartsInitialized = false;
            if (hasData()) {
                refreshChartData();
            }
        }

        // A cached root that is still attached to an old parent is detached first, because a view
        // can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references makes the null checks elsewhere skip chart work while no
        // view exists.
        this.rootView = null;
        this.candleChart = null;
        this.assistChart = null;
        this.candleValueText = null;
        this.assistValueText = null;
    }

    /**
     * 绑定视图
     */
    public void bindViews(View contentView) {
        // The subclass overrides this to bind extra views; onCreateView calls it before
        // initCharts.
        candleChart = contentView.findViewById(R.id.candle_chart);
        assistChart = contentView.findViewById(R.id.assist_chart);
        candleValueText = contentView.findViewById(R.id.candle_chart_value_tv);
        assistValueText = contentView.findViewById(R.id.assist_chart_value_tv);
    }

    public KLineData getDataSet() {
        // Returns the held KLineData object itself, so changes a caller makes to it affect what
        // the charts show.
        return dataSet;
    }
}
