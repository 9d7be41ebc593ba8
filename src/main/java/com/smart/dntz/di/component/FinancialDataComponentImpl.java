/*
 * Connects FinancialDataFragment to a FinancialDataPresenter. The builder requires a
 * FinancialDataModule and an AppComponent, and initialize links them into a provider chain of
 * repository manager, data model, contract model and view. Each inject call then builds fresh
 * presenters from that chain and gives each one the AppComponent's error handler. Only the
 * contract model and the view are memoized; the repository manager is looked up again on each
 * request.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataModel;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter_Factory;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import com.smart.dntz.ui.fragment.FinancialDataFragmentMembersInjector;

import com.smart.dntz.di.module.FinancialDataModule;
import com.smart.dntz.di.module.FinancialDataModule_ProvideModelFactory;
import com.smart.dntz.di.module.FinancialDataModule_ProvideViewFactory;

import app.mvp.contract.FinancialDataContract;

import com.smart.dntz.mvp.model.FinancialDataModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects FinancialDataFragment. It is exposed only as FinancialDataComponent, which is also what
 * build() returns. Each instance caches one contract model and one view.
 */
@DaggerGenerated
public final class FinancialDataComponentImpl implements FinancialDataComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<FinancialDataModel> modelProvider;

  /**
   * Holds the contract model that the module builds from the data model, not a presenter;
   * DoubleCheck keeps the first result for the life of this component.
   */
  private Provider<FinancialDataContract.FinancialDataModel2> presenterProvider;

  private Provider<FinancialDataContract.FinancialDataView> viewProvider;

  /**
   * Retained so that every presenter built later can fetch the error handler at that moment.
   */
  private final AppComponent appComponent;

  private final FinancialDataComponentImpl self = this;

  private FinancialDataComponentImpl(FinancialDataModule financialDataModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(financialDataModuleParam, appComponentParam);

  }

  public static FinancialDataComponentBuilder builder() {
    return new FinancialDataComponentBuilder();
  }

  private FinancialDataPresenter createPresenter(
  ) {
    // The presenter is new on each call, yet it always gets the memoized model and view, so two
    // presenters from one component work on the same objects.
    return injectPresenter(FinancialDataPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * The assignments build on each other in sequence: modelProvider wraps managerProvider and the
   * contract model wraps modelProvider, so each line needs the field set on the line above.
   */
  private void initialize(final FinancialDataModule financialDataModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = FinancialDataModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(FinancialDataModule_ProvideModelFactory.create(financialDataModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(FinancialDataModule_ProvideViewFactory.create(financialDataModuleParam));

  }

  @Override
  public void inject(FinancialDataFragment financialDataFragment) {
    injectFragment(financialDataFragment);
  }

  private FinancialDataFragment injectFragment(FinancialDataFragment instance) {
    // Two separate presenters are created here, one for the base fragment's mPresenter and one for
    // the fragment's own presenter field; both share the component's single model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FinancialDataFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FinancialDataPresenter injectPresenter(FinancialDataPresenter instance) {
    // If the AppComponent returns null for the error handler, checkNotNullFromComponent throws a
    // NullPointerException before the presenter is handed out.
    FinancialDataPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Provider view of the AppComponent's repository manager; each get() forwards to the
   * AppComponent and fails with NullPointerException on a null result.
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

  public static final class FinancialDataComponentBuilder {
    private FinancialDataModule financialDataModule;

    private AppComponent appComponent;

    private FinancialDataComponentBuilder() {
    }

    public FinancialDataComponentBuilder financialDataModule(
        FinancialDataModule financialDataModule) {
      this.financialDataModule = Preconditions.checkNotNull(financialDataModule);
      return this;
    }

    public FinancialDataComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set; null is
     * already refused by the setters themselves.
     */
    public FinancialDataComponent build() {
      Preconditions.checkBuilderRequirement(financialDataModule, FinancialDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialDataComponentImpl(financialDataModule, appComponent);
    }
  }
}
