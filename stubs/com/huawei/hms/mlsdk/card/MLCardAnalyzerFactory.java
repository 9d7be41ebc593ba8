// Replaces com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory (Huawei HMS ML SDK, not served by any registry):
// makes card analyzers.
package com.huawei.hms.mlsdk.card;

import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;

public final class MLCardAnalyzerFactory {
    private static final MLCardAnalyzerFactory INSTANCE = new MLCardAnalyzerFactory();

    private MLCardAnalyzerFactory() {
    }

    public static MLCardAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrAnalyzer getBcrAnalyzer() {
        return new MLBcrAnalyzer();
    }
}
