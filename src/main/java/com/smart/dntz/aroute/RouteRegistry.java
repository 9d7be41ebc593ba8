package com.smart.dntz.aroute;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands ARouter the generated route classes (com.alibaba.android.arouter.routes: the app's and
 * arouter-api's own, which hold its interceptor and autowired services) before
 * ARouter.init. ARouter normally finds them by scanning the APK's dex files, which a JVM host has
 * not; it also reads them from its own cache, kept per app version, and that cache is filled here.
 */
public final class RouteRegistry {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";
    private static final String[] CLASSES = {"ARouter$$Root$$app", "ARouter$$Interceptors$$app",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    private RouteRegistry() {
    }

    public static void register(Context context) {
        Set<String> classes = new HashSet<>();
        for (String name : CLASSES) {
            classes.add(PACKAGE + name);
        }
        int versionCode = -1;
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", classes)
                .putString("LAST_VERSION_NAME", versionName)
                .putInt("LAST_VERSION_CODE", versionCode)
                .commit();
    }
}
