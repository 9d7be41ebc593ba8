/*
 * Holds trading switches and stop-profit/stop-loss limits. They are seeded from SpUtils storage
 * and refreshed by two server requests in fetchAppConfig. The trade-entry and live flags are
 * persisted and broadcast on EventBus only when their value changes. Of the limits, only the
 * coupon ones are persisted; the cash ones start at "0" each run until the server sends them.
 * Anything read before the replies arrive is the stored or default value.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.SpUtils;

import com.google.gson.Gson;
import com.smart.dntz.App;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.DefaultPointLimitBean;

import com.smart.dntz.event.ShowLiveChangeEvent;
import com.smart.dntz.event.ShowTradeChangeEvent;
import com.smart.dntz.event.ShowTradeVisibleChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import app.service.AppApiService;

public class TradeSettingsManager {
    private static volatile TradeSettingsManager sInstance;
    
    /**
     * Nothing in this class changes it, so it stays true: trade visibility then starts from the
     * stored showTrade and follows each config reply.
     */
    private static boolean sInitialFlag = true;
    
    private com.jess.arms.integration.IRepositoryManager appManager;
    private RxErrorHandler errorHandler;
    
    // 是否显示交易
    private boolean showTrade = SpUtils.getBoolean("show_trade", true);
    // 是否显示直播
    private boolean showLive = SpUtils.getBoolean("show_live", false);
    /**
     * Loaded from storage at start, but setShowTradeVersion changes only the in-memory value.
     */
    private boolean showTradeVersion = SpUtils.getBoolean("show_examine", false);
    // 交易页面是否显示
    private boolean showTradeVisible = !sInitialFlag || showTrade;
    // 券止盈限制
    private String stopProfitLimit = SpUtils.getString("key_point_stop_profit", "1");
    // 券止损限制
    private String stopLossLimit = SpUtils.getString("key_point_stop_loss", "0.8");
    // 现金止盈下限
    private String cashProfitLowerLimit = "0";
    // 现金亏损下限
    private String cashLossLowerLimit = "0";
    // 下单协议开关
    private boolean orderAgreementSwitch;
    
    public static TradeSettingsManager getInstance() {
        if (sInstance == null) {
            synchronized (TradeSettingsManager.class) {
                if (sInstance == null) {
                    sInstance = new TradeSettingsManager();
                }
            }
        }
        return sInstance;
    }
    
    private TradeSettingsManager() {
        com.jess.arms.di.component.AppComponent locator = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = locator.repositoryManager();
        errorHandler = locator.rxErrorHandler();
    }
    
    /**
     * 拉取AppConfig
     */
    public void fetchAppConfig() {
        // The two requests are independent and may finish in either order. A failure reaches only
        // the error handler and changes no setting.
        appManager.obtainRetrofitService(AppApiService.class)
                  .getAppConfig()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<ResultBean<AppConfigBean>>(errorHandler) {
                      @Override
                      public void onNext(@NonNull ResultBean<AppConfigBean> appConfigResult) {
                          if (appConfigResult != null && appConfigResult.getData() != null) {
                              AppConfigBean appConfig = appConfigResult.getData();
                              
                              // 是否展示交易入口
                              setShowTrade(appConfig.isShowTrade());
                              
                              // 是否展示直播
                              setShowLive(appConfig.isShowLive());
                              
                              // Visibility changes through its own setter, so a separate
                              // ShowTradeVisibleChangeEvent is posted only when it flips.
                              if (sInitialFlag) {
                                  setShowTradeVisible(appConfig.isShowTrade());
                              }
                          }
                      }
                  });
        
        appManager.obtainRetrofitService(AppApiService.class)
                  .getFrontConfig("orderAgreementSwitch,showTradeVersion,profit_loss_limit")
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                      @Override
                      public void onNext(ResultBean<Map<String, String>> result) {
                          if (result != null && result.getData() != null) {
                              Gson gson = new Gson();
                              Map<String, String> configMap = result.getData();
                              
                              // Boolean.parseBoolean yields false for a missing key or any text
                              // except a case-insensitive "true". So a missing
                              // "orderAgreementSwitch" turns the switch off.
                              setOrderAgreementSwitch(Boolean.parseBoolean(configMap.get("orderAgreementSwitch")));
                              
                              setShowTradeVersion(Boolean.parseBoolean(configMap.get("showTradeVersion")));
                              
                              String pointLimitStr = configMap.get("profit_loss_limit");
                              // The limits arrive as a JSON string inside the map and are parsed
                              // into DefaultPointLimitBean.
                              if (pointLimitStr != null) {
                                  DefaultPointLimitBean limitBean = gson.fromJson(pointLimitStr,
                                      DefaultPointLimitBean.class);
                                  updatePointLimits(limitBean);
                              }
                          }
                      }
                  });
    }
    
    /**
     * A null bean leaves all four limits unchanged. Only the two coupon limits are written to
     * storage, matching the keys read at start.
     */
    private void updatePointLimits(DefaultPointLimitBean limitBean) {
        if (limitBean != null) {
            stopLossLimit = limitBean.getCouponLossUpLimit();
            stopProfitLimit = limitBean.getCouponProfitUpLimit();
            cashProfitLowerLimit = limitBean.getCashProfitLowerLimit();
            cashLossLowerLimit = limitBean.getCashLossLowerLimit();
            
            SpUtils.putString("key_point_stop_loss", stopLossLimit);
            SpUtils.putString("key_point_stop_profit", stopProfitLimit);
        }
    }
    
    private void setShowLive(boolean showLive) {
        // An unchanged value returns early, so no storage write and no event.
        if (this.showLive == showLive) return;
        
        this.showLive = showLive;
        SpUtils.putBoolean("show_live", this.showLive);
        
        EventBus.getDefault().post(new ShowLiveChangeEvent(this.showLive));
    }
    
    /**
     * 控制交易页面是否可见
     * @param visible 是否可见
     */
    private void setShowTradeVisible(boolean visible) {
        // Not persisted, so each run starts again from showTrade.
        if (showTradeVisible == visible) return;
        showTradeVisible = visible;
        EventBus.getDefault().post(new ShowTradeVisibleChangeEvent(showTradeVisible));
    }
    
    private void setShowTrade(boolean showTrade) {
        // An unchanged value returns early, so listeners hear only real changes.
        if (this.showTrade == showTrade) return;
        
        // 缓存是否显示交易入口
        this.showTrade = showTrade;
        SpUtils.putBoolean("show_trade", this.showTrade);
        
        EventBus.getDefault().post(new ShowTradeChangeEvent(this.showTrade));
    }
    
    public String getCashLossLowerLimit() {
        return cashLossLowerLimit;
    }
    
    public String getCashProfitLowerLimit() {
        return cashProfitLowerLimit;
    }
    
    public String getStopLossLimit() {
        return stopLossLimit;
    }
    
    public String getStopProfitLimit() {
        return stopProfitLimit;
    }
    
    public boolean getOrderAgreementSwitch() {
        return orderAgreementSwitch;
    }
    
    public boolean isShowLive() {
        return showLive;
    }
    
    public boolean isShowTradeVisible() {
        return showTradeVisible;
    }
    
    public boolean isShowTrade() {
        return showTrade;
    }
    
    public boolean isShowTradeVersion() {
        return showTradeVersion;
    }
    
    public void setOrderAgreementSwitch(boolean orderAgreementSwitch) {
        this.orderAgreementSwitch = orderAgreementSwitch;
    }
    
    public void setShowTradeVersion(boolean showTradeVersion) {
        this.showTradeVersion = showTradeVersion;
    }
}
