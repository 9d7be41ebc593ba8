// Replaces com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory (Huawei HMS ML bank-card plugin, not served by
// any registry): hands out the capture set up with a config.
package com.huawei.hms.mlplugin.card.bcr;

public final class MLBcrCaptureFactory {
    private static final MLBcrCaptureFactory INSTANCE = new MLBcrCaptureFactory();

    private MLBcrCaptureFactory() {
    }

    public static MLBcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrCapture getBcrCapture(MLBcrCaptureConfig config) {
        MLBcrCapture capture = MLBcrCapture.getInstance();
        capture.setConfig(config);
        return capture;
    }
}
