// Replaces com.geetest.onelogin.OneLoginHelper (GeeTest OneLogin carrier sign-in SDK, not served by any
// registry) with a plain stand-in: there is no carrier number service and no auth page, so every token request
// answers, on the main thread, that carrier login is unavailable, unless a test has set the answer first.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private JSONObject mTestResult;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** For tests: the next token requests are answered with result (null restores "unavailable"). */
    public void setTestResult(JSONObject result) {
        mTestResult = result;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preGetTokenTimeout, int requestTokenTimeout) {
        return this;
    }

    /** Would pre-fetch the carrier number; there is none to fetch. */
    public void register(String appId) {
    }

    /** No number was pre-fetched. */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void requestToken(OneLoginThemeConfig themeConfig, final AbstractOneLoginListener listener) {
        final JSONObject result;
        if (mTestResult != null) {
            result = mTestResult;
        } else {
            result = new JSONObject();
            try {
                result.put("status", 500);
                result.put("errorCode", "-1");
                result.put("errorMsg", "carrier login unavailable");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    /** There is no auth page, so its privacy box is never checked. */
    public boolean isPrivacyChecked() {
        return false;
    }

    public void stopLoading() {
    }

    public void dismissAuthActivity() {
    }
}
