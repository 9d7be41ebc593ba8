/*
 * Fetches the financial events for one code and gives them to the view as a complete list. The
 * model call runs on the IO scheduler, results arrive on the main thread, and the subscription
 * ends with the view's lifecycle. A failure is handled only by the injected RxErrorHandler, so the
 * view is never told a load failed.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.FinancialEventContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinancialEventPresenter extends BasePresenter<FinancialEventContract.FinancialEventModel2, FinancialEventContract.FinancialEventView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialEventPresenter(FinancialEventContract.FinancialEventModel2 model, FinancialEventContract.FinancialEventView rootView) {
        super(model, rootView);
    }

    /**
     * code is passed through unchanged. The second model argument is fixed at 2, so callers can't
     * vary it.
     */
    public void loadEvents(String code) {
        mModel.getFinancialEvents(code, 2)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinancialEventBean>>>(errorHandler) {
                  @Override
                  public void onNext(@NonNull ResultBean<List<FinancialEventBean>> listResultBean) {
                      List<FinancialEventBean> beans = listResultBean.getData();
                      // getData() goes to the view as is, null and empty lists included.
                      FinancialEventPresenter.this.mRootView.setListData(false, beans);
                  }

                  @Override
                  public void onError(@NonNull Throwable t) {
                      // No view callback follows, so on failure the view keeps whatever state it
                      // already had.
                      super.onError(t);
                  }
              });
    }
}
