// Replaces com.github.mikephil.charting.interfaces.datasets.IDataSet (MPAndroidChart v2, not served by
// any registry): the read side of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    /** The entry whose x index is closest to the given one, or null for an empty set. */
    T getEntryForXIndex(int xIndex);

    int getColor();

    int getEntryCount();

    T getEntryForIndex(int index);
}
