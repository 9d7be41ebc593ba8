/*
 * Asks the server for the latest app version and tells a VersionCallback whether it is newer than
 * BuildConfig.VERSION_NAME. When TradeSettingsManager reports trade as hidden, no request is made
 * and onNoUpdate is called at once. Otherwise the request runs on an IO thread and the reply
 * reaches dispatchVersion on the main thread. showUpdateDialog presents the update dialog for a
 * VersionBean given to it.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.BuildConfig;
import com.smart.dntz.R;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.ui.dialog.VersionUpdateDialog;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VersionChecker {
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    /**
     * This field is read only when a result is ready. With no callback set, results are dropped.
     */
    private VersionCallback callback;

    public interface VersionCallback {
        void onUpdateAvailable(VersionBean bean);

        void onNoUpdate();
    }

    public VersionChecker() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public void requestVersion() {
        if (!TradeSettingsManager.getInstance().isShowTrade()) {
            if (callback != null) {
                callback.onNoUpdate();
            }
        } else {
            repositoryManager.obtainRetrofitService(AppApiService.class)
                    .getVersionUpdate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResultBean<VersionBean>>(errorHandler) {
                        @Override
                        public void onNext(@NonNull ResultBean<VersionBean> versionBean) {
                            VersionBean data = versionBean.getData();
                            dispatchVersion(data);
                        }
                    });
        }
    }

    /**
     * Null data or a blank version counts as latest. Versions are compared number by number:
     * "4.1.8" and "4.1.10" offer an update, while "4.1.7" does not.
     */
    private void dispatchVersion(VersionBean data) {
        // An update is offered only when the server's version is newer than this build's
        boolean isLatest = data == null || TextUtils.isEmpty(data.getCurrentVersion()) || compareVersion(data.getCurrentVersion(), BuildConfig.VERSION_NAME) <= 0;
        if (!isLatest) {
            if (callback != null) {
                callback.onUpdateAvailable(data);
            }
        } else if (callback != null) {
            callback.onNoUpdate();
        }
    }

    /**
     * Compares two version names number by number ("4.1.10" is after "4.1.7"); a missing number
     * counts as 0.
     */
    public static int compareVersion(String version, String other) {
        String[] a = version.split("\\."), b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Each part goes through Integer.parseInt, so a part that is not a plain integer, such
            // as "1-beta", throws NumberFormatException. For example, "4.2" against "4.1.9"
            // returns a positive value at the second part without reading the third.
            int diff = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    public void setCallback(VersionCallback callback) {
        this.callback = callback;
    }

    public void showUpdateDialog(Context context, VersionBean data) {
        // A missing reply or an empty download URL shows an error toast instead of the dialog.
        if (data == null || TextUtils.isEmpty(data.getUrl())) {
            ToastUtils.show(context.getString(R.string.version_information_error));
            return;
        }
        // Any other context shows nothing, because the dialog needs a support fragment manager.
        if (context instanceof FragmentActivity) {
            VersionUpdateDialog.show(data, ((FragmentActivity) context).getSupportFragmentManager());
        }
    }
}
