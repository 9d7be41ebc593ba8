/*
 * Immutable event carrying the chosen EIndex indicator, set once and read back through getIndexes.
 */
package com.smart.dntz.event;

import cn.calmebex.chart.enums.EIndex;

/**
 * The K-line indicator to show changed.
 */
public class IndexChangeEvent {

    private final EIndex indexes;

    public IndexChangeEvent(EIndex indexes) {
        this.indexes = indexes;
    }

    public EIndex getIndexes() {
        return indexes;
    }
}
