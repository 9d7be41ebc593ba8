// Replaces com.github.mikephil.charting.data.BarEntry (MPAndroidChart v2, not served by any registry):
// one bar, drawn from zero to its value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
