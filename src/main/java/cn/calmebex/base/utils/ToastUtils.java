package cn.calmebex.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts on the main thread, callable from any thread. Empty text shows nothing.
 */
public final class ToastUtils {

    private static final int SHORT_MILLIS = 2000;

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        show(text, SHORT_MILLIS);
    }

    /**
     * The system shows a toast either about 2 s or about 3.5 s: durations over 2000 ms get the
     * long one.
     */
    public static void show(CharSequence text, int durationMillis) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, durationMillis));
            return;
        }
        // A new toast replaces the one still showing instead of queueing behind it.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(AppContext.get(), text,
                durationMillis > SHORT_MILLIS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showRes(@StringRes int resId) {
        show(AppContext.get().getString(resId));
    }
}
