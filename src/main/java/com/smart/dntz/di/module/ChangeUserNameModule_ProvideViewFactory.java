/*
 * Dagger-generated factory that returns the ReportView stored in a ChangeUserNameModule and
 * rejects null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.ReportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChangeUserNameModule_ProvideViewFactory implements Factory<ReportContract.ReportView> {
  private final ChangeUserNameModule module;

  public ChangeUserNameModule_ProvideViewFactory(ChangeUserNameModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.ReportView get() {
    return provideView(module);
  }

  public static ChangeUserNameModule_ProvideViewFactory create(ChangeUserNameModule module) {
    return new ChangeUserNameModule_ProvideViewFactory(module);
  }

  public static ReportContract.ReportView provideView(ChangeUserNameModule instance) {
    // If the module was built with a null view, this throws here at injection time rather than
    // later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
