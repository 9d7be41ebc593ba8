// Stand-in for com.umeng.message.UmengNotifyClick (Umeng push vendor-channel click handler; the served push 6.0.1 lacks it).
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * Reads the message JSON from the opening intent's "body" extra and hands it to onMessage, once per intent.
 * Without a vendor channel no intent carries a body, so nothing is dispatched.
 */
public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null) {
            return;
        }
        intent.removeExtra(EXTRA_BODY);
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onMessage(UMessage message);
}
