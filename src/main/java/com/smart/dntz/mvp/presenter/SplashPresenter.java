/*
 * Loads two server config values for the splash screen through getSecurityConfig. One is a JSON
 * list of strings passed to showSecurityItems, and the other is a text passed to
 * showSecurityError. Each request runs on io, is observed on the main thread and is bound to the
 * view's lifecycle, and failures are left to the injected errorHandler without calling the view.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.SecurityContract;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.google.gson.reflect.TypeToken;

/**
 * ================================================
 * Presenter 用于我们存放View的引用，对于经常使用的View的Model的引用
 * <p>
 * ================================================
 */
public class SplashPresenter extends BasePresenter<SecurityContract.SecurityModel, SecurityContract.SecurityView> {

    /**
     * Used by both subscribers below; it must be field-injected before either load method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SplashPresenter(SecurityContract.SecurityModel m, SecurityContract.SecurityView v) {
        super(m, v);
    }

    /**
     * 用于加载后台配置内容
     */
    public void loadUnloginPics() {
        // The key carries a trailing space, and the lookup in onNext uses the same spaced string,
        // so the two strings must stay identical.
        mModel.getSecurityConfig("djdg_app_trade_unlogin_pics ").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> result) {
                        if (result != null && result.getData() != null) {
                            String dataJson = result.getData().get("djdg_app_trade_unlogin_pics ");
                            // When the key is missing, dataJson is null and Gson returns null, so
                            // the view gets null here just as in the else branch.
                            List<String> dataList = new Gson().fromJson(dataJson, new TypeToken<List<String>>() {
                            }.getType());
                            mRootView.showSecurityItems(dataList);
                        } else {
                            // A null list tells the view that no data came back.
                            mRootView.showSecurityItems(null);
                        }
                    }
                });
    }

    /**
     * 用于加载后台配置内容
     */
    public void loadOpenPageContent() {
        // Only non-empty content reaches the view; a missing or empty value is ignored silently.
        mModel.getSecurityConfig("openPageContent").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> result) {
                        if (result != null && result.getData() != null) {
                            String content = result.getData().get("openPageContent");
                            if (!TextUtils.isEmpty(content)) {
                                mRootView.showSecurityError(content);
                            }
                        }
                    }
                });
    }
}
