/*
 * ARouter interceptor that stops routes marked as needing login when no user is logged in, and
 * opens the login screen instead.
 */
package com.smart.dntz.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.manager.UserManager;

@Interceptor(priority = 5)
public class CheckLoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Bit 0 of the route's extra flags marks a route as login-only. For example, extra 3 gives
        // 3&1=1 and the route is checked, while extra 2 gives 0 and the route passes through
        // unchecked.
        if ((postcard.getExtra() & 1) == 1 && !UserManager.getInstance().isLogin()){
            RouteNavigator.navigateToLogin();
            // Interrupting with a null cause ends this navigation; the login screen opened on the
            // line above takes its place.
            callback.onInterrupt(null);
        }else {
            //这里一定记住回调，不然程序都不知道是否继续进行下去了
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
