// Replaces com.github.mikephil.charting.data.DataSet (MPAndroidChart v2, not served by any registry):
// entries sorted by x index, a label and colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mYVals;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    @Override
    public int getEntryCount() {
        return mYVals.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mYVals.get(index);
    }

    @Override
    public T getEntryForXIndex(int xIndex) {
        int low = 0, high = mYVals.size() - 1;
        if (high < 0) return null;
        while (low < high) {
            int mid = (low + high) / 2;
            if (mYVals.get(mid).getXIndex() < xIndex) low = mid + 1;
            else high = mid;
        }
        // low is the first entry at or after xIndex; the one before it may be closer.
        if (low > 0 && xIndex - mYVals.get(low - 1).getXIndex() < mYVals.get(low).getXIndex() - xIndex) {
            low--;
        }
        return mYVals.get(low);
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    /** The colour for the entry at the given position; the colours repeat. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }
}
