/*
 * Loads one page of flow records for a code and pushes the rows, with the page's has-next flag, to
 * the view. The caller's params map goes to the model unchanged. The request runs on the IO
 * scheduler, results arrive on the main thread, and the subscription is bound to the view's
 * lifecycle. Errors are reported to the injected RxErrorHandler and then to the view's
 * network-error hook.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.FlowRecordContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FlowRecordPresenter extends BasePresenter<FlowRecordContract.FlowRecordModel2, FlowRecordContract.FlowRecordView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FlowRecordPresenter(FlowRecordContract.FlowRecordModel2 model, FlowRecordContract.FlowRecordView view) {
        super(model, view);
    }

    /**
     * The presenter adds no keys of its own, so any paging or filter values come only from the
     * caller's map.
     */
    public void loadFlowRecords(String code, Map<String, String> params){
        mModel.getFlowRecords(code, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<FlowRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<FlowRecordBean>> pageResultBeanResultBean) {
                        PageResultBean<FlowRecordBean> pageResultBean = pageResultBeanResultBean.getData();
                        // A null page or a null list ends here with no view call. An empty but
                        // non-null list is still forwarded with its flag.
                        if(pageResultBean == null || pageResultBean.getList() == null){
                            return;
                        }
                        // isHaveNext() is the first argument, so the view learns from the response
                        // whether another page follows.
                        FlowRecordPresenter.this.mRootView.setListData(pageResultBean.isHaveNext(), pageResultBean.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Runs after the handler has reported the error.
                        mRootView.onNetworkError();
                    }
                });
    }
}
