package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.FloatImgBean;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The home page's floating image config (/app/general/floatImg), loaded once and kept for the
 * process.
 */
public class FloatImageManager {
    private static volatile FloatImageManager sInstance;

    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler errorHandler;
    private FloatImgBean floatImage;
    private Disposable loading;

    private FloatImageManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static FloatImageManager getInstance() {
        if (sInstance == null) {
            synchronized (FloatImageManager.class) {
                if (sInstance == null) {
                    sInstance = new FloatImageManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @return the config, or null while it is not loaded yet (a load is then started, so a later
     * call has it)
     */
    public FloatImgBean getFloatImage() {
        if (floatImage == null) {
            fetchFloatImage();
        }
        return floatImage;
    }

    private void fetchFloatImage() {
        if (loading != null && !loading.isDisposed()) return;
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getFloatImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<FloatImgBean>>(errorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loading = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<FloatImgBean> result) {
                        floatImage = result.getData();
                    }
                });
    }
}
