/*
 * Shows an intraday price line in a CombinedChart and keeps every setting and the data in fields,
 * so values given before onCreateView or after onDestroyView are not lost. onCreateView builds the
 * chart, installs the custom axis renderers, links selection and touch events through
 * ChartHelper.bindCharts and then calls refresh. refresh rebuilds the chart data through
 * ChartDataFactory.createTLine and then calls applyAxis, which sets the y range and the limit
 * lines. Both return at once while there is no chart. The fragment is also the x-axis formatter,
 * turning an index into that point's hours and minutes.
 */
package cn.calmebex.chart.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.calmebex.chart.bean.TLineData;
import cn.calmebex.chart.bean.TLineInfo;
import cn.calmebex.chart.render.XAxisLabelRenderer;
import cn.calmebex.chart.render.YAxisLabelRenderer;
import cn.calmebex.chart.util.ChartDataFactory;
import cn.calmebex.chart.util.ChartHelper;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.smart.dntz.ui.base.ChartDataListener;
import com.smart.dntz.ui.base.CoordinatorTouchListener;
import com.smart.dntz.ui.base.IndexParamProvider;

import java.util.List;

/**
 * 分时图: the day's price line over minutesCount slots, centred on the previous close (dashed
 * line), with the latest price marked. Settings made before the view exists are kept and applied
 * when it is created.
 */
public class ChartContainer extends Fragment implements XAxisValueFormatter {
    private static final int PRE_CLOSE_COLOR = 0xFF999999;

    private CombinedChart chart;
    private TLineData dataSet;
    /**
     * Decimal places of the y labels, applied by refresh through the axis value formatter.
     */
    private int pricePrecision = 2;
    private int minutesCount;
    /**
     * NaN means there is no previous close, and applyAxis then lets the axis range itself.
     */
    private float preClosePrice = Float.NaN;
    private String latestPrice;
    private int latestPriceColor = Color.GRAY;
    private String description = "";
    private ChartDataListener chartEventListener;
    private CoordinatorTouchListener detailListener;
    private IndexParamProvider chartStyle;

    public static ChartContainer newInstance() {
        return new ChartContainer();
    }

    public void setChartEventListener(ChartDataListener chartEventListener) {
        this.chartEventListener = chartEventListener;
    }

    /** Read when the view is created. */
    public void setDetailListener(CoordinatorTouchListener detailListener) {
        this.detailListener = detailListener;
    }

    /** Supplies the period of the moving average drawn with the price line. */
    public void setChartStyle(IndexParamProvider chartStyle) {
        // Only refresh reads this, so a change shows with the next data update.
        this.chartStyle = chartStyle;
    }

    /** Text that does not parse as a number leaves the chart without a previous close. */
    public void setPreClosePrice(String price) {
        // The axis is updated now if a chart exists. A chart created later gets the value through
        // refresh, which does nothing until data has been set.
        preClosePrice = parse(price);
        applyAxis();
    }

    public void setMinutesCount(int minutesCount) {
        // Not applied here: refresh copies it into the data set, so it takes effect with the next
        // setData, updateData or view creation.
        this.minutesCount = minutesCount;
    }

    public void setLatestPrice(String price, int color) {
        latestPrice = price;
        latestPriceColor = color;
        // Changes the axis but does not redraw; updateLatestPrice adds the redraw.
        applyAxis();
    }

    /** Like setLatestPrice, and redraws at once. */
    public void updateLatestPrice(String price, int color) {
        setLatestPrice(price, color);
        if (chart != null) chart.invalidate();
    }

    public void setDescription(String text) {
        description = text;
        if (chart != null) {
            chart.setDescription(text);
            // postInvalidate queues the redraw on the UI thread's message loop instead of drawing
            // at once.
            chart.postInvalidate();
        }
    }

    public void setData(List<TLineInfo> data, int pricePrecision) {
        // A fresh TLineData is made on each call, and from then on updateData is no longer
        // ignored.
        dataSet = new TLineData();
        this.pricePrecision = pricePrecision;
        dataSet.setData(data);
        refresh();
    }

    /** Ignored until setData has been called; the list may be the one from getDataSet(). */
    public void updateData(List<TLineInfo> data) {
        if (dataSet == null) return;
        // The same TLineData object is refilled, so a reference taken from getDataSet stays
        // current.
        dataSet.setData(data);
        refresh();
    }

    public TLineData getDataSet() {
        return dataSet;
    }

