// Replaces com.jess.arms.utils.RxLifecycleUtils from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream at the lifecycle event matching the one at subscription time (for example DESTROY for a
     * subscription made after CREATE) of the activity or fragment behind {@code view}.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).lifecycle());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).lifecycle());
        }
        throw new IllegalArgumentException(view + " is neither an ActivityLifecycleable nor a FragmentLifecycleable");
    }
}
