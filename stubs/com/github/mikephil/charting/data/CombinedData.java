// Replaces com.github.mikephil.charting.data.CombinedData (MPAndroidChart v2, not served by any
// registry): bar, candle and line data sharing one set of x labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;

    public CombinedData(List<String> xVals) {
        super(xVals, null);
    }

    public void setData(LineData data) {
        mLineData = data;
        collect();
    }

    public void setData(BarData data) {
        mBarData = data;
        collect();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        collect();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    /** The non-null sub data in the order bar, candle, line. */
    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> all = new ArrayList<>();
        if (mBarData != null) all.add(mBarData);
        if (mCandleData != null) all.add(mCandleData);
        if (mLineData != null) all.add(mLineData);
        return all;
    }

    /**
     * The set list is rebuilt in the fixed order bar, candle, line, so data set indexes do not
     * follow the order of setData calls; the library's setData appends the new sets instead.
     */
    private void collect() {
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            mDataSets.addAll(data.getDataSets());
        }
    }
}
