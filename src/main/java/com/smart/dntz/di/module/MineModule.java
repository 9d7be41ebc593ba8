/*
 * Dagger module that binds a TaskContract view and model at @ActivityScope. The view comes in
 * through the constructor, and the model is an injected MineModel exposed as
 * TaskContract.TaskModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MineModel;

import app.mvp.contract.TaskContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private final TaskContract.TaskView view;

    public MineModule(TaskContract.TaskView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TaskContract.TaskView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TaskContract.TaskModel provideModel(MineModel model) {
        return model;
    }
}
