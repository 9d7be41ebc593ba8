/*
 * Serves the settings contract by fetching a config map for one type string through
 * getFrontConfig, the same endpoint the recharge, withdraw and security models in this package
 * call.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.SettingsContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class TradeModel extends BaseModel implements SettingsContract.SettingsModel2 {

    @Inject
    public TradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getSettings(String type) {
        // The type string reaches the endpoint unchanged, with no check here.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(type);
    }

}
