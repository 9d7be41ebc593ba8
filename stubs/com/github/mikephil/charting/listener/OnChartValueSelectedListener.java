// Replaces com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart v2, not
// served by any registry): told when a value gets highlighted and when the highlight is cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
