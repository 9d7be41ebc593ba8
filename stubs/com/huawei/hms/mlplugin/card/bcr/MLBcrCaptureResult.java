// Replaces com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult (Huawei HMS ML bank-card plugin, not served by
// any registry): the card a capture read.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureResult {
    private final String mNumber;

    public MLBcrCaptureResult(String number) {
        mNumber = number;
    }

    public String getNumber() {
        return mNumber;
    }
}
