/*
 * Holds the logged-in user's open positions in one list that is cleared and refilled from the
 * server, then announced on EventBus as a PositionChangeEvent. Both fetch methods send the same
 * request off the main thread and handle the reply on it. They differ only in whether a
 * TradeFinishInfo rides along on the event, and both do nothing when no user is logged in. The
 * list object is never replaced, so a reference taken from getHoldPositions sees every refill. The
 * two replace methods are synchronized, so one clear-and-refill cannot interleave with another.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.smart.dntz.App;
import com.smart.dntz.bean.HoldPositionBean;

import app.service.AppApiService;

import com.smart.dntz.event.PositionChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 持仓管理
 */
public class HoldPositionManager {
    private static HoldPositionManager sInstance;
    /**
     * Same list instance for the life of the manager; only its contents change.
     */
    private List<HoldPositionBean> holdPositions = new ArrayList<>();
    private com.jess.arms.integration.IRepositoryManager appManager;
    private RxErrorHandler errorHandler;
    
    private HoldPositionManager() {
        com.jess.arms.di.component.AppComponent locator = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = locator.repositoryManager();
        errorHandler = locator.rxErrorHandler();
    }
    
    public static HoldPositionManager getInstance() {
        if (sInstance == null) {
            synchronized (HoldPositionManager.class) {
                if (sInstance == null) {
                    sInstance = new HoldPositionManager();
                }
            }
        }
        return sInstance;
    }
    
    /**
     * Hands out the live list rather than a copy, so its contents change after each replace call.
     */
    public List<HoldPositionBean> getHoldPositions() {
        return holdPositions;
    }
    
    public void fetchHoldPositions() {
        // Without a login the cache stays as it is and no event is posted.
        if (!UserManager.getInstance().isLogin()) return;
        
        appManager.obtainRetrofitService(AppApiService.class)
                  .getHoldPositions()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(
                      errorHandler) {
                      @Override
                      public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> result) {
                          ListResultBean<HoldPositionBean> data = result.getData();
                          // A reply without a data body empties the cache and still posts the
                          // event. A failed request reaches only the error handler and leaves the
                          // cache intact.
                          if (data == null) {
                              replaceHoldPositions(null);
                          } else {
                              List<HoldPositionBean> holdPositions = data.getList();
                              
                              replaceHoldPositions(holdPositions);
                          }
                      }
                  });
    }
    
    /**
     * Same request as fetchHoldPositions, but the given trade info is attached to the resulting
     * PositionChangeEvent so listeners can tell which finished trade caused the refresh.
     */
    public void fetchHoldPositionsFor(TradeFinishInfo resp) {
        if (!UserManager.getInstance().isLogin()) return;
        appManager.obtainRetrofitService(AppApiService.class)
                .getHoldPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(
                        errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> result) {
                        ListResultBean<HoldPositionBean> data = result.getData();
                        if (data == null) {
                            replaceHoldPositionsFor(resp,null);
                        } else {
                            List<HoldPositionBean> holdPositions = data.getList();
                            replaceHoldPositionsFor(resp,holdPositions);
                        }
                    }
                });
    }
    
    /**
     * A null list counts as no positions: the cache is cleared and the event is still posted, so
     * listeners learn that positions are gone.
     */
    public synchronized void replaceHoldPositionsFor(TradeFinishInfo resp,List<HoldPositionBean> holdPositions) {
        this.holdPositions.clear();
        if (holdPositions != null) {
            this.holdPositions.addAll(holdPositions);
        }
        EventBus.getDefault().post(new PositionChangeEvent(resp));
    }
    
    /**
     * Same refill as replaceHoldPositionsFor, but the posted event carries no trade info.
     */
    public synchronized void replaceHoldPositions(List<HoldPositionBean> holdPositions) {
        this.holdPositions.clear();
        if (holdPositions != null) {
            this.holdPositions.addAll(holdPositions);
        }
        EventBus.getDefault().post(new PositionChangeEvent());
    }
}
