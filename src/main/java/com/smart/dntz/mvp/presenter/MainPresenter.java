/*
 * Loads the separate pieces of the main screen: invite state, task status, a home alert, a
 * new-user popup, advert banners and an extra value from the start-app info. Each method starts
 * one independent request, run on the io scheduler, delivered on the main thread and bound to the
 * view's lifecycle, with failures reported by errorHandler. loadHomeAlert and loadBanners are
 * linked: when the alert is missing or its request fails, loadBanners is started instead, so a
 * shown alert takes the place of the banners on that path. Apart from loadPopup, which passes null
 * on, and loadHomeAlert, which falls back to banners, a null data field leads to no view call.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MainContract;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.SpUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.manager.UserManager;
import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<MainContract.MainModel2, MainContract.MainView> {
    /**
     * Field-injected handler passed to every subscriber, and super.onError hands failures to it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MainPresenter(MainContract.MainModel2 model, MainContract.MainView rootView) {
        super(model, rootView);
    }

    public void loadInviteState() {
        mModel.getInviteState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<InviteStateBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<InviteStateBean> stateBeanResultBean) {
                        InviteStateBean data = stateBeanResultBean.getData();
                        // A null data field leaves the invite state view untouched.
                        if (data != null) {
                            mRootView.showInviteState(data);
                        }
                    }
                });
    }

    public void loadTasks() {
        mModel.getTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TaskBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<TaskBean>> listResultBean) {
                        List<TaskBean> data = listResultBean.getData();
                        // A missing list is ignored, the same as an empty one.
                        if (data == null) {
                            return;
                        }
                        // Only whether any task is finished matters. The first finished task
                        // triggers markMineTabUnread once, and the rest are not checked. An empty
                        // list does nothing.
                        for (TaskBean task : data) {
                            if (task.isFinish()) {
                                mRootView.markMineTabUnread();
                                break;
                            }
                        }
                    }
                });
    }


    public void loadHomeAlert() {
        // Without a logged-in user no alert is requested, so the banner fallback below is not
        // started either.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        mModel.getHomeAlert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HomeAlertBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HomeAlertBean> stringResultBean) {
                        HomeAlertBean data = stringResultBean.getData();
                        // The alert is shown only when the bean, its data and its type are all
                        // present, and any missing part sends the screen to the banner adverts
                        // instead.
                        if (data == null || data.getData() == null || data.getType() == null) {
                            loadBanners();
                        } else {
                            mRootView.showHomeAlert(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // A failed alert request also falls back to the banners, after
                        // errorHandler has reported the error.
                        loadBanners();
                    }
                });

    }

    public void loadPopup() {
        mModel.getNewUserGiftPopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PopupBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PopupBean> popupBeanResultBean) {
                        PopupBean data = popupBeanResultBean.getData();
                        // A popup marked as not to display is turned into null, so showPopup is
                        // called once per response and must accept null as the no-popup case.
                        if (data == null || !data.isDisplay()) {
                            data = null;
                        }
                        mRootView.showPopup(data);
                    }
                });
    }

    public void loadBanners() {
        // Requests adverts with the type "POPUP", and can be called on its own or as the
        // loadHomeAlert fallback.
        mModel.getAdverts("POPUP")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> returnBean) {
                        List<BannerBean> data = returnBean.getData();
                        // An empty list is treated like null, so showBannerAdvert only ever receives a
                        // non-empty list.
                        if (data != null && data.size() > 0) {
                            mRootView.showBannerAdvert(data);
                        }
                    }
                });

    }

    public void loadStartAppExtra() {
        mModel.getStartAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<StartAppBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<StartAppBean> startAppDataResultBean) {
                        StartAppBean data = startAppDataResultBean.getData();
                        if (data != null) {
                            // The extra is saved under "key_extra" in SpUtils, and with no data
                            // the value stored earlier stays as it was.
                            SpUtils.putString("key_extra", data.getExtra());
                        }
                    }
                });
    }
}
