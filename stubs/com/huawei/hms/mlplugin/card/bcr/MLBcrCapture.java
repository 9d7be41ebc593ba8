// Replaces com.huawei.hms.mlplugin.card.bcr.MLBcrCapture (Huawei HMS ML bank-card plugin, not served by any
// registry) with a device/SDK stand-in: there is no camera scanning screen, so a capture reports, on the main
// thread, that no card was read, unless a test has handed a result in.
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class MLBcrCapture {
    /** The retCode of a capture that read no card. */
    public static final int NO_CARD = -1;

    private static final MLBcrCapture INSTANCE = new MLBcrCapture();

    private MLBcrCaptureConfig mConfig = new MLBcrCaptureConfig.Factory().create();
    private MLBcrCaptureResult mTestResult;

    private MLBcrCapture() {
    }

    public static MLBcrCapture getInstance() {
        return INSTANCE;
    }

    void setConfig(MLBcrCaptureConfig config) {
        mConfig = config;
    }

    public MLBcrCaptureConfig getConfig() {
        return mConfig;
    }

    /** For tests: the result of the next captures (null: no card). */
    public void setTestResult(MLBcrCaptureResult result) {
        mTestResult = result;
    }

    public void captureFrame(Context context, final Callback callback) {
        final MLBcrCaptureResult result = mTestResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(NO_CARD, null);
            }
        });
    }

    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
