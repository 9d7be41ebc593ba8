/*
 * Injects presenters into PendingOrderFragment by combining MinePendingOrderModule with services
 * from an AppComponent. A builder gathers both inputs, and the private constructor stores
 * AppComponent and links the providers through initialize. Calling inject then constructs
 * presenters from the shared pending-order contracts and gives each presenter an error handler
 * read from AppComponent. The repository manager and handler are looked up on each use rather than
 * kept as fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter_Factory;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.PendingOrderFragment;
import com.smart.dntz.ui.fragment.MinePendingOrderFragmentMembersInjector;

import app.mvp.contract.PendingOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MinePendingOrderModel_Factory;
import com.smart.dntz.di.module.MinePendingOrderModule_ProvideModelFactory;
import com.smart.dntz.di.module.MinePendingOrderModule;
import com.smart.dntz.di.module.MinePendingOrderModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Per-screen graph for PendingOrderFragment. Model and view contracts are created lazily and
 * at most once per component.
 */
@DaggerGenerated
public final class DaggerMinePendingOrderComponent implements MinePendingOrderComponent {
  /**
   * Fetches the repository manager from AppComponent on every get; modelProvider is its only
   * consumer.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  /**
   * Unscoped; it is read only through modelContractProvider, whose cache limits how often it runs.
   */
  private Provider<MinePendingOrderModel> modelProvider;
  private Provider<PendingOrderContract.PendingOrderModel> modelContractProvider;
  private Provider<PendingOrderContract.PendingOrderView> viewContractProvider;

  private final DaggerMinePendingOrderComponent self = this;

  private final AppComponent appComponent;

  public static MinePendingOrderComponentBuilder builder() {
    return new MinePendingOrderComponentBuilder();
  }

  @Override
  public void inject(PendingOrderFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each create call captures the provider field assigned just above it, so appManagerProvider
   * must be set before modelProvider, and modelProvider before modelContractProvider.
   */
  private void initialize(MinePendingOrderModule module, AppComponent appComponent) {
    this.appManagerProvider = new MinePendingOrderAppManagerProvider(appComponent);
    this.modelProvider = MinePendingOrderModel_Factory.create(appManagerProvider);
    this.modelContractProvider =
        DoubleCheck.provider(MinePendingOrderModule_ProvideModelFactory.create(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(MinePendingOrderModule_ProvideViewFactory.create(module));
  }

  /**
   * Two providePresenter calls: the base field mPresenter and the fragment's presenter field each
   * get their own presenter, both backed by the same model and view contracts.
   */
  private PendingOrderFragment injectFragment(PendingOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    MinePendingOrderFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * rxErrorHandler is requested from AppComponent every time; a null value throws
   * NullPointerException.
   */
  private MinePendingOrderPresenter injectPresenter(MinePendingOrderPresenter instance) {
    MinePendingOrderPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Creates a fresh presenter per call, passing the model contract before the view contract, then
   * runs injectPresenter on it.
   */
  private MinePendingOrderPresenter providePresenter() {
    return injectPresenter(
        MinePendingOrderPresenter_Factory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  private DaggerMinePendingOrderComponent(MinePendingOrderModule modelContractModule,
                                          AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class MinePendingOrderComponentBuilder {
    private MinePendingOrderModule module;

    private AppComponent appComponent;

    private MinePendingOrderComponentBuilder() {}

    /**
     * Throws IllegalStateException if the module or AppComponent is still unset.
     */
    public MinePendingOrderComponent build() {
      Preconditions.checkBuilderRequirement(module, MinePendingOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMinePendingOrderComponent(module, appComponent);
    }

    /**
     * Rejects null with NullPointerException as soon as it is passed.
     */
    public MinePendingOrderComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null with NullPointerException as soon as it is passed.
     */
    public MinePendingOrderComponentBuilder setModule(MinePendingOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class MinePendingOrderAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public MinePendingOrderAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
