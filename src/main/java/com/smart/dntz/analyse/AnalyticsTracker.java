/*
 * Static entry points that forward analytics events to the object returned by
 * AnalyticsManager.getInstance(), with or without an Android Context. The key-value variants wrap
 * a single pair in a new map and delegate to the map variant, and the plain variants send null
 * parameters.
 */
package com.smart.dntz.analyse;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    public static void trackEvent(String pageName) {
        // Sends null, not an empty map, as the parameters.
        com.smart.dntz.manager.AnalyticsManager.getInstance().onEvent(pageName, null);
    }

    /**
     * @param eventName 事件名称
     * @param key       参数名
     * @param value     参数值
     */
    public static void trackEventWithKeyValue(String eventName, String key,
                                              String value) {
        // A fresh HashMap per call, so the given pair is the only entry; HashMap accepts a null
        // key or value, which are passed on unchanged.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        trackEventWithParams(eventName, params);
    }

    /**
     * @param eventName 事件名称
     * @param params    参数列表
     */
    public static void trackEventWithParams(String eventName,
                                            Map<String, String> params) {
        com.smart.dntz.manager.AnalyticsManager.getInstance().onEvent(eventName, params);
    }

    /**
     * Same as trackEvent(String), sent with the given context.
     */
    public static void trackEvent(Context context, String eventName) {
        com.smart.dntz.manager.AnalyticsManager.getInstance().onEvent(context, eventName, null);
    }

    public static void trackEventWithKeyValue(Context context, String eventName, String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        trackEventWithParams(context, eventName, params);
    }

    public static void trackEventWithParams(Context context, String eventName, Map<String, String> params) {
        com.smart.dntz.manager.AnalyticsManager.getInstance().onEvent(context, eventName, params);
    }
}
