package com.smart.dntz.task;

import android.provider.Settings;

import com.smart.dntz.App;
import com.smart.dntz.StartTest;
import com.smart.dntz.net.NetConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import cn.calmebex.base.utils.DeviceIdUtils;
import cn.calmebex.base.utils.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * MainActivity.initSdks after consent: the device's ids -> app/general/startApp -> its install mark in the GeneralParam header;
 * and the push registration consent makes -> UserManager.updateThirdPartyToken -> app/general/updateXgToken.
 */
public class StartSdkTest extends StartTest {

    /** The GeneralParam header the app's requests carry now. */
    static JSONObject header() throws Exception {
        return new JSONObject(NetConstants.getDeviceInfoJson());
    }

    /** The host (API 35, no OAID, no Android ID): a made-up id stands in for the IMEI once; the next start sends the mark. */
    @Test
    public void generatedIdAndInstallMark() throws Exception {
        startMain();
        // The Umeng common SDK takes the push SDK for one it supports: no warning (logged as its toast starts).
        assertTrue(ShadowLog.getLogsForTag("UMLog").stream().noneMatch(log -> log.msg.contains("推送SDK")));
        // The mark this device was given (a reply to the previous test's app may still land first).
        awaitUntil(() -> {
            java.util.Map<String, Object> d = server.store.devices.get(DeviceIdUtils.getDeviceId());
            return d != null && SpUtils.getString("key_extra", "").equals(d.get("extra"));
        });
        JSONObject h = header();
        String imei = h.getString("imei"), extra = SpUtils.getString("key_extra", ""), device = h.getString("deviceId");
        assertTrue(imei, imei.matches("ac[0-9a-f]{32}"));
        assertEquals("", h.getString("oaid") + h.getString("androidId"));
        assertEquals(extra, server.store.devices.get(device).get("extra"));

        // The next process keeps the ids and sends the stored mark with every request.
        toBackground();
        endProcess();
        NetConstants.cachedDeviceInfo = null; // a new process has no cached header
        startMain();
        h = header();
        assertEquals(imei, h.getString("imei"));
        assertEquals(extra, h.getString("extra"));
    }

    /** A device with an Android ID: it is stored and sent. */
    @Test
    public void androidIdIsSent() throws Exception {
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        startMain();
        awaitUntil(() -> !SpUtils.getString("key_extra", "").isEmpty());
        assertEquals("9774d56d682e549c", SpUtils.getString("android_id", ""));
        assertEquals("9774d56d682e549c", header().getString("androidId"));
    }

    /** Agreeing to the policy registers the install for push, and its device token reaches the server for the user logged in. */
    @Test
    public void pushTokenOfLoggedInUser() throws Exception {
        loginAs("13800000191");
        startMain();
        awaitUntil(() -> server.user("13800000191").pushToken != null);
        assertNotNull(server.user("13800000191").pushToken);
        // A user who logs in later gets it too.
        loginAs("13800000192");
        awaitUntil(() -> server.user("13800000192").pushToken != null);
        assertEquals(server.user("13800000191").pushToken, server.user("13800000192").pushToken);
    }
}
