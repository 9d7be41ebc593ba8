/*
 * Opens ARouter routes from URIs or path strings, falling back to the main page when no route
 * matches. All navigation shares one static callback whose only action is that fallback, so a lost
 * route never leaves the user stranded.
 */
package com.smart.dntz.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteNavigator {
    
    /**
     * Only onLost acts. Found, arrival and interrupt are ignored.
     */
    private static NavigationCallback navigationListener = new NavigationCallback() {
        @Override
        public void onLost(Postcard postcard) {
            navigateToMain();
        }
    
        @Override
        public void onFound(Postcard postcard) {
    
        }
    
        @Override
        public void onArrival(Postcard postcard) {
    
        }
    
        @Override
        public void onInterrupt(Postcard postcard) {
    
        }
    };
    
    public static void navigate(Uri url, boolean navigateOnDefaultBuild) {
        // A null or empty URI goes to main only when asked. navigateTo always passes false, so an
        // empty string does nothing.
        if (url == null || TextUtils.isEmpty(url.toString())) {
            if (navigateOnDefaultBuild) {
                navigateToMain();
            }
            return;
        }
        
        try {
            // Routing exceptions are printed and swallowed, so callers never see a failure.
            ARouter.getInstance().build(url).navigation(null, navigationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void navigateTo(String url) {
        Uri uri = null;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
        }
        
        navigate(uri, false);
    }
    
    public static void navigateToLogin() {
        navigateTo("/app/login");
    }
    
    public static void navigateToMain() {
        navigateTo("/app/main");
    }
    
}
