/*
 * Binds the discount-coupon screen's view and model for injection. The view given to the
 * constructor is returned unchanged, and a DiscountCouponModel taken from the graph is exposed as
 * the DiscountCouponModel2 contract.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.DiscountCouponModel;

import app.mvp.contract.DiscountCouponContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscountCouponModule {
    private final DiscountCouponContract.DiscountCouponView view;

    public DiscountCouponModule(DiscountCouponContract.DiscountCouponView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DiscountCouponContract.DiscountCouponView provideView() {
        return this.view;
    }

    /**
     * Callers that depend on the contract receive the concrete model, with no conversion.
     */
    @ActivityScope
    @Provides
    public DiscountCouponContract.DiscountCouponModel2 provideModel(DiscountCouponModel model) {
        return model;
    }
}