    public void clearCharts() {
        if (chart != null) chart.clear();
    }

    @Override
    public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
        // Indices past the data keep the label the chart passed in; the others show that point's
        // time as hours and minutes.
        return dataSet == null || index >= dataSet.size()
                ? original
                : DateFormat.format("kk:mm", dataSet.get(index).time).toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The chart is built in code and is the whole view; the fragment itself goes to the x
        // renderer.
        chart = new CombinedChart(getContext());
        ChartHelper.initChart(getContext(), chart, true, true);
        chart.setXAxisRenderer(new XAxisLabelRenderer(getContext(), chart.getViewPortHandler(), this));
        chart.setRendererLeftYAxis(new YAxisLabelRenderer(getContext(), chart.getViewPortHandler(), chart.getAxisLeft()));
        chart.setDescription(description);
        ChartHelper.bindCharts(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The highlighted x index is checked against the current data before the lookup.
                if (chartEventListener != null && dataSet != null && e.getXIndex() < dataSet.size()) {
                    chartEventListener.showTLineInfo(dataSet.get(e.getXIndex()));
                }
            }

            @Override
            public void onNothingSelected() {
                if (chartEventListener != null) chartEventListener.showTabLayout();
            }
        }, detailListener, chart);
        // Pushes data that was set before the view existed.
        refresh();
        return chart;
    }

    @Override
    public void onDestroyView() {
        // The data is kept, so the next view shows it again.
        super.onDestroyView();
        // With chart null, every setter only stores its value, and refresh and applyAxis return
        // early.
        chart = null;
    }

    private void refresh() {
        if (chart == null || dataSet == null) return;
        // minutesCount is copied here on each refresh, so setMinutesCount needs a later refresh to
        // show.
        dataSet.setMinutesCount(minutesCount);
        chart.getAxisLeft().setValueFormatter(new DefaultYAxisValueFormatter(pricePrecision));
        chart.setData(ChartDataFactory.createTLine(getContext(), dataSet).setStyle(chartStyle).build());
        applyAxis();
        chart.invalidate();
    }

    /**
     * With a previous close the range is symmetric around it and wide enough for every price;
     * the close and the latest price get their lines.
     */
    private void applyAxis() {
        if (chart == null) return;
        YAxis axis = chart.getAxisLeft();
        // Every call rebuilds the limit lines, so repeated calls do not stack them.
        axis.removeAllLimitLines();
        float latest = parse(latestPrice);
        if (Float.isNaN(preClosePrice)) {
            axis.resetAxisMinValue();
            axis.resetAxisMaxValue();
        } else {
            // The range is the largest distance from the close among the latest price and every
            // data price, then widened by a tenth. For example, close 10, latest 10.3 and highest
            // data price 10.5 give 0.5, then 0.55, so the axis spans 9.45 to 10.55.
            float range = Float.isNaN(latest) ? 0f : Math.abs(latest - preClosePrice);
            if (dataSet != null) {
                for (TLineInfo info : dataSet.getTLineInfos()) range = Math.max(range, Math.abs(info.cjprice - preClosePrice));
            }
            // With no distance at all, the range is 1% of the close, or 1 when the close is 0. For
            // example, close 10 gives 0.1, widened to 0.11, so the axis spans 9.89 to 10.11.
            if (range == 0f) range = Math.abs(preClosePrice) / 100f == 0f ? 1f : Math.abs(preClosePrice) / 100f;
            range *= 1.1f;
            axis.setAxisMinValue(preClosePrice - range);
            axis.setAxisMaxValue(preClosePrice + range);
            LimitLine close = new LimitLine(preClosePrice);
            close.setLineColor(PRE_CLOSE_COLOR);
            close.enableDashedLine(10f, 10f, 0f);
            axis.addLimitLine(close);
        }
        if (!Float.isNaN(latest)) {
            // The label is the text as given, not re-formatted with pricePrecision.
            LimitLine line = new LimitLine(latest, latestPrice);
            line.setLineColor(latestPriceColor);
            line.setTextColor(latestPriceColor);
            line.setLineWidth(0.5f);
            axis.addLimitLine(line);
        }
    }

    private static float parse(String price) {
        if (price == null) return Float.NaN;
        try {
            // Thousands separators and outer spaces are removed, so 1,234.50 parses to 1234.5;
            // null or unparsable text gives NaN.
            return Float.parseFloat(price.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }
}
