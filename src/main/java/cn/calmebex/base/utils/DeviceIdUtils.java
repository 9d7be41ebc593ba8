package cn.calmebex.base.utils;

import android.text.TextUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

public final class DeviceIdUtils {

    private static final String KEY_DEVICE_ID = "device_id";

    private DeviceIdUtils() {
    }

    /**
     * This install's id: made up once from a random UUID (32 hex digits) and kept in SpUtils, so it
     * stays the same until the app's data is cleared.
     */
    public static synchronized String getDeviceId() {
        String id = SpUtils.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.putString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * The Wi-Fi interface's MAC as "aa:bb:cc:dd:ee:ff", or "" when the device has none or hides it
     * (Android 6+ hides it from apps).
     */
    public static String getMacAddress() throws SocketException {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                continue;
            }
            byte[] mac = nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        return "";
    }
}
