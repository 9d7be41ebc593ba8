/*
 * Dagger factory that supplies the RxErrorHandler by calling provideRxErrorHandler on the held
 * AppModule. A null result from the module is rejected by checkNotNullFromProvides with an
 * exception instead of being injected.
 */
package com.smart.dntz.app;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideRxErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each get call invokes the module method afresh; this factory keeps no instance of its own.
   */
  @Override
  public RxErrorHandler get() {
    return provideRxErrorHandler(module);
  }

  public static AppModule_ProvideRxErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideRxErrorHandlerFactory(module);
  }

  public static RxErrorHandler provideRxErrorHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxErrorHandler());
  }
}
