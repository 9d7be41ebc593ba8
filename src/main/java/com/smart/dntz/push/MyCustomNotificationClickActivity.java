/*
 * Handles a push click whose JSON message arrives in the "body" extra. It records the click with
 * UTrack, then opens the message url through RouteNavigator. If the message has no url, it starts
 * SplashActivity with the raw body under "messagebody". It finishes itself in every case,
 * including a null intent, a missing extra or invalid JSON.
 */
package com.smart.dntz.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.ui.activity.SplashActivity;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyCustomNotificationClickActivity extends Activity {
    /**
     * Key the launching intent must use for the JSON message text.
     */
    public static final String EXTRA_BODY = "body";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            final String body = intent.getStringExtra(EXTRA_BODY);
            if (body != null) {
                try {
                    JSONObject result = new JSONObject(body);
                    UMessage msg = new UMessage(result);
                    UTrack.getInstance(this).trackMsgClick(msg);

                    // Without a url the app is opened from the splash screen with the message body
                    String url = msg.url;
                    if(url == null||TextUtils.isEmpty(url)){
                        Intent intent1 = new Intent(this, SplashActivity.class);
                        // The unparsed JSON string is forwarded, not the UMessage, so the receiver
                        // must parse it again.
                        intent1.putExtra("messagebody",body);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    }else {
                        RouteNavigator.navigateTo(url);
                    }
                } catch (Exception e) {
                    // A JSON or message-building error is printed and skipped; no screen is
                    // opened, and finish below still runs.
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
