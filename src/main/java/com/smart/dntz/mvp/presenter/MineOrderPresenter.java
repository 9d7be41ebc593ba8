/*
 * Presenter for the positions screen. Each public method sends one model request on the IO
 * scheduler and handles the result on the Android main thread. The subscription is bound to the
 * view's lifecycle through RxLifecycleUtils. The cancel, close, market-status and
 * take-profit/stop-loss calls show a loader first and hide it on both success and error, and each
 * failure goes to the injected RxErrorHandler through super.onError before the view is updated.
 * loadHoldPositions also stores the fetched list in the shared HoldPositionManager.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.PositionContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MineOrderPresenter extends BasePresenter<PositionContract.PositionModel, PositionContract.PositionView> {
    /**
     * Set by Dagger field injection after the constructor runs, and passed to every
     * ErrorHandleSubscriber built below so request failures are reported through it.
     */
    @Inject public RxErrorHandler errorHandler;
    @Inject public MineOrderPresenter(PositionContract.PositionModel model, PositionContract.PositionView rootView) {
        super(model, rootView);
    }
    public void cancelOrder(String tradeId) {
        mRootView.showLoading();
        // The response body is ignored; on success the view gets back the same tradeId this method
        // was called with.
        mModel.cancelOrder(tradeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
            @Override public void onNext(ResultBean<Object> objectResultBean) {
                mRootView.hideLoading();
                mRootView.showCancelResult(tradeId);
            }
            @Override public void onError(Throwable e1) {
                // super.onError reports the failure through RxErrorHandler; without the
                // hideLoading call after it, the loader shown above would stay visible after a
                // failed request.
                super.onError(e1);
                mRootView.hideLoading();
            }
        });
    }
    public void closeOrder(String tradeId) {
        mRootView.showLoading();
        // Same flow as cancelOrder, but it calls closePosition and reports success through
        // showCloseResult.
        mModel.closePosition(tradeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
            @Override public void onNext(ResultBean<Object> objectResultBean) {
                mRootView.hideLoading();
                mRootView.showCloseResult(tradeId);
            }
            @Override public void onError(Throwable e1) {
                super.onError(e1);
                mRootView.hideLoading();
            }
        });
    }
    public void loadHoldPositions() {
        // When logged out, no request is sent and the view gets the same onNetworkError callback
        // as a failed request. No loader is shown here on either path.
        if (!UserManager.getInstance().isLogin()) {
            mRootView.onNetworkError();
            return;
        }
        mModel.getHoldPositions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> listResultBeanResultBean) {
                ListResultBean<HoldPositionBean> resultBean = listResultBeanResultBean.getData();
                // With no data, the view gets a null list and the manager's cache is replaced with
                // null, so positions from an earlier load are not kept.
                if (resultBean == null) {
                    // 如果没有查出结果
                    mRootView.setListData(false, null);
                    HoldPositionManager.getInstance().replaceHoldPositions(null);
                } else {
                    List<HoldPositionBean> list = resultBean.getList();
                    // hasNext is always false, so the view treats hold positions as one unpaged
                    // list.
                    mRootView.setListData(false, list);
                    // Whichever branch runs, the manager receives the value from getList(), which
                    // is null when the server sent no list.
                    if (resultBean.getList() == null) {
                        HoldPositionManager.getInstance().replaceHoldPositions(null);
                    } else {
                        HoldPositionManager.getInstance().replaceHoldPositions(list);
                    }
                }
            }
            @Override public void onError(@NonNull Throwable e1) {
                super.onError(e1);
                // The view is told of the failure only after RxErrorHandler has handled it.
                mRootView.onNetworkError();
            }
        });
    }
    /**
     * option and extraObj are never sent to the server. They are handed unchanged to
     * showMarketStatus, but only when the first status entry is in trade time.
     */
    public void openTradeDialogIfInTradeTime(String commodityCode, MarketStatusOption option, Object extraObj) {
        mRootView.showLoading();
        mModel.getMarketStatus(commodityCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
            @Override public void onNext(ResultBean<List<MarketStatusBean>> statusesResult) {
                mRootView.hideLoading();
                List<MarketStatusBean> statuses = statusesResult.getData();
                // 判断第一个品种是否处于交易时间
                if (statuses == null || statuses.isEmpty() || !statuses.get(0).isInTradeTime()) {
                    // This branch covers null data, an empty list, or a first entry outside trade
                    // time. It shows a toast instead of the trade dialog, and the loader was
                    // already hidden above.
                    ToastUtils.show("显示已休市的弹窗");
                } else {
                    // Whichever branch ran, the statuses are cached afterwards, even when they are
                    // null or empty.
                    mRootView.showMarketStatus(option, extraObj);
                }
                // 缓存市场状态
                MarketStatusManager.getInstance().updateStatuses(statuses);
            }
            @Override public void onError(Throwable e1) {
                super.onError(e1);
                mRootView.hideLoading();
            }
        });
    }
    /**
     * tradeId is always sent, and each price only when it is non-null. For example, tpPrice 12.5
     * with slPrice null sends {tradeId, tpPrice=12.5}, so that request carries no stop-loss value.
     */
    public void modifyTpSl(String tradeId, BigDecimal tpPrice, BigDecimal slPrice) {
        mRootView.showLoading();
        Map<String, Object> args = new HashMap<>();
        args.put("tradeId", tradeId);
        // 只把非空价格加入请求参数
        if (tpPrice != null) {
            args.put("tpPrice", tpPrice);
        }
        if (slPrice != null) {
            args.put("slPrice", slPrice);
        }
        // The request goes through submitOrder with this argument map. On success the view gets
        // back the tradeId passed in, not data from the response.
        mModel.submitOrder(args).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
            @Override public void onNext(ResultBean<Object> listResultBean) {
                mRootView.hideLoading();
                mRootView.showOrderResult(tradeId);
            }
            @Override public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }
}
