package cn.calmebex.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The distribution channel the build was packed for, from the manifest meta-data UMENG_CHANNEL
 * (the key the Umeng SDK also reads).
 */
public final class ChannelUtils {

    private static final String KEY = "UMENG_CHANNEL";
    /**
     * Used when the manifest names no channel.
     */
    private static final String DEFAULT_CHANNEL = "official";

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(KEY);
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                return value.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // own package: cannot happen
        }
        return DEFAULT_CHANNEL;
    }
}
