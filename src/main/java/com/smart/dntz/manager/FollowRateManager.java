package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.FollowRateBean;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The share of users buying rise or fall per commodity (commodity/followRate/list), loaded at the
 * start of MainActivity and reloaded whenever a contract's quotation is opened.
 */
public class FollowRateManager {
    private static volatile FollowRateManager sInstance;

    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler errorHandler;
    private final Map<String, FollowRateBean> followRates = new HashMap<>();

    private FollowRateManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static FollowRateManager getInstance() {
        if (sInstance == null) {
            synchronized (FollowRateManager.class) {
                if (sInstance == null) {
                    sInstance = new FollowRateManager();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        fetchFollowRates();
    }

    /**
     * The server answers for all commodities at once, so this reloads them all.
     */
    public void fetchFollowRate(String commodityId) {
        fetchFollowRates();
    }

    /**
     * A contract's quotation is being watched: its rate is refreshed.
     */
    public void subscribe(String commodityId) {
        fetchFollowRate(commodityId);
    }

    /**
     * @return the last loaded rate of the commodity, or null if none was loaded
     */
    public synchronized FollowRateBean getFollowRate(String commodityId) {
        return followRates.get(commodityId);
    }

    private void fetchFollowRates() {
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getFollowRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FollowRateBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FollowRateBean>> result) {
                        if (result.getData() == null) return;
                        synchronized (FollowRateManager.this) {
                            for (FollowRateBean rate : result.getData()) {
                                followRates.put(rate.getCommodityId(), rate);
                            }
                        }
                    }
                });
    }
}
