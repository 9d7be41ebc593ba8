// Replaces com.github.mikephil.charting.data.LineData (MPAndroidChart v2, not served by any registry):
// the lines of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData<LineDataSet> {
    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
