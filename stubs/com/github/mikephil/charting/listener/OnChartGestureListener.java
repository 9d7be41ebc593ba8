// Replaces com.github.mikephil.charting.listener.OnChartGestureListener (MPAndroidChart v2, not served by
// any registry): told when a touch gesture zooms or moves the chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
