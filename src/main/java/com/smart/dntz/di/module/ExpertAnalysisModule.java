/*
 * Binds the expert-analysis view and model for injection. The constructor argument is returned as
 * the view, and an ExpertAnalysisModel resolved from the graph is exposed as ExpertAnalysisModel2,
 * both under ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;

import app.mvp.contract.ExpertAnalysisContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertAnalysisModule {
    private final ExpertAnalysisContract.ExpertAnalysisView view;

    public ExpertAnalysisModule(ExpertAnalysisContract.ExpertAnalysisView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ExpertAnalysisContract.ExpertAnalysisView provideView() {
        return this.view;
    }

    /**
     * The concrete model must itself be obtainable from the graph for this binding to resolve.
     */
    @ActivityScope
    @Provides
    public ExpertAnalysisContract.ExpertAnalysisModel2 provideModel(ExpertAnalysisModel model) {
        return model;
    }
}
