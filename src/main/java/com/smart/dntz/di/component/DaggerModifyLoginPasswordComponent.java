/*
 * Supplies ModifyLoginPasswordActivity with presenters built from a ModifyLoginPasswordModule and
 * an AppComponent, using the trade-password model and view contracts. The builder is the only
 * entry point; it demands both inputs before calling the private constructor, which sets up the
 * provider chain in initialize. Each inject call builds presenters from the two cached contracts
 * and attaches an error handler obtained from AppComponent. Its builder setters are named
 * appComponent and modifyLoginPasswordModule rather than setAppComponent and setModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter_Factory;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter_MembersInjector;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivityMembersInjector;

import app.mvp.contract.TradePasswordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel_Factory;
import com.smart.dntz.di.module.ModifyLoginPasswordModule_ProvideModelFactory;
import com.smart.dntz.di.module.ModifyLoginPasswordModule;
import com.smart.dntz.di.module.ModifyLoginPasswordModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerModifyLoginPasswordComponent implements ModifyLoginPasswordComponent {
  /**
   * Looks up the repository manager from AppComponent for every get, feeding modelProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  private Provider<ModifyLoginPasswordModel> modelProvider;
  /**
   * Holds a TradePasswordModel contract cached by DoubleCheck, shared by every presenter from this
   * component.
   */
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
   * Assignments must stay in this order, because each factory receives the provider field value
   * current at that moment, and an unassigned one would be null.
   */
  private void initialize(ModifyLoginPasswordModule module, AppComponent appComponent) {
    this.appManagerProvider = new ModifyLoginPasswordAppManagerProvider(appComponent);
    this.modelProvider = ModifyLoginPasswordModel_Factory.create(appManagerProvider);
    this.modelContractProvider =
        DoubleCheck.provider(ModifyLoginPasswordModule_ProvideModelFactory.create(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(ModifyLoginPasswordModule_ProvideViewFactory.create(module));
  }

  /**
   * The base field mPresenter and the activity's presenter field each receive their own presenter
   * from a separate providePresenter call.
   */
  private ModifyLoginPasswordActivity injectActivity(ModifyLoginPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    ModifyLoginPasswordActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Reads the error handler from AppComponent per presenter; null throws NullPointerException.
   */
  private ModifyLoginPasswordPresenter injectPresenter(ModifyLoginPasswordPresenter instance) {
    ModifyLoginPasswordPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Builds a new presenter from the cached model and view contracts, in that argument order.
   */
  private ModifyLoginPasswordPresenter providePresenter() {
    return injectPresenter(
        ModifyLoginPasswordPresenter_Factory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  private DaggerModifyLoginPasswordComponent(ModifyLoginPasswordModule modelContractModule,
                                             AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class ModifyLoginPasswordComponentBuilder {
    private ModifyLoginPasswordModule module;

    private AppComponent appComponent;

    private ModifyLoginPasswordComponentBuilder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException naming that class.
     */
    public ModifyLoginPasswordComponent build() {
      Preconditions.checkBuilderRequirement(module, ModifyLoginPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModifyLoginPasswordComponent(module, appComponent);
    }

    /**
     * Builder setter for AppComponent; null throws NullPointerException immediately.
     */
    public ModifyLoginPasswordComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Builder setter for the module; null throws NullPointerException immediately.
     */
    public ModifyLoginPasswordComponentBuilder modifyLoginPasswordModule(ModifyLoginPasswordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class ModifyLoginPasswordAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ModifyLoginPasswordAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
