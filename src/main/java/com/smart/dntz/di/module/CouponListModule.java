/*
 * Dagger module for the coupon list. The view comes in through the constructor, and
 * CouponListModel is exposed as CouponContract.CouponModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.CouponListModel;

import app.mvp.contract.CouponContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponListModule {
    private final CouponContract.CouponView view;

    public CouponListModule(CouponContract.CouponView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CouponContract.CouponView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public CouponContract.CouponModel provideModel(CouponListModel model) {
        return model;
    }
}
