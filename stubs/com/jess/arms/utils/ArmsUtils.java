// Replaces com.jess.arms.utils.ArmsUtils from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /**
     * @param context any Context of this app; its Application must implement {@link App}
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application + " must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
