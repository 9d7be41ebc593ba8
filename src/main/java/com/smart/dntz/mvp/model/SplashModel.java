/*
 * Provides the security contract's config lookup by asking the shared getFrontConfig endpoint for
 * the given types and returning its key-value map Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.SecurityContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SplashModel extends BaseModel implements SecurityContract.SecurityModel {
    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getSecurityConfig(String types) {
        // Threads and failures are left to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(types);
    }
}
