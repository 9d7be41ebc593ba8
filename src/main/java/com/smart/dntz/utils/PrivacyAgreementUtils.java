package com.smart.dntz.utils;

import android.content.Context;

import com.smart.dntz.App;
import com.umeng.commonsdk.UMConfigure;

public final class PrivacyAgreementUtils {

    private PrivacyAgreementUtils() {
    }

    /**
     * Called once the user has accepted the privacy policy: tells the outside SDKs that collect
     * data (Umeng) that they may now do so, and registers for push.
     */
    public static void initAgreement(Context context) {
        UMConfigure.submitPolicyGrantResult(context, true);
        App.getInstance().registerPush();
    }
}
