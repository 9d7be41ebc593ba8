// Replaces com.github.mikephil.charting.data.CandleData (MPAndroidChart v2, not served by any registry):
// the candles of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {
    public CandleData(List<String> xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
