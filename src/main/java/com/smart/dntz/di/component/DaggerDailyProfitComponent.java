package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterInjector;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.DailyProfitFragmentMembersInjector;

import app.mvp.contract.DailyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.DailyProfitModelFactory;
import modules.DailyProfitModelModule;
import modules.DailyProfitModule;
import modules.DailyProfitViewModule;

import javax.inject.Provider;

/**
 * Graph for DailyProfitFragment. The model contract type is DailyProfitContract.DailyProfitModel2,
 * which differs from the DailyProfitModel that modelProvider yields.
 */
@DaggerGenerated
public final class DaggerDailyProfitComponent implements DailyProfitComponent {
  private Provider<j_2> appManagerProvider;
  private Provider<DailyProfitModel> modelProvider;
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
   * Each call produces a fresh factory call plus member injection. Model and view are reused from
   * the memoized providers.
   */
  private DailyProfitPresenter providePresenter() {
    return injectPresenter(
        DailyProfitPresenterFactory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  /**
   * Creation order follows dependency: appManagerProvider, then modelProvider built on it, then
   * the contract provider built on that.
   */
  private void initialize(DailyProfitModule module, AppComponent appComponent) {
    this.appManagerProvider = new DailyProfitAppManagerProvider(appComponent);
    this.modelProvider = DailyProfitModelFactory.create(appManagerProvider);
    // DoubleCheck ensures one model contract per component, even when several presenters are
    // built.
    this.modelContractProvider =
        DoubleCheck.provider(DailyProfitModelModule.provideModel(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(DailyProfitViewModule.provideView(module));
  }

  private DailyProfitFragment injectFragment(DailyProfitFragment instance) {
    // Two providePresenter calls here, one per field, each going through the factory.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    DailyProfitFragmentMembersInjector.injectPresenterField(instance, providePresenter());
    return instance;
  }

  private DailyProfitPresenter injectPresenter(DailyProfitPresenter instance) {
    // This value comes from appComponent on every presenter injection.
    DailyProfitPresenterInjector.injectMembers(
        instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  private DaggerDailyProfitComponent(DailyProfitModule modelContractModule,
                                     AppComponent appComponent) {
    // Kept for injectPresenter. Set ahead of initialize and never reassigned.
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class DailyProfitComponentBuilder {
    private DailyProfitModule module;

    private AppComponent appComponent;

    private DailyProfitComponentBuilder() {}

    public DailyProfitComponent build() {
      // Dagger raises IllegalStateException if the module or app component was not supplied.
      Preconditions.checkBuilderRequirement(module, DailyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyProfitComponent(module, appComponent);
    }

    public DailyProfitComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public DailyProfitComponentBuilder setModule(DailyProfitModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }

  public static final class DailyProfitAppManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;

    public DailyProfitAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.e(appComponent.i());
    }
  }
}
