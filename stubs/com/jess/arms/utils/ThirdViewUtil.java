// Replaces com.jess.arms.utils.ThirdViewUtil from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.utils;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Glue to the third-party view libraries: AutoLayout sizing and ButterKnife binding.
 */
public final class ThirdViewUtil {
    private static Boolean sUseAutoLayout;

    private ThirdViewUtil() {
    }

    /**
     * @return whether the AutoLayout library is on the class path, so views may be scaled by it
     */
    public static synchronized boolean isUseAutoLayout() {
        if (sUseAutoLayout == null) {
            try {
                Class.forName("com.zhy.autolayout.utils.AutoUtils");
                sUseAutoLayout = true;
            } catch (ClassNotFoundException e) {
                sUseAutoLayout = false;
            }
        }
        return sUseAutoLayout;
    }

    /**
     * Binds the target's ButterKnife fields and listeners to the views under {@code source}.
     */
    @NonNull
    public static Unbinder bindTarget(@NonNull Object target, @NonNull View source) {
        return ButterKnife.bind(target, source);
    }
}
