/*
 * Loads the price list for one named contract and shows it in the view when it holds at least one
 * entry. The request runs on an IO thread, is delivered on the main thread and is bound to the
 * view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HtQuoListContract;
import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HtQuotationListPresenter
        extends BasePresenter<HtQuoListContract.HtQuoListModel2, HtQuoListContract.HtQuoListView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HtQuotationListPresenter(HtQuoListContract.HtQuoListModel2 model, HtQuoListContract.HtQuoListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载合约价格列表
     */
    public void loadContractPrices(String contractName) {
        // contractName is passed to the model as given, with no check here for null or blank.
        mModel.getHtQuotationList(contractName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HtContractPriceBean>>>(errorHandler) {
                    // Only onNext is overridden, so a failed request goes solely to the error
                    // handler's default handling and the view gets no error callback. A null or
                    // empty list likewise leaves the view unchanged.
                    @Override
                    public void onNext(@NonNull ResultBean<List<HtContractPriceBean>> result) {
                        List<HtContractPriceBean> contractPriceBeans = result.getData();
                        if (contractPriceBeans == null || contractPriceBeans.size() == 0) {
                            return;
                        }
                        mRootView.showContractPrices(contractPriceBeans);
                    }
                });
    }
}
