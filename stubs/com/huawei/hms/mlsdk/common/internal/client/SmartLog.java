// Replaces com.huawei.hms.mlsdk.common.internal.client.SmartLog (Huawei HMS ML SDK, not served by any
// registry): logging through android.util.Log.
package com.huawei.hms.mlsdk.common.internal.client;

import android.util.Log;

public final class SmartLog {
    private SmartLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
