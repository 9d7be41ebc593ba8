/*
 * Builds the trading screen's requests from parameter objects, runs each call on the IO scheduler
 * and hands the reply back on the main thread to the PlaceOrderView. It loads coupons, the hang
 * range for a SKU and the order flag, and submits three kinds of order: a plain order, a follow
 * order and a hang (stop) order. Every stream is bound to the view's lifecycle, and failures go to
 * the injected RxErrorHandler unless a callback handles them itself. The create and follow orders
 * show a loading state first, and on success they ask HoldPositionManager to fetch positions
 * again.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.PlaceOrderContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowOrderParams;
import com.smart.dntz.bean.HangOrderParams;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PlaceOrderPresenter
        extends BasePresenter<PlaceOrderContract.PlaceOrderModel2, PlaceOrderContract.PlaceOrderView> {

    /**
     * Set by field injection after the constructor runs, so it is in place before any load or
     * submit call builds an ErrorHandleSubscriber from it. Failures that a callback passes to
     * super.onError end up here.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public PlaceOrderPresenter(PlaceOrderContract.PlaceOrderModel2 model, PlaceOrderContract.PlaceOrderView rootView) {
        super(model, rootView);
    }

    /**
     * Requests coupons and, when the page has a list, saves it in UserManager before passing the
     * same list to the view. An empty but non-null list still reaches both.
     */
    public void loadCoupons() {
        Map<String, String> params = new HashMap<String, String>();

        // Asks for a single first page of at most 100 coupons, and no further pages are requested.
        // The values are sent as strings.
        params.put("pageSize", "100");
        params.put("pageNo", "1");

        mModel.getAvailableCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> couponBeanApiResult) {
                        // A reply with no data or no list is dropped without notice, so the view
                        // keeps whatever coupons it showed before.
                        if (couponBeanApiResult.getData() != null && couponBeanApiResult.getData().getList() != null) {
                            UserManager.getInstance().setCoupons(couponBeanApiResult.getData().getList());
                            mRootView.showCoupons(couponBeanApiResult.getData().getList());
                        }
                    }
                });
    }

    /**
     * Shows loading, then submits a plain order. Loading is hidden in both onNext and onError, so
     * each finished request clears it.
     */
    public void createOrder(CreateOrderParams orderParams) {

        mRootView.showLoading();

        Map<String, Object> params = new HashMap<String, Object>();

        // The four required fields are always put in the map, even when a getter returns null,
        // because HashMap accepts null values.
        params.put("skuId", orderParams.getSkuId());
        params.put("openDirector", orderParams.getOpenDirector());
        params.put("quantity", orderParams.getQuantity());
        params.put("type", orderParams.getType());

        // Optional fields such as the coupon and the take-profit and stop-loss prices are added
        // only when set. When unset, the key is missing from the request rather than sent as null.
        if (orderParams.getCouponId() != null) {
            params.put("couponId", orderParams.getCouponId());
        }
        if (orderParams.getCouponAmount() != null) {
            params.put("couponAmount", orderParams.getCouponAmount());
        }
        if (orderParams.getTpPrice() != null) {
            params.put("tpPrice", orderParams.getTpPrice());
        }
        if (orderParams.getSlPrice() != null) {
            params.put("slPrice", orderParams.getSlPrice());
        }

        // Runs the request on the IO scheduler and delivers it on the main thread, so the view
        // calls below are made on the UI thread. The lifecycle binding disposes the stream when
        // the view ends.
        mModel.submitPlaceOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
                               @Override
                               public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> successBeanApiResult) {
                                   mRootView.hideLoading();
                                   PlaceOrderSuccessBean successBean = successBeanApiResult.getData();
                                   mRootView.showCreateOrderSuccess(successBean);
                                   // The fetch runs only after a successful reply, so positions
                                   // are never fetched again after a failed submit.
                                   HoldPositionManager.getInstance().fetchHoldPositions();
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   mRootView.hideLoading();
                                   // An ApiException with code 801 only clears the input. Any
                                   // other API error shows its message directly on this screen,
                                   // and errors that are not API errors go to the global handler.
                                   if (t instanceof ApiException) {
                                       ApiException apiException = (ApiException) t;
                                       if (apiException.getCode() == 801) {
                                           mRootView.clearInput();
                                       } else {
                                           mRootView.showMessage(apiException.getMessage());
                                       }
                                   } else {
                                       super.onError(t);
                                   }
                               }
                           }

                );
    }

    /**
     * Works like createOrder but sends commodityId and followTradeId and has no coupon fields. It
     * calls submitConditionOrder and uses the same success path.
     */
    public void followOrder(FollowOrderParams orderParams) {

        mRootView.showLoading();

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("commodityId", orderParams.getCommodityId());
        params.put("skuId", orderParams.getSkuId());
        params.put("openDirector", orderParams.getOpenDirector());
        params.put("quantity", orderParams.getQuantity());
        params.put("followTradeId", orderParams.getFollowTradeId());

        if (orderParams.getTpPrice() != null) {
            params.put("tpPrice", orderParams.getTpPrice());
        }
        if (orderParams.getSlPrice() != null) {
            params.put("slPrice", orderParams.getSlPrice());
        }

        mModel.submitConditionOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
                               @Override
                               public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> successBeanApiResult) {
                                   mRootView.hideLoading();
                                   PlaceOrderSuccessBean successBean = successBeanApiResult.getData();
                                   mRootView.showCreateOrderSuccess(successBean);
                                   HoldPositionManager.getInstance().fetchHoldPositions();
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   mRootView.hideLoading();
                                   if (t instanceof ApiException) {
                                       ApiException apiException = (ApiException) t;
                                       if (apiException.getCode() == 801) {
                                           mRootView.clearInput();
                                       } else {
                                           // Unlike createOrder, an API error other than 801 goes
                                           // to the global error handler instead of being shown
                                           // through showMessage.
                                           super.onError(t);
                                       }
                                   } else {
                                       super.onError(t);
                                   }
                               }
                           }

                );
    }

    /**
     * Submits a hang order with its price and range. The reply carries no typed data, and its
     * error handling matches followOrder's: code 801 clears the input, and every other error goes
     * to super.onError.
     */
    public void hangOrder(HangOrderParams orderParams) {

        mRootView.showLoading();

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("commodityId", orderParams.getCommodityId());
        params.put("skuId", orderParams.getSkuId());
        params.put("openDirector", orderParams.getOpenDirector());
        params.put("quantity", orderParams.getQuantity());
        // hungPrice and hungRange are required here and are always put in the map, null included.
        params.put("hungPrice", orderParams.getHungPrice());
        params.put("hungRange", orderParams.getHungRange());

        if (orderParams.getTpPrice() != null) {
            params.put("tpPrice", orderParams.getTpPrice());
        }
        if (orderParams.getSlPrice() != null) {
            params.put("slPrice", orderParams.getSlPrice());
        }

        mModel.submitStopOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                               @Override
                               public void onNext(@NonNull ResultBean<Object> objectApiResult) {
                                   mRootView.hideLoading();
                                   mRootView.showOrderFailed();
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   mRootView.hideLoading();
                                   if (t instanceof ApiException) {
                                       ApiException apiException = (ApiException) t;
                                       if (apiException.getCode() == 801) {
                                           mRootView.clearInput();
                                       } else {
                                           super.onError(t);
                                       }
                                   } else {
                                       super.onError(t);
                                   }
                               }
                           }

                );
    }

    /**
     * Fetches the allowed hang range for one SKU. No loading state is shown. A reply without data
     * and a failed request both end in showHangRangeFailed, so the view has a single failure path
     * to handle.
     */
    public void loadHangRange(String skuId) {
        mModel.getHangRange(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HangRangeBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HangRangeBean> hangRangeBeanApiResult) {
                        HangRangeBean rangeBean = hangRangeBeanApiResult.getData();
                        if (rangeBean != null) {
                            mRootView.showHangRange(rangeBean);
                        } else {
                            mRootView.showHangRangeFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The global handler runs first, and only after it does the view show the
                        // range failure.
                        super.onError(t);
                        mRootView.showHangRangeFailed();
                    }
                });
    }

    public void loadOrderFlag() {
        mModel.getPlaceOrderFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderFlagBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PlaceOrderFlagBean> flagBeanApiResult) {
                        // The data is passed on as it is, with no null check, so the view may
                        // receive null.
                        PlaceOrderFlagBean flagBean = flagBeanApiResult.getData();
                        mRootView.showOrderFlag(flagBean);
                    }
                });
    }

}
