/*
 * Builds the presenter for BaseQuotationDetailFragment and places it into the fragment. The
 * Builder takes a BaseQuotationDetailModule and an AppComponent, both required, and the private
 * constructor wires the providers once through initialize. Each inject call goes from
 * injectFragment to providePresenter, which joins the module's cached PriceModel and PriceView
 * with the AppComponent's error handler. The repository manager and the error handler stay owned
 * by the AppComponent; this class only reads them when asked.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter_Factory;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter_MembersInjector;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.base.BaseQuotationDetailFragmentMembersInjector;

import app.mvp.contract.PriceContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel_Factory;
import com.smart.dntz.di.module.BaseQuotationDetailModule;
import com.smart.dntz.di.module.BaseQuotationDetailModule_ProvideModelFactory;
import com.smart.dntz.di.module.BaseQuotationDetailModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBaseQuotationDetailComponent implements QuotationDetailComponent {
  private Provider<IRepositoryManager> appManagerProvider;
  
  private final AppComponent appComponent;
  
  /**
   * PriceView from the module, cached by DoubleCheck: the module binding runs on the first get()
   * and later calls return that same view.
   */
  private Provider<PriceContract.PriceView> helperProvider;
  
  /**
   * PriceModel from the module, cached by DoubleCheck like helperProvider; its value is the first
   * argument of every presenter built here.
   */
  private Provider<PriceContract.PriceModel> presenterFactory;
  
  private final DaggerBaseQuotationDetailComponent self = this;
  
  private Provider<BaseQuotationDetailModel> modelProvider;
  
  /**
   * appComponent is stored before initialize runs because injectPresenter reads it later; the
   * module itself is used only inside initialize and is not kept.
   */
  private DaggerBaseQuotationDetailComponent(BaseQuotationDetailModule paramBaseQuotationDetailModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramBaseQuotationDetailModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * providePresenter runs once for each of the two fields, base mPresenter first, so each field
   * gets the result of its own call; both calls draw on the same cached model and view.
   */
  private BaseQuotationDetailFragment injectFragment(BaseQuotationDetailFragment paramBaseQuotationDetailFragment) {
    BaseFragment_MembersInjector.injectMPresenter(paramBaseQuotationDetailFragment, providePresenter());
    BaseQuotationDetailFragmentMembersInjector.injectPresenter(paramBaseQuotationDetailFragment, providePresenter());
    return paramBaseQuotationDetailFragment;
  }
  
  /**
   * The steps depend on each other: appManagerProvider feeds the model factory, and that factory
   * feeds the module's model binding. Wrapping in DoubleCheck only creates providers; no model or
   * view exists until the first get().
   */
  private void initialize(BaseQuotationDetailModule paramBaseQuotationDetailModule, AppComponent paramAppComponent) {
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    BaseQuotationDetailModel_Factory baseQuotationDetailModel_Factory = BaseQuotationDetailModel_Factory.create(this.appManagerProvider);
    this.modelProvider = baseQuotationDetailModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(BaseQuotationDetailModule_ProvideModelFactory.create(paramBaseQuotationDetailModule, baseQuotationDetailModel_Factory));
    this
      .helperProvider = DoubleCheck.provider(BaseQuotationDetailModule_ProvideViewFactory.create(paramBaseQuotationDetailModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.rxErrorHandler(). A null result throws NullPointerException
   * instead of being injected.
   */
  private BaseQuotationDetailPresenter injectPresenter(BaseQuotationDetailPresenter paramBaseQuotationDetailPresenter) {
    BaseQuotationDetailPresenter_MembersInjector.injectRxErrorHandler(paramBaseQuotationDetailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
    return paramBaseQuotationDetailPresenter;
  }
  
  /**
   * Reads presenterFactory before helperProvider, because Java evaluates arguments left to right,
   * so on first use the model is produced before the view.
   */
  private BaseQuotationDetailPresenter providePresenter() {
    return injectPresenter(BaseQuotationDetailPresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  @Override
  public void inject(BaseQuotationDetailFragment paramBaseQuotationDetailFragment) {
    injectFragment(paramBaseQuotationDetailFragment);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private BaseQuotationDetailModule baseQuotationDetailModule;
    
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    public Builder baseQuotationDetailModule(BaseQuotationDetailModule param1BaseQuotationDetailModule) {
      this.baseQuotationDetailModule = Preconditions.checkNotNull(param1BaseQuotationDetailModule);
      return this;
    }
    
    /**
     * checkBuilderRequirement throws IllegalStateException for a setter that was never called; the
     * module is checked first, so with both missing only the module is reported.
     */
    public QuotationDetailComponent build() {
      Preconditions.checkBuilderRequirement(this.baseQuotationDetailModule, BaseQuotationDetailModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerBaseQuotationDetailComponent(this.baseQuotationDetailModule, this.appComponent);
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
      this.appComponent = param1AppComponent;
    }
    
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
