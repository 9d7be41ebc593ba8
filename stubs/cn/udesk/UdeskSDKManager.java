// Replaces cn.udesk.UdeskSDKManager (Udesk customer-service chat SDK, not served by any registry) with a plain
// stand-in: there is no chat service, so entering a chat records the user's sdk token and opens the stand-in
// chat screen with the user details; no message ever arrives and the unread count stays 0.
package cn.udesk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import cn.udesk.activity.UdeskChatActivity;

import cn.udesk.callback.IUdeskNewMessage;
import cn.udesk.config.UdeskConfig;

public final class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String mSdkToken;

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        mSdkToken = sdkToken;
        Intent intent = new Intent(context, UdeskChatActivity.class).putExtra("sdk_token", sdkToken);
        for (Map<String, String> fields : new Map[]{config.userInfo, config.textField}) {
            for (Map.Entry<String, String> e : fields.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The token of the last chat entered, or null. */
    public String getSdkToken(Context context) {
        return mSdkToken;
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return 0;
    }

    public void setNewMessage(IUdeskNewMessage newMessage) {
    }
}
