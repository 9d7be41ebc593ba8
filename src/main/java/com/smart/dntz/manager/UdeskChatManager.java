/*
 * Opens a customer-service chat through the Udesk SDK, filling default user info and a custom text
 * field from the arguments. Empty name, description or order ID are left out rather than sent
 * blank. initApiKey2 hands the app's key, domain and app ID to the SDK's initApiKey.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import java.util.HashMap;
import java.util.Map;

public class UdeskChatManager {
    private static UdeskChatManager sInstance;

    public static UdeskChatManager getInstance() {
        if (sInstance == null) {
            synchronized (UdeskChatManager.class) {
                if (sInstance == null) {
                    sInstance = new UdeskChatManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 进入客服会话；昵称、描述和自定义字段为空时不设置
     */
    public void startChat(Context context, String channelCode, String name,
                          String orderId, String description) {
        Map<String, String> info = new HashMap<String, String>();
        Map<String, String> textField = new HashMap<String, String>();
        // The channel code is used both as the sdk_token user value and as the last argument to
        // entryChat.
        info.put("sdk_token", channelCode);
        if (!TextUtils.isEmpty(name)) {
            info.put("nick_name", name);
        }

        if (!TextUtils.isEmpty(description)) {
            info.put("description", description);
        }

        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setDefaultUserInfo(info);

        // The order ID goes into a fixed custom text field. With no order ID, an empty map is
        // still passed.
        if (!TextUtils.isEmpty(orderId)) {
            textField.put("TextField_218331", orderId);
        }

        builder.setDefinedUserTextField(textField);

        UdeskSDKManager.getInstance().entryChat(context
                , builder.build(), channelCode);
    }

    /**
     * Forwards its arguments unchanged to the SDK's initApiKey.
     */
    public void initApiKey2(Context context, String apikey, String domain, String appId) {
        UdeskSDKManager.getInstance().initApiKey(context, apikey, domain, appId);
    }
}
