/*
 * Loads one master's profile by user id and feeds both the profile header and the held-trade list
 * of the view. The master's identity and weekly figures are copied onto each held trade before
 * either view call, so each list item carries them. A null data field and a failed request both
 * end in onNetworkError.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MasterInfoContract;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;
import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MasterInfoPresenter extends BasePresenter<MasterInfoContract.MasterInfoModel2, MasterInfoContract.MasterInfoView> {
    /**
     * Handler given to the subscriber below, and super.onError reports through it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MasterInfoPresenter(MasterInfoContract.MasterInfoModel2 model, MasterInfoContract.MasterInfoView rootView) {
        super(model, rootView);
    }

    public void loadMasterInfo(String userId) {
        mModel.getMasterInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<MasterBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MasterBean> returnBean) {
                        MasterBean data = returnBean.getData();
                        // No data is treated the same as a failed request, and neither
                        // showMasterInfo nor setListData is called.
                        if (data == null) {
                            mRootView.onNetworkError();
                            return;
                        }
                        if (data.getHoldTradeList() != null) {
                            // The items in the response list are changed in place: each gets the
                            // same six values from the master, and a null list is skipped here.
                            for (FollowOrderBean item : data.getHoldTradeList()) {
                                item.setUserId(data.getUserId());
                                item.setNickname(data.getNickname());
                                item.setProfilePhoto(data.getProfilePhoto());
                                item.setWeekGainRate(data.getWeekGainRate());
                                item.setWeekWinRate(data.getWeekWinRate());
                                item.setLevel(data.getLevel());
                            }
                        }
                        mRootView.showMasterInfo(data);
                        // The list goes to the view even when it is null, so setListData must handle
                        // null.
                        mRootView.setListData(false, data.getHoldTradeList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // errorHandler reports the failure first, then the view gets onNetworkError.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
