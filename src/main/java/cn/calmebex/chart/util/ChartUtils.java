package cn.calmebex.chart.util;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Chart sizing helpers.
 */
public class ChartUtils {

    /**
     * Zooms the chart so that about pointWidth of its size entries fill the width. A series that
     * already fits is not zoomed.
     */
    public static void setupScale(CombinedChart chart, int size, int pointWidth) {
        if (chart == null || pointWidth <= 0 || size <= pointWidth) {
            return;
        }
        chart.zoom(size / (float) pointWidth, 1f, 0f, 0f);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }
}
