/*
 * Binds the Main contract types: MainView is the constructor argument, and MainModel2 is met by an
 * injected MainModel returned unchanged.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MainModel;

import app.mvp.contract.MainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    /**
     * Stored without a null check; a null view fails later in the view factory.
     */
    private final MainContract.MainView view;

    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MainContract.MainView provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MainContract.MainModel2 provideMainModel(MainModel model) {
        return model;
    }
}
