/*
 * Connects FinancialEventFragment to a FinancialEventPresenter. A builder takes a
 * FinancialEventFragmentModule and an AppComponent, and initialize turns them into providers for
 * the repository manager, the event model, the contract model and the view. inject creates
 * presenters from the contract model and the view, sets the AppComponent's error handler on each,
 * and stores them in the fragment. The repository manager is requested from the AppComponent each
 * time, while the contract model and the view are produced once per component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialEventModel;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter_Factory;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import com.smart.dntz.ui.fragment.FinancialEventFragment_MembersInjector;

import com.smart.dntz.di.module.FinancialEventFragmentModule;
import com.smart.dntz.di.module.FinancialEventFragmentModule_ProvideModelFactory;
import com.smart.dntz.di.module.FinancialEventFragmentModule_ProvideViewFactory;

import app.mvp.contract.FinancialEventContract;

import com.smart.dntz.mvp.model.FinancialEventModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects FinancialEventFragment. It is exposed only as FinancialEventComponent, which build() returns.
 * Each instance holds one memoized contract model and one view.
 */
@DaggerGenerated
public final class FinancialEventComponentImpl implements FinancialEventComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<FinancialEventModel> modelProvider;

  /**
   * Despite its name, this yields the contract model built by FinancialEventFragmentModule from
   * the event model, not a presenter.
   */
  private Provider<FinancialEventContract.FinancialEventModel2> presenterProvider;

  private Provider<FinancialEventContract.FinancialEventView> viewProvider;

  /**
   * Kept for later presenter creation, when the error handler is read from it.
   */
  private final AppComponent appComponent;

  private final FinancialEventComponentImpl self = this;

  private FinancialEventComponentImpl(FinancialEventFragmentModule financialEventFragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(financialEventFragmentModuleParam, appComponentParam);

  }

  public static FinancialEventComponentBuilder builder() {
    return new FinancialEventComponentBuilder();
  }

  private FinancialEventPresenter createPresenter(
  ) {
    // Every call constructs a separate presenter, but the model and view passed in come from
    // DoubleCheck providers and are therefore the same objects each time.
    return injectPresenter(FinancialEventPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * Sequence matters because each create call receives the provider assigned on the line before;
   * moving a line up would pass a field that is still null.
   */
  private void initialize(final FinancialEventFragmentModule financialEventFragmentModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = FinancialEventModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(FinancialEventFragmentModule_ProvideModelFactory.create(financialEventFragmentModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(FinancialEventFragmentModule_ProvideViewFactory.create(financialEventFragmentModuleParam));

  }

  @Override
  public void inject(FinancialEventFragment financialEventFragment) {
    injectFragment(financialEventFragment);
  }

  /**
   * The fragment receives two presenters: one in the base-class mPresenter field and a different
   * one through injectFinancialEventPresenter, both sharing one model and one view.
   */
  private FinancialEventFragment injectFragment(FinancialEventFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FinancialEventFragment_MembersInjector.injectFinancialEventPresenter(instance, createPresenter());
    return instance;
  }

  private FinancialEventPresenter injectPresenter(FinancialEventPresenter instance) {
    // A null error handler from the AppComponent makes checkNotNullFromComponent throw a
    // NullPointerException here.
    FinancialEventPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Forwards each get() to the AppComponent's repository manager and keeps no copy; a null result
   * raises NullPointerException.
   */
  public static final class AppServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Setters throw on null, and build() throws IllegalStateException unless both the module and the
   * AppComponent were set first.
   */
  public static final class FinancialEventComponentBuilder {
    private FinancialEventFragmentModule financialEventFragmentModule;

    private AppComponent appComponent;

    private FinancialEventComponentBuilder() {
    }

    public FinancialEventComponentBuilder financialEventFragmentModule(
        FinancialEventFragmentModule financialEventFragmentModule) {
      this.financialEventFragmentModule = Preconditions.checkNotNull(financialEventFragmentModule);
      return this;
    }

    public FinancialEventComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FinancialEventComponent build() {
      Preconditions.checkBuilderRequirement(financialEventFragmentModule, FinancialEventFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialEventComponentImpl(financialEventFragmentModule, appComponent);
    }
  }
}
