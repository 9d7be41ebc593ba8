/*
 * Creates and injects the DailyProfitFragment presenter, combining DailyProfitModule with services
 * exposed by an AppComponent. Construction happens once through the builder, which requires both
 * inputs, and initialize links the providers. After that, inject can be called for a fragment,
 * building presenters whose model and view contracts are cached per component. The repository
 * manager and error handler are not stored; they are fetched from AppComponent whenever a model or
 * presenter is made.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter_Factory;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.DailyProfitFragmentMembersInjector;

import app.mvp.contract.DailyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.DailyProfitModel_Factory;
import com.smart.dntz.di.module.DailyProfitModule_ProvideModelFactory;
import com.smart.dntz.di.module.DailyProfitModule;
import com.smart.dntz.di.module.DailyProfitModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDailyProfitComponent implements DailyProfitComponent {
  /**
   * Requests the repository manager from AppComponent on every get; it is used only by
   * modelProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  private Provider<DailyProfitModel> modelProvider;
  /**
   * DoubleCheck caches this, so all presenters from this component share one DailyProfitModel2
   * contract.
   */
  private Provider<DailyProfitContract.DailyProfitModel2> modelContractProvider;
  private Provider<DailyProfitContract.DailyProfitView> viewContractProvider;

  private final DaggerDailyProfitComponent self = this;

  private final AppComponent appComponent;

  public static DailyProfitComponentBuilder builder() {
    return new DailyProfitComponentBuilder();
  }

  @Override
  public void inject(DailyProfitFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Makes a new presenter from the cached model contract and view contract, in that order, then
   * sets its error handler.
   */
  private DailyProfitPresenter providePresenter() {
    return injectPresenter(
        DailyProfitPresenter_Factory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  /**
   * The step order is required, since each create call captures the provider field assigned just
   * before it, and reordering would hand a factory null.
   */
  private void initialize(DailyProfitModule module, AppComponent appComponent) {
    this.appManagerProvider = new DailyProfitAppManagerProvider(appComponent);
    this.modelProvider = DailyProfitModel_Factory.create(appManagerProvider);
    this.modelContractProvider =
        DoubleCheck.provider(DailyProfitModule_ProvideModelFactory.create(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(DailyProfitModule_ProvideViewFactory.create(module));
  }

  /**
   * providePresenter runs twice here, giving the base field mPresenter and the fragment's
   * presenter field two different presenter objects built on the same contracts.
   */
  private DailyProfitFragment injectFragment(DailyProfitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    DailyProfitFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Reads rxErrorHandler from AppComponent for each presenter; null throws NullPointerException.
   */
  private DailyProfitPresenter injectPresenter(DailyProfitPresenter instance) {
    DailyProfitPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private DaggerDailyProfitComponent(DailyProfitModule modelContractModule,
                                     AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class DailyProfitComponentBuilder {
    private DailyProfitModule module;

    private AppComponent appComponent;

    private DailyProfitComponentBuilder() {}

    /**
     * Throws IllegalStateException naming DailyProfitModule or AppComponent when that input was
     * never set.
     */
    public DailyProfitComponent build() {
      Preconditions.checkBuilderRequirement(module, DailyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyProfitComponent(module, appComponent);
    }

    /**
     * Null is rejected here with NullPointerException.
     */
    public DailyProfitComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DailyProfitComponentBuilder setModule(DailyProfitModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class DailyProfitAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public DailyProfitAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
