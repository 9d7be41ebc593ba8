/*
 * Assigns an RxErrorHandler to the errorHandler field of a PlaceOrderPresenter that already
 * exists. It works either through injectMembers, which reads a stored provider, or through the
 * static injectErrorHandler, which the factory reuses.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PlaceOrderPresenter_MembersInjector implements MembersInjector<PlaceOrderPresenter> {
  /**
   * Read on each injectMembers call, never in the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PlaceOrderPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PlaceOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new PlaceOrderPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(PlaceOrderPresenter instance) {
    // Each call pulls a new value from the provider and replaces any handler the presenter already
    // holds.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.PlaceOrderPresenter.errorHandler")
  public static void injectErrorHandler(PlaceOrderPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment, so a null argument leaves the field null.
    instance.errorHandler = errorHandler;
  }
}
