package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenterFactory;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenterInjector;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivityMembersInjector;

import app.mvp.contract.TradePasswordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import models.ModifyLoginPasswordModelFactory;
import modules.ModifyLoginPasswordModelModule;
import modules.ModifyLoginPasswordModule;
import modules.ModifyLoginPasswordViewModule;

import javax.inject.Provider;

/**
 * Graph for ModifyLoginPasswordActivity. Its presenter works against the TradePasswordContract
 * model and view types.
 */
@DaggerGenerated
public final class DaggerModifyLoginPasswordComponent implements ModifyLoginPasswordComponent {
  private Provider<j_2> appManagerProvider;
  private Provider<ModifyLoginPasswordModel> modelProvider;
  private Provider<TradePasswordContract.TradePasswordModel> modelContractProvider;
  private Provider<TradePasswordContract.TradePasswordView> viewContractProvider;

  private final DaggerModifyLoginPasswordComponent self = this;

  private final AppComponent appComponent;

  public static ModifyLoginPasswordComponentBuilder builder() {
    return new ModifyLoginPasswordComponentBuilder();
  }

  @Override
  public void inject(ModifyLoginPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The sequence is fixed: appManagerProvider feeds modelProvider, which feeds
   * modelContractProvider. The view provider depends only on the module.
   */
  private void initialize(ModifyLoginPasswordModule module, AppComponent appComponent) {
    this.appManagerProvider = new ModifyLoginPasswordAppManagerProvider(appComponent);
    this.modelProvider = ModifyLoginPasswordModelFactory.create(appManagerProvider);
    // Wrapped in DoubleCheck, so the model contract is created on the first get and reused
    // afterwards.
    this.modelContractProvider =
        DoubleCheck.provider(ModifyLoginPasswordModelModule.provideModel(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(ModifyLoginPasswordViewModule.provideView(module));
  }

  private ModifyLoginPasswordActivity injectActivity(ModifyLoginPasswordActivity instance) {
    // Each line triggers its own providePresenter call, so the factory and member injection run
    // twice per inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    ModifyLoginPasswordActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private ModifyLoginPasswordPresenter injectPresenter(ModifyLoginPasswordPresenter instance) {
    // Each presenter is handed a value read from appComponent at the moment of injection.
    ModifyLoginPasswordPresenterInjector.injectMembers(
        instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  /**
   * No caching at this level. Only the model and view behind it are memoized.
   */
  private ModifyLoginPasswordPresenter providePresenter() {
    return injectPresenter(
        ModifyLoginPasswordPresenterFactory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  private DaggerModifyLoginPasswordComponent(ModifyLoginPasswordModule modelContractModule,
                                             AppComponent appComponent) {
    // injectPresenter depends on this field, so it has to be set in the constructor before any
    // injection.
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class ModifyLoginPasswordComponentBuilder {
    private ModifyLoginPasswordModule module;

    private AppComponent appComponent;

    private ModifyLoginPasswordComponentBuilder() {}

    public ModifyLoginPasswordComponent build() {
      // If either builder field is still null, Dagger throws IllegalStateException and no
      // component is created.
      Preconditions.checkBuilderRequirement(module, ModifyLoginPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModifyLoginPasswordComponent(module, appComponent);
    }

    public ModifyLoginPasswordComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * A later call overwrites the module set earlier.
     */
    public ModifyLoginPasswordComponentBuilder setModule(ModifyLoginPasswordModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }

  public static final class ModifyLoginPasswordAppManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;

    public ModifyLoginPasswordAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.e(appComponent.i());
    }
  }
}
