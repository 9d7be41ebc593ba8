package com.smart.dntz.manager;

import annotation.NonNull;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.smart.dntz.App;
import com.smart.dntz.bean.HoldPositionBean;

import app.service.AppApiService;

import event.PositionChangeEvent;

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
    private List<HoldPositionBean> holdPositions = new ArrayList<>();
    private com.jess.arms.integration.j_2 appManager;
    private RxErrorHandler errorHandler;
    
    private HoldPositionManager() {
        com.jess.arms.di.component.a_2 locator = com.jess.arms.utils.a_2.x(App.getInstance());
        appManager = locator.i();
        errorHandler = locator.d();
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
    
    public List<HoldPositionBean> getHoldPositions() {
        return holdPositions;
    }
    
    public void fetchHoldPositions() {
        if (!UserManager.getInstance().isLogin()) return;
        
        appManager.a(AppApiService.class)
                  .getHoldPositions()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(
                      errorHandler) {
                      @Override
                      public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> result) {
                          ListResultBean<HoldPositionBean> data = result.getData();
                          if (data == null) {
                              replaceHoldPositions(null);
                          } else {
                              List<HoldPositionBean> holdPositions = data.getList();
                              
                              replaceHoldPositions(holdPositions);
                          }
                      }
                  });
    }
    
    public void fetchHoldPositionsFor(TradeFinishInfo resp) {
        if (!UserManager.getInstance().isLogin()) return;
        appManager.a(AppApiService.class)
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
    
    public synchronized void replaceHoldPositionsFor(TradeFinishInfo resp,List<HoldPositionBean> holdPositions) {
        this.holdPositions.clear();
        if (holdPositions != null) {
            this.holdPositions.addAll(holdPositions);
        }
        EventBus.getDefault().post(new PositionChangeEvent(resp));
    }
    
    public synchronized void replaceHoldPositions(List<HoldPositionBean> holdPositions) {
        this.holdPositions.clear();
        if (holdPositions != null) {
            this.holdPositions.addAll(holdPositions);
        }
        EventBus.getDefault().post(new PositionChangeEvent());
    }
}
