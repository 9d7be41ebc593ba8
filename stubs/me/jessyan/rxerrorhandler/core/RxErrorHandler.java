// Replaces me.jessyan.rxerrorhandler.core.RxErrorHandler from RxErrorHandler (not served by any registry).
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The one place stream errors go: hands each to the app's ResponseErrorListener on the main thread.
 */
public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RxErrorHandler(@NonNull Context context, @NonNull ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(@NonNull Throwable t) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mResponseErrorListener.handleResponseError(mContext, t);
        } else {
            mMainHandler.post(() -> mResponseErrorListener.handleResponseError(mContext, t));
        }
    }
}
