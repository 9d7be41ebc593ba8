/*
 * Loads the list of market channels and hands it to the MarketChannelView. The request runs on the
 * IO scheduler, delivers on the main thread and is disposed with the view's lifecycle. Failures go
 * to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.MarketChannelContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationPresenter
        extends BasePresenter<MarketChannelContract.MarketChannelModel, MarketChannelContract.MarketChannelView> {

    /**
     * Set by field injection after construction. loadMarketChannels builds its subscriber from it,
     * so it must be set before that call.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public QuotationPresenter(MarketChannelContract.MarketChannelModel model, MarketChannelContract.MarketChannelView rootView) {
        super(model, rootView);
    }

    public void loadMarketChannels() {
        mModel.getMarketChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketChannelBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketChannelBean>> marketChannelBeanList) {
                        List<MarketChannelBean> channelList = marketChannelBeanList.getData();
                        // A null or empty channel list is dropped and showMarketChannels is not
                        // called, so the view keeps any channels it already had.
                        if (channelList != null && channelList.size() != 0) {
                            mRootView.showMarketChannels(channelList);
                        }
                    }
                });
    }

}
