/*
 * Handles a push notification click delivered through the Umeng click handler: it records the
 * click and opens the main screen at the message's url, then closes. onCreate and onNewIntent pass
 * their intent to umengClickHandler. Its onMessage callback turns the raw message into a string
 * and posts it to the UI thread. There, handleMessageBody parses the string back into a UMessage
 * and calls finish whether or not parsing succeeded.
 */
package com.smart.dntz.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MfrMessageActivity extends Activity {
    private static final String TAG = "MfrMessageActivity";
    /**
     * Created with the activity, so the callback's runOnUiThread and dispatchBody always refer to
     * this instance.
     */
    private final UmengNotifyClick umengClickHandler = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage message) {
            final String body = message.getRaw().toString();
            Log.d(TAG, "body: " + body);
            // An empty raw message returns here, before dispatchBody, so finish is not reached on
            // this path.
            if (TextUtils.isEmpty(body)) {
                return;
            }
            // Posting to the UI thread means the click tracking, the MainActivity start and finish
            // run there, whatever thread delivered onMessage.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchBody(MfrMessageActivity.this, body);
                }
            });
        }
    };

    public static void dispatchBody(MfrMessageActivity activity, String body) {
        activity.handleMessageBody(body);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);

        // The launching intent goes to the handler here; later intents arrive through onNewIntent,
        // so both launch paths reach onMessage.
        umengClickHandler.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        umengClickHandler.onNewIntent(intent);
    }

    private void handleMessageBody(String body) {
        if (body != null) {
            try {
                JSONObject result = new JSONObject(body);
                UMessage msg = new UMessage(result);
                // The click is tracked before navigation, so a failure in startMainWithUrl still
                // leaves the click counted.
                UTrack.getInstance(this).trackMsgClick(msg);
                MainActivity.startMainWithUrl(msg.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after both success and a caught parse error.
        finish();
    }
}
