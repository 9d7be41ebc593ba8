/*
 * Fetches the list of financial data for one code and passes it to the view as a complete list.
 * The model call runs on the IO scheduler, results are observed on the main thread, and the
 * subscription is bound to the view's lifecycle. Errors are reported to the injected
 * RxErrorHandler, and then the view's network-error hook runs.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.FinancialDataContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinancialDataPresenter extends BasePresenter<FinancialDataContract.FinancialDataModel2, FinancialDataContract.FinancialDataView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialDataPresenter(FinancialDataContract.FinancialDataModel2 model, FinancialDataContract.FinancialDataView view) {
        super(model, view);
    }


    /**
     * code goes to the model unchanged. The second model argument is always 1 here, so callers
     * choose only the code.
     */
    public void loadFinancialData(String code) {
        mModel.getFinancialData(code, 1)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinancialDataBean>>>(errorHandler) {
                  @Override
                  public void onNext(@NonNull ResultBean<List<FinancialDataBean>> listResultBean) {
                      List<FinancialDataBean> list = listResultBean.getData();
                      // The list is handed over without a null or empty check, so the view must
                      // cope with both.
                      FinancialDataPresenter.this.mRootView.setListData(false, list);
                  }

                  @Override
                  public void onError(@NonNull Throwable t) {
                      super.onError(t);
                      // Runs after the RxErrorHandler has reported the failure.
                      mRootView.onNetworkError();
                  }
              });
    }
}
