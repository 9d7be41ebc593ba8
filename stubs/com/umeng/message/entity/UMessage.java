// Stand-in for com.umeng.message.entity.UMessage (Umeng push message; see PushAgent).
package com.umeng.message.entity;

import org.json.JSONObject;

/** A push message as the push service delivers it: its JSON, with the body's link read out. */
public class UMessage {
    public String url;

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        url = body == null ? null : body.optString("url", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
