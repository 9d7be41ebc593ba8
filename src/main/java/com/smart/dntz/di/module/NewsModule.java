/*
 * Dagger module for NewsContract, with both bindings at @ActivityScope. provideView returns the
 * NewsView captured by the constructor, and provideModel binds the concrete NewsModel to the
 * NewsContract.NewsModel2 interface.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.NewsModel;

import app.mvp.contract.NewsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {
    private final NewsContract.NewsView view;

    public NewsModule(NewsContract.NewsView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewsContract.NewsView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public NewsContract.NewsModel2 provideModel(NewsModel model) {
        return model;
    }
}
