// Stand-in for com.umeng.message.PushAgent (Umeng push). The served push SDK registers through classes no registry
// serves and through Umeng's servers, neither of which can be had here.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Registers this install for push: its device token is made on the first registration, kept, and handed to the
 * callback on the main thread, as the push service answers a registration.
 */
public class PushAgent {
    /** The common SDK's UMConfigure.init looks this field up (by name only) to tell a push SDK it supports. */
    private static boolean isZyb;

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Marks an app start for the push service's statistics, which are not kept here. */
    public void onAppStart() {
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }
}
