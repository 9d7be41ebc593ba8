package cn.calmebex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The running Application, for the static helpers of this package whose callers pass no Context.
 * Looked up on every call, so a new Application (as in tests) is always the one used.
 */
final class AppContext {

    private AppContext() {
    }

    @SuppressLint("PrivateApi")
    static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("no Application yet");
            }
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Application", e);
        }
    }
}
