/*
 * Binds the flow-record view and model. The view comes from the constructor, and a FlowRecordModel
 * from the graph is exposed as FlowRecordModel2 through provideModel2, both under ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FlowRecordModel;

import app.mvp.contract.FlowRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FlowRecordModule {
    private final FlowRecordContract.FlowRecordView view;

    public FlowRecordModule(FlowRecordContract.FlowRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FlowRecordContract.FlowRecordView provideView() {
        return this.view;
    }

    /**
     * The concrete model must be resolvable from the graph for this binding to work.
     */
    @ActivityScope
    @Provides
    public FlowRecordContract.FlowRecordModel2 provideModel2(FlowRecordModel model) {
        return model;
    }
}
