package cn.calmebex.chart.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import cn.calmebex.base.R;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.smart.dntz.ui.base.CoordinatorTouchListener;

/**
 * Common chart setup, and the coupling of charts that share one x axis (the candle chart and the
 * assist chart below it).
 */
public class ChartHelper {
    private static final int GRID_COLOR = 0xFFEEEEEE;
    private static final int TEXT_COLOR = 0xFF999999;

    /**
     * @param drawXAxis whether the x labels are drawn under the chart
     * @param timeLine  a time line spans a fixed day, so it is neither zoomed nor dragged
     */
    public static void initChart(Context context, CombinedChart chart, boolean drawXAxis, boolean timeLine) {
        chart.setNoDataText(context.getString(R.string.chart_no_data));
        chart.setDescription("");
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(drawXAxis);
        xAxis.setTextColor(TEXT_COLOR);
        xAxis.setTextSize(9f);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setGridColor(GRID_COLOR);
        yAxis.setTextColor(TEXT_COLOR);
        yAxis.setTextSize(9f);
        yAxis.setLabelCount(5, timeLine);
        chart.setDragEnabled(!timeLine);
        chart.setScaleEnabled(!timeLine);
    }

    /**
     * The charts highlight the same x index and zoom and scroll together. The listener hears of
     * each selection and each clearing, from whichever chart it came; the touch listener hears of
     * every touch on any of them.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void bindCharts(final OnChartValueSelectedListener listener,
                                  final CoordinatorTouchListener touchListener,
                                  final CombinedChart... charts) {
        for (final CombinedChart chart : charts) {
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    for (CombinedChart other : charts) {
                        if (other != chart) other.highlightValues(new Highlight[]{new Highlight(h.getXIndex(), -1)});
                    }
                    if (listener != null) listener.onValueSelected(e, dataSetIndex, h);
                }

                @Override
                public void onNothingSelected() {
                    for (CombinedChart other : charts) {
                        if (other != chart) other.highlightValues(null);
                    }
                    if (listener != null) listener.onNothingSelected();
                }
            });
            chart.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    syncMatrix(chart, charts);
                }

                @Override
                public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    syncMatrix(chart, charts);
                }
            });
            chart.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (touchListener != null) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                touchListener.onTouchStart();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                touchListener.onTouchMove();
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                touchListener.onTouchEnd();
                                break;
                            default:
                                break;
                        }
                    }
                    // The chart still handles the touch itself.
                    return false;
                }
            });
        }
    }

    private static void syncMatrix(CombinedChart source, CombinedChart[] charts) {
        for (CombinedChart other : charts) {
            if (other != source) {
                other.getViewPortHandler().refresh(new Matrix(source.getViewPortHandler().getMatrixTouch()), other, true);
            }
        }
    }
}
