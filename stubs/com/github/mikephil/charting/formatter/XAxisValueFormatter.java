// Replaces com.github.mikephil.charting.formatter.XAxisValueFormatter (MPAndroidChart v2, not served by
// any registry): gives the label text for one x index.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface XAxisValueFormatter {
    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
