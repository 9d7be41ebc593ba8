// Replaces com.github.mikephil.charting.data.BarData (MPAndroidChart v2, not served by any registry):
// the bars of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<BarDataSet> {
    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
