// Replaces me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener from RxErrorHandler (not served by any registry).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Told about every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
