/*
 * Loads one page of master entries for a list view. It builds a string query map from the page
 * size and number, and calls the model. It then hands the has-next flag and list to setListData.
 * The request runs on the io scheduler, is delivered on the main thread and is bound to the view's
 * lifecycle. Failures reach the injected errorHandler and then the view's network-error state.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MasterContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WeeklyProfitPresenter extends BasePresenter<MasterContract.MasterModel, MasterContract.MasterView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public WeeklyProfitPresenter(MasterContract.MasterModel model, MasterContract.MasterView rootView) {
        super(model, rootView);
    }

    /**
     * The argument order is size first, then number. For example, loadMasterList(20, 2) sends
     * pageSize "20" and pageNo "2".
     */
    public void loadMasterList(int pageSize, int pageNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNumber));
        mModel.getMasters(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> pageResultBeanResultBean) {
                        PageResultBean<MasterBean> pageData = pageResultBeanResultBean.getData();
                        // A missing page or list is ignored, so the view receives no call and
                        // keeps its current rows.
                        if (pageData == null || pageData.getList() == null) {
                            return;
                        }
                        mRootView.setListData(pageData.isHaveNext(), pageData.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared handler reports the error first, and then the view is told
                        // the request failed.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
