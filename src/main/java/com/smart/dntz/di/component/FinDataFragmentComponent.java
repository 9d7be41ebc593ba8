/*
 * Creates the dependency graph that injects FinDataPresenter instances into a FinDataFragment,
 * returned to callers as a FinDataComponent. Use builder(), set a FinDataModule and an
 * AppComponent, call build(), then inject(fragment). initialize() routes the AppComponent's
 * repository manager into a FinDataModel factory, and the module adapts that to the contract model
 * and provides the view, each cached per component by DoubleCheck. Every presenter request makes a
 * new presenter from those shared pieces and injects the AppComponent's error handler into it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataModel;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.mvp.presenter.FinDataPresenter_Factory;
import com.smart.dntz.mvp.presenter.FinDataPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.FinDataFragment;

import app.mvp.contract.FinDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.FinDataModel_Factory;
import com.smart.dntz.di.module.FinDataModule;
import com.smart.dntz.di.module.FinDataModule_ProvideModelFactory;
import com.smart.dntz.di.module.FinDataModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataFragmentComponent implements FinDataComponent {
  /**
   * Fetches the repository manager from the AppComponent on each get() with no caching.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<FinDataModel> finDataModelProvider;

  /**
   * DoubleCheck-wrapped: the first get() builds the contract model, and later calls return that
   * same object.
   */
  private Provider<FinDataContract.FinDataModel2> finDataModel2Provider;

  /**
   * Also cached, so every presenter from this component shares one view.
   */
  private Provider<FinDataContract.FinDataView> finDataViewProvider;

  private final FinDataFragmentComponent self = this;

  private final AppComponent appComponent;

  /**
   * Private; only Builder.build() constructs this after validating its inputs.
   */
  private FinDataFragmentComponent(FinDataModule finDataModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(finDataModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FinDataModule finDataModule, final AppComponent appComponent) {
    // Needs to come before the model factory is created, since that factory stores this field's
    // value at creation time and would otherwise get null.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.finDataModelProvider = FinDataModel_Factory.create(integrationManagerProvider);
    // Within this class only this line uses the FinDataModel factory, so behind DoubleCheck one
    // FinDataModel is created on the first presenter request.
    this.finDataModel2Provider =
        DoubleCheck.provider(FinDataModule_ProvideModelFactory.create(finDataModule, finDataModelProvider));
    this.finDataViewProvider =
        DoubleCheck.provider(FinDataModule_ProvideViewFactory.create(finDataModule));
  }

  @Override
  public void inject(FinDataFragment arg0) {
    injectFragment(arg0);
  }

  private FinDataFragment injectFragment(FinDataFragment instance) {
    // providePresenter() is called once here and once below, so the base-class field and the
    // fragment's own field receive separate presenter objects over the same model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.fragment.FinDataFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private FinDataPresenter providePresenter() {
    // Every call creates a fresh presenter and sets its error handler before returning it.
    return injectPresenter(FinDataPresenter_Factory.newInstance(finDataModel2Provider.get(), finDataViewProvider.get()));
  }

  private FinDataPresenter injectPresenter(FinDataPresenter instance) {
    // A null from appComponent.rxErrorHandler() throws NullPointerException.
    FinDataPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private FinDataModule finDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FinDataComponent build() {
      // Missing setters surface here as IllegalStateException naming the absent class, first
      // FinDataModule, then AppComponent.
      Preconditions.checkBuilderRequirement(finDataModule, FinDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinDataFragmentComponent(finDataModule, appComponent);
    }

    public Builder finDataModule(FinDataModule finDataModule) {
      // Null fails at once with NullPointerException; a later call replaces the stored module.
      this.finDataModule = Preconditions.checkNotNull(finDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds just the AppComponent, so a null repositoryManager() throws NullPointerException at
   * first model creation.
   */
  public static final class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
