/*
 * Binds the HtQuoList contract types: the view comes from the constructor, and HtQuoListModel2 is
 * met by an injected HtQuotationListModel returned as-is.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HtQuotationListModel;

import app.mvp.contract.HtQuoListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HtQuoListModule {
    private final HtQuoListContract.HtQuoListView view;

    public HtQuoListModule(HtQuoListContract.HtQuoListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HtQuoListContract.HtQuoListView provideView() {
        return this.view;
    }

    /**
     * The concrete HtQuotationListModel is returned directly as HtQuoListModel2.
     */
    @ActivityScope
    @Provides
    public HtQuoListContract.HtQuoListModel2 provideModel(HtQuotationListModel model) {
        return model;
    }
}
