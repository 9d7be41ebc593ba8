/*
 * Creates MinePresenter objects. A TaskModel and a TaskView from their providers go into the
 * constructor through newInstance, and MinePresenter_MembersInjector then stores an RxErrorHandler
 * in the errorHandler field. Every get() makes a new presenter and reads each provider once.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.TaskContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<TaskContract.TaskModel> modelProvider;

  private final Provider<TaskContract.TaskView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenter_Factory(Provider<TaskContract.TaskModel> modelProvider, Provider<TaskContract.TaskView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the constructor cannot see the handler supplied
    // here.
    MinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(Provider<TaskContract.TaskModel> modelProvider, Provider<TaskContract.TaskView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler to the caller; get() takes care of it.
   */
  public static MinePresenter newInstance(TaskContract.TaskModel model, TaskContract.TaskView rootView) {
    return new MinePresenter(model, rootView);
  }
}
