/*
 * Caches market status per commodity ID and gates trading actions on whether that market is open.
 * requestTradeCheck asks the server for the commodity's status and then either calls the
 * registered OrderActionListener or shows a market-closed dialog. Afterwards it caches the
 * returned statuses and clears the listener. Callers must register the listener with
 * setOrderCallback before requestTradeCheck, because every completion, success or error, resets it
 * to null. A cached entry is written only when a commodity's trading flag flips, and each flip
 * posts a MarketStatusChangeEvent.
 */
package com.smart.dntz.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.widget.ConfirmCancelDialog;

import com.jess.arms.base.BaseActivity;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;

import app.service.AppApiService;

import com.smart.dntz.event.MarketStatusChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 市场状态管理
 */
public class MarketStatusManager {
    private static MarketStatusManager sInstance;
    
    private com.jess.arms.integration.IRepositoryManager appManager;
    private RxErrorHandler errorHandler;
    
    // 商品ID对应市场状态
    private Map<String, MarketStatusBean> statusMap = new HashMap<>();
    
    // 用于下单时获取市场状态列表，请求到结果后会自动重置为null
    private OrderActionListener orderCallback;
    
    private MarketStatusManager() {
        com.jess.arms.di.component.AppComponent locator = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = locator.repositoryManager();
        errorHandler = locator.rxErrorHandler();
    }
    
    public static MarketStatusManager getInstance() {
        if (sInstance == null) {
            synchronized (MarketStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new MarketStatusManager();
                }
            }
        }
        return sInstance;
    }
    
    /**
     * Stores the status only when its flag differs from what isCommodityInTrade answers now.
     * Example: with no entry, a closed status gives true != false, so it is stored and announced;
     * a later open status gives false != true and is stored too. Because an absent entry already
     * counts as in trade, a first status that is open is neither stored nor announced.
     */
    private synchronized void updateStatus(MarketStatusBean status) {
        if (isCommodityInTrade(status.getCommodityId()) != status.isInTradeTime()) {
            statusMap.put(status.getCommodityId(), status);
            
            EventBus.getDefault()
                    .post(new MarketStatusChangeEvent(status.getCommodityId(), status.isInTradeTime()));
        }
    }
    
    /**
     * 获取市场状态，进而判断当前商品是否在交易时间内
     *
     * @param commodityId 商品ID
     * @return 市场状态
     */
    @Nullable
    public synchronized MarketStatusBean getStatus(String commodityId) {
        // Null when no status has been stored for this ID.
        return statusMap.get(commodityId);
    }
    
    /**
     * @param commodityId 商品ID
     * @return <code>true</code>：当前交易时间段内; <code>false</code>：当前不在交易时段内
     */
    public boolean isCommodityInTrade(String commodityId) {
        MarketStatusBean status = getStatus(commodityId);
        // An unknown commodity counts as in trade, so actions are allowed until a closed status
        // has been cached.
        return status == null || status.isInTradeTime();
    }
    
    /**
     * 判断交易时间段，在交易时段内则回调已设置的OrderActionListener，否则弹窗提示休市
     *
     * @param commodityId 商品ID
     */
    public void requestTradeCheck(String commodityId, MarketStatusOption marketOption, Object extra,
                                  Context context) {
        // The loading indicator appears only for a BaseActivity; other contexts get none, but the
        // request still runs.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingRes(R.string.waiting, true);
        }
        appManager.obtainRetrofitService(AppApiService.class)
                  .getMarketStatus(commodityId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                      @Override
                      public void onNext(@NonNull ResultBean<List<MarketStatusBean>> result) {
                          // Hang-order creation with a registered listener bypasses the
                          // open/closed check: the listener runs whatever the server answered, and
                          // the closed dialog is never shown.
                          if (marketOption != null && marketOption == MarketStatusOption.CREATE_ORDER &&
                              extra instanceof CreateOrderDialogParams) {
                              CreateOrderDialogParams params = (CreateOrderDialogParams) extra;
                              if (params != null &&
                                  CreateOrderDialogParams.Option.HANG_ORDER == params.getOption() &&
                                  orderCallback != null) {
                                  orderCallback.onAction(marketOption, extra);
                                  // Statuses are still cached and the listener cleared on this
                                  // path before the early return.
                                  List<MarketStatusBean> statusList = result.getData();
                                  getInstance().updateStatuses(statusList);
                                  if (context instanceof BaseActivity) {
                                      ((BaseActivity) context).dismissLoading();
                                  }
                                  // 请求完成后重置回调
                                  setOrderCallback(null);
                                  return;
                              }
                          }
                          
                          List<MarketStatusBean> statusList = result.getData();
                          // Only the first element decides. A null or empty list is treated as
                          // closed and shows the dialog.
                          if (statusList != null && !statusList.isEmpty() && statusList.get(0).isInTradeTime()) {
                              if (orderCallback != null) {
                                  orderCallback.onAction(marketOption, extra);
                              }
                          } else {
                              ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
                                  context.getString(R.string.closed_market_title),
                                  context.getString(R.string.closed_market_tips),
                                  context.getString(R.string.got_it),
                                  context.getString(R.string.trading_time));
                              // Confirm only closes the dialog; cancel opens the rules page at
                              // investEncyRuleUrl in AgentWebActivity.
                              dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                                  @Override
                                  public void onConfirm() {
                                  }
                                  
                                  @Override
                                  public void onCancel() {
                                      AgentWebActivity.launch(NetConstants.PageUrls.investEncyRuleUrl,
                                          null);
                                  }
                              });
                              // The dialog needs a fragment manager, so for other contexts the
                              // closed-market notice is skipped silently.
                              if (context instanceof FragmentActivity) {
                                  dialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                                      "ConfirmCancelDialog");
                              }
                          }
                          
                          // The cache is updated after the listener or dialog, so a listener that
                          // queries isCommodityInTrade still sees the previous status.
                          getInstance().updateStatuses(statusList);
                          if (context instanceof BaseActivity) {
                              ((BaseActivity) context).dismissLoading();
                          }
                          // 请求完成后重置回调
                          setOrderCallback(null);
                      }
                      
                      @Override
                      public void onError(@NonNull Throwable t) {
                          // The shared handler reports the failure first. The listener is not
                          // called, and the cache is left as it was.
                          super.onError(t);
                          if (context instanceof BaseActivity) {
                              ((BaseActivity) context).dismissLoading();
                          }
                          // 请求完成后重置回调
                          setOrderCallback(null);
                      }
                  });
    }
    
    /**
     * 更新本地缓存的市场状态，并通过{@link MarketStatusChangeEvent}刷新UI
     *
     * @param statusList 市场状态列表
     */
    public void updateStatuses(List<MarketStatusBean> statusList) {
        // Null or empty lists are ignored. Each entry goes through updateStatus, so only flips are
        // stored and announced.
        if (statusList != null && !statusList.isEmpty()) {
            for (MarketStatusBean status : statusList) {
                updateStatus(status);
            }
        }
    }
    
    /**
     * Set this before requestTradeCheck; it is cleared automatically once that request finishes.
     */
    public void setOrderCallback(OrderActionListener orderCallback) {
        this.orderCallback = orderCallback;
    }
    
    /**
     * 用于判断交易时间的回调
     */
    public interface OrderActionListener {
        /**
         * Receives the same option and extra that were passed to requestTradeCheck.
         */
        void onAction(MarketStatusOption option, Object extra);
    }
}
