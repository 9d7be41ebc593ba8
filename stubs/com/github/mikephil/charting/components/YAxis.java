// Replaces com.github.mikephil.charting.components.YAxis (MPAndroidChart v2, not served by any
// registry): the left value axis: range, label positions and their formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    private YAxisValueFormatter mFormatter;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mSpacePercentTop = 10f, mSpacePercentBottom = 10f;
    private float mCustomAxisMin = Float.NaN, mCustomAxisMax = Float.NaN;
    /** Label values from the last computeAxis. */
    public float[] mEntries = new float[0];
    public float mAxisMinimum, mAxisMaximum;

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        if (mFormatter == null) mFormatter = new DefaultYAxisValueFormatter(1);
        return mFormatter;
    }

    public String getFormattedLabel(int index) {
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /** count is kept within 2..25; force puts exactly count labels from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(count, 25));
        mForceLabels = force;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    public void resetAxisMinValue() {
        mCustomAxisMin = Float.NaN;
    }

    public void resetAxisMaxValue() {
        mCustomAxisMax = Float.NaN;
    }

    /**
     * Sets the axis range from the data's minimum and maximum (a custom min/max wins) plus the top
     * and bottom space, then places the labels.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = Float.isNaN(mCustomAxisMin) ? dataMin : mCustomAxisMin;
        float max = Float.isNaN(mCustomAxisMax) ? dataMax : mCustomAxisMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            range = Math.abs(max) / 100f == 0f ? 1f : Math.abs(max) / 100f;
            min -= range;
            max += range;
            range *= 2;
        }
        mAxisMinimum = Float.isNaN(mCustomAxisMin) ? min - range * mSpacePercentBottom / 100f : min;
        mAxisMaximum = Float.isNaN(mCustomAxisMax) ? max + range * mSpacePercentTop / 100f : max;
        computeEntries();
    }

    private void computeEntries() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels) {
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = mAxisMinimum + range / (mLabelCount - 1) * i;
            }
            return;
        }
        // A "nice" step (1, 2, 5 or 10 times a power of ten) near range / (count - 1).
        double raw = range / (mLabelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double pulse = raw / magnitude;
        double step = (pulse > 5 ? 10 : pulse > 2 ? 5 : pulse > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(mAxisMinimum / step) * step;
        int n = 0;
        for (double v = first; v <= mAxisMaximum; v += step) n++;
        mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            mEntries[i] = (float) (first + step * i);
        }
    }
}
