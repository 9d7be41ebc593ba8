package com.smart.dntz.manager;

import android.content.Context;

import com.smart.dntz.App;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Sends the app's analytics events to Umeng. Events sent before the user has accepted the privacy
 * policy and Umeng is initialised are dropped by the SDK.
 */
public class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the event with the application context. params may be null.
     */
    public void onEvent(String eventName, Map<String, String> params) {
        onEvent(App.getContext(), eventName, params);
    }

    /**
     * A null context (e.g. a detached fragment's) falls back to the application.
     */
    public void onEvent(Context context, String eventName, Map<String, String> params) {
        Context appContext = context != null ? context.getApplicationContext() : App.getContext();
        if (params == null || params.isEmpty()) {
            MobclickAgent.onEvent(appContext, eventName);
        } else {
            MobclickAgent.onEvent(appContext, eventName, params);
        }
    }
}
