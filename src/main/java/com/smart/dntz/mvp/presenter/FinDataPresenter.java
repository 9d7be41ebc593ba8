/*
 * Fetches the financial data list once and gives it to the view as a complete, single-page list.
 * The model call runs on the IO scheduler, results are observed on the main thread, and the
 * subscription ends with the view's lifecycle. A failure is reported to the injected
 * RxErrorHandler, and then onNetworkError runs on the view.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.FinDataContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinDataPresenter extends BasePresenter<FinDataContract.FinDataModel2, FinDataContract.FinDataView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinDataPresenter(FinDataContract.FinDataModel2 model, FinDataContract.FinDataView view) {
        super(model, view);
    }

    public void loadFinData() {
        mModel.getFinData()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinDataBean>>>(errorHandler) {
                  @Override
                  public void onNext(@NonNull ResultBean<List<FinDataBean>> finDataBeanResultBean) {
                      List<FinDataBean> finDataBeans = finDataBeanResultBean.getData();
                      // getData() is passed on unchecked, so setListData receives null or empty
                      // lists as they come.
                      FinDataPresenter.this.mRootView.setListData(false, finDataBeans);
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
