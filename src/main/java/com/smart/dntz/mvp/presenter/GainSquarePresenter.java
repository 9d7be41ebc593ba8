/*
 * Loads one page of gain-square entries using a caller-built params map and passes the rows, with
 * the page's has-next flag, to the view. The request runs on the IO scheduler, results are
 * observed on the main thread, and the subscription is bound to the view's lifecycle. There is no
 * onError override, so failures reach only the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.GainSquareContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.GainSquareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GainSquarePresenter extends BasePresenter<GainSquareContract.GainSquareModel2, GainSquareContract.GainSquareView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public GainSquarePresenter(GainSquareContract.GainSquareModel2 model, GainSquareContract.GainSquareView view) {
        super(model, view);
    }

    /**
     * params goes to the model unchanged; this method adds no paging keys of its own.
     */
    public void loadGainSquares(Map<String, String> params) {
        mModel.getGainSquare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<GainSquareBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<GainSquareBean>> listResultSimpleBean) {
                        PageResultBean<GainSquareBean> baseByPageResult = listResultSimpleBean.getData();
                        // Only a null page is filtered out here. A null list inside a non-null
                        // page is still forwarded.
                        if (baseByPageResult == null) {
                            return;
                        }
                        // The has-next flag goes first, so the view can decide whether more pages
                        // can be requested.
                        mRootView.setListData(baseByPageResult.isHaveNext(), baseByPageResult.getList());
                    }
                });
    }
}
