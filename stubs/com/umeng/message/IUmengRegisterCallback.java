// Stand-in for com.umeng.message.IUmengRegisterCallback (Umeng push; see PushAgent).
package com.umeng.message;

/** Told the device token once the device is registered for push, or why it could not be. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
