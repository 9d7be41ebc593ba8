/*
 * Binds the Home contract types: HomeView is the object given to the constructor, and HomeModel2
 * is met by an injected HomeModel returned unchanged.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HomeModel;

import app.mvp.contract.HomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private final HomeContract.HomeView view;

    public HomeModule(HomeContract.HomeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HomeContract.HomeView provideHomeView() {
        return this.view;
    }

    /**
     * HomeModel is returned as HomeModel2 with no wrapper, so both types refer to one object.
     */
    @ActivityScope
    @Provides
    public HomeContract.HomeModel2 provideHomeModel(HomeModel model) {
        return model;
    }
}
