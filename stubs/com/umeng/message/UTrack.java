// Stand-in for com.umeng.message.UTrack (Umeng push's click statistics, reported to Umeng's servers, which can't be had).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    /** Records that the user opened this message; the statistics are not kept here. */
    public void trackMsgClick(UMessage message) {
    }
}
