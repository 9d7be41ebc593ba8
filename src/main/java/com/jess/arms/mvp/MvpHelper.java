package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The default behaviour of the {@link IView} methods, callable from a screen that overrides one of them.
 * Views are activities or fragments.
 */
public final class MvpHelper {
    private MvpHelper() {
    }

    /**
     * No loading indicator by default; screens that have one override showLoading.
     */
    public static void showLoading(@NonNull IView view) {
    }

    public static void hideLoading(@NonNull IView view) {
    }

    public static void launchActivity(@NonNull IView view, @NonNull Intent intent) {
        if (view instanceof Activity) {
            ((Activity) view).startActivity(intent);
        } else if (view instanceof Fragment) {
            ((Fragment) view).startActivity(intent);
        } else {
            throw new IllegalArgumentException(view + " is neither an Activity nor a Fragment");
        }
    }

    /**
     * Closes the screen when it is an activity; a fragment is left to its host.
     */
    public static void killProgress(@NonNull IView view) {
        if (view instanceof Activity) {
            ((Activity) view).finish();
        }
    }
}
