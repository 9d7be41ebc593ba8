/*
 * Fetches one settings entry whose value is a JSON array of strings and parses it with Gson. It
 * then hands the resulting list to the view's showSettings. The request runs on the io scheduler,
 * is delivered on the main thread and is bound to the view's lifecycle. Failures go to the
 * injected errorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.SettingsContract;

import cn.calmebex.base.net.bean.ResultBean;

import androidx.annotation.NonNull;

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

public class TradePresenter extends BasePresenter<SettingsContract.SettingsModel2, SettingsContract.SettingsView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public TradePresenter(SettingsContract.SettingsModel2 model, SettingsContract.SettingsView rootView) {
        super(model, rootView);
    }

    /**
     * Used both as the request argument and as the key read back from the response map, trailing
     * space included.
     */
    private static final String TRADE_UNLOGIN_PICS = "djdg_app_trade_unlogin_pics ";

    public void loadUnloginPics() {
        mModel.getSettings(TRADE_UNLOGIN_PICS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> mapResultBean) {
                        // A missing response or map still calls showSettings, with null, so the
                        // view always hears back on success.
                        if (mapResultBean == null || mapResultBean.getData() == null) {
                            mRootView.showSettings(null);
                            return;
                        }
                        // If the key is absent, picsStr is null, and Gson's fromJson returns null
                        // for a null string, so showSettings receives null.
                        String picsStr = mapResultBean.getData().get(TRADE_UNLOGIN_PICS);
                        Gson gson = new Gson();
                        // The anonymous TypeToken keeps the generic type List<String>. For
                        // example, the JSON ["a.png","b.png"] yields a two-element list.
                        List<String> picList = gson.fromJson(picsStr, new TypeToken<List<String>>() {
                        }.getType());
                        mRootView.showSettings(picList);
                    }
                });
    }

}
