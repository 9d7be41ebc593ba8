/*
 * Supplies ChangeBankCardsActivity with a ChangeBankCardPresenter built from a WalletContract
 * model and view. The Builder requires a ChangeBankCardModule and an AppComponent, and build
 * passes them to the private constructor, which runs initialize to chain ManagerProvider into the
 * model factory and the module's bindings. inject only works on a built component; each call runs
 * providePresenter again while reusing the model and view cached in this component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter_Factory;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter_MembersInjector;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;
import com.smart.dntz.ui.activity.ChangeBankCardsActivityMembersInjector;

import app.mvp.contract.WalletContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.ChangeBankCardModel_Factory;
import com.smart.dntz.di.module.ChangeBankCardModule;
import com.smart.dntz.di.module.ChangeBankCardModule_ProvideModelFactory;
import com.smart.dntz.di.module.ChangeBankCardModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChangeBankCardComponent implements ChangeBankCardsActivityComponent {
  private Provider<IRepositoryManager> appManagerProvider;
  
  /**
   * Kept for injectPresenter, which asks it for the error handler each time a presenter is built.
   */
  private final AppComponent appComponent;
  
  private Provider<WalletContract.WalletView> helperProvider;
  
  /**
   * WalletModel from the module's model binding over changeBankCardModel_Factory; DoubleCheck
   * keeps the first result for this component's lifetime.
   */
  private Provider<WalletContract.WalletModel> presenterFactory;
  
  private final DaggerChangeBankCardComponent self = this;
  
  private Provider<ChangeBankCardModel> modelProvider;
  
  private DaggerChangeBankCardComponent(ChangeBankCardModule paramChangeBankCardModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramChangeBankCardModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The base-class field is filled first, then the activity's own presenter field; each receives a
   * separate providePresenter result.
   */
  private ChangeBankCardsActivity injectActivity(ChangeBankCardsActivity paramChangeBankCardsActivity) {
    BaseActivity_MembersInjector.injectMPresenter(paramChangeBankCardsActivity, providePresenter());
    ChangeBankCardsActivityMembersInjector.injectPresenter(paramChangeBankCardsActivity, providePresenter());
    return paramChangeBankCardsActivity;
  }
  
  /**
   * Must finish before any inject call: the providers assigned here are read by providePresenter,
   * and a field left unassigned would be null there.
   */
  private void initialize(ChangeBankCardModule paramChangeBankCardModule, AppComponent paramAppComponent) {
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    ChangeBankCardModel_Factory changeBankCardModel_Factory = ChangeBankCardModel_Factory.create(this.appManagerProvider);
    this.modelProvider = changeBankCardModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(ChangeBankCardModule_ProvideModelFactory.create(paramChangeBankCardModule, changeBankCardModel_Factory));
    // The view binding needs only the module, so it has no ordering tie to the model chain above
    // it.
    this
      .helperProvider = DoubleCheck.provider(ChangeBankCardModule_ProvideViewFactory.create(paramChangeBankCardModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.rxErrorHandler(). A null result throws NullPointerException
   * instead of being injected.
   */
  private ChangeBankCardPresenter injectPresenter(ChangeBankCardPresenter paramChangeBankCardPresenter) {
    ChangeBankCardPresenter_MembersInjector.injectErrorHandler(paramChangeBankCardPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
    return paramChangeBankCardPresenter;
  }
  
  /**
   * Builds a presenter from the cached model and view, then hands it to injectPresenter before
   * returning it.
   */
  private ChangeBankCardPresenter providePresenter() {
    return injectPresenter(ChangeBankCardPresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  @Override
  public void inject(ChangeBankCardsActivity paramChangeBankCardsActivity) {
    injectActivity(paramChangeBankCardsActivity);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private ChangeBankCardModule changeBankCardModule;
    
    /**
     * Null is rejected at once with NullPointerException rather than later at build().
     */
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    /**
     * Throws IllegalStateException naming ChangeBankCardModule or AppComponent if its setter was
     * skipped; the builder keeps its values, so calling build() again makes another component with
     * its own caches.
     */
    public ChangeBankCardsActivityComponent build() {
      Preconditions.checkBuilderRequirement(this.changeBankCardModule, ChangeBankCardModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerChangeBankCardComponent(this.changeBankCardModule, this.appComponent);
    }
    
    public Builder changeBankCardModule(ChangeBankCardModule param1ChangeBankCardModule) {
      this.changeBankCardModule = Preconditions.checkNotNull(param1ChangeBankCardModule);
      return this;
    }
    
    private Builder() {}
  }
  
  /**
   * Calls appComponent.repositoryManager() on every get() instead of keeping the result. A null result throws
   * NullPointerException.
   */
  public static final class ManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    
    public ManagerProvider(AppComponent param1AppComponent) {
      // Only stores the reference; appComponent is not consulted until get().
      this.appComponent = param1AppComponent;
    }
    
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
