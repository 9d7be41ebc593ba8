package com.smart.dntz.manager;

import android.net.Uri;
import android.text.TextUtils;

import callback.NavigationListener;
import route.RouteInfo;

public class RouteNavigator {
    
    private static NavigationListener navigationListener = new NavigationListener() {
        @Override
        public void onLost(RouteInfo postcard) {
            navigateToMain();
        }
    
        @Override
        public void onFound(RouteInfo postcard) {
    
        }
    
        @Override
        public void onArrival(RouteInfo postcard) {
    
        }
    
        @Override
        public void onInterrupt(RouteInfo postcard) {
    
        }
    };
    
    public static void navigate(Uri url, boolean navigateOnDefaultBuild) {
        if (url == null || TextUtils.isEmpty(url.toString())) {
            if (navigateOnDefaultBuild) {
                navigateToMain();
            }
            return;
        }
        
        try {
            com.alibaba.android.arouter.launcher.a_2.j().c(url).M(null, navigationListener);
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
