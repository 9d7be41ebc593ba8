/*
 * Turns a page size and page number into request parameters and fetches that page of expert
 * analyses through the injected model on an IO thread. The result goes to the view on the main
 * thread for as long as the view's lifecycle lasts. Failures go to the injected RxErrorHandler
 * first, then to the view's network-error state.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.ExpertAnalysisContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one page of expert analyses.
 */
public class ExpertAnalysisPresenter extends BasePresenter<ExpertAnalysisContract.ExpertAnalysisModel2, ExpertAnalysisContract.ExpertAnalysisView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ExpertAnalysisPresenter(ExpertAnalysisContract.ExpertAnalysisModel2 model, ExpertAnalysisContract.ExpertAnalysisView rootView) {
        super(model, rootView);
    }

    public void loadExpertAnalysis(int pageSize, int pageNo) {
        // Builds a new map on each call with both numbers as decimal strings. For example,
        // pageSize 20 and pageNo 3 give {pageSize=20, pageNo=3}; the values are passed on without
        // any range check.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        mModel.getExpertAnalysis(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<ExpertAnalysisBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<ExpertAnalysisBean>> resultBean) {
                        PageResultBean<ExpertAnalysisBean> data = resultBean.getData();
                        // Missing data becomes an empty final page. Otherwise the page's
                        // isHaveNext tells the view whether a further pageNo can be requested.
                        if (data == null) {
                            mRootView.setListData(false, null);
                            return;
                        }
                        mRootView.setListData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError lets the shared handler see the error before the view is
                        // told.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
