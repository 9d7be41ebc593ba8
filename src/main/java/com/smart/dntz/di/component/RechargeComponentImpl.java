/*
 * Connects RechargeActivity to a RechargePresenter. The builder gathers a RechargeModule and an
 * AppComponent, and initialize links providers for the repository manager, the recharge model, the
 * contract model and the view. inject builds presenters from the contract model and view, sets the
 * AppComponent's error handler on each and assigns them to the activity. The contract model and
 * view are made once per component, while the repository manager is re-requested on each use.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.mvp.presenter.RechargePresenter_Factory;
import com.smart.dntz.mvp.presenter.RechargePresenter_MembersInjector;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.RechargeActivityMembersInjector;

import com.smart.dntz.di.module.RechargeModule;
import com.smart.dntz.di.module.RechargeModule_ProvideModelFactory;
import com.smart.dntz.di.module.RechargeModule_ProvideViewFactory;

import app.mvp.contract.RechargeContract;

import com.smart.dntz.mvp.model.RechargeModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeComponentImpl implements RechargeComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<RechargeModel> modelProvider;

  /**
   * Despite its name, this holds the contract model from RechargeModule, memoized by DoubleCheck
   * after the first request.
   */
  private Provider<RechargeContract.RechargeModel2> presenterProvider;

  private Provider<RechargeContract.RechargeView> viewProvider;

  /**
   * Kept so the error handler can be looked up whenever a presenter is created.
   */
  private final AppComponent appComponent;

  private final RechargeComponentImpl self = this;

  private RechargeComponentImpl(RechargeModule rechargeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(rechargeModuleParam, appComponentParam);

  }

  public static RechargeComponentBuilder builder() {
    return new RechargeComponentBuilder();
  }

  private RechargePresenter createPresenter(
  ) {
    // Produces a fresh presenter per call, always bound to the single cached model and view.
    return injectPresenter(RechargePresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * Each line relies on the field set before it, because the factories capture the provider passed
   * in at creation.
   */
  private void initialize(final RechargeModule rechargeModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = RechargeModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(RechargeModule_ProvideModelFactory.create(rechargeModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(RechargeModule_ProvideViewFactory.create(rechargeModuleParam));

  }

  @Override
  public void inject(RechargeActivity activity) {
    injectActivity(activity);
  }

  private RechargeActivity injectActivity(RechargeActivity instance) {
    // Two presenter instances are made, one for the base-class mPresenter and one for the
    // activity's own field; both share the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    RechargeActivityMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private RechargePresenter injectPresenter(RechargePresenter instance) {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null
    // error handler.
    RechargePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Forwards each get() to the AppComponent's repository manager, storing nothing in between.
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

  public static final class RechargeComponentBuilder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private RechargeComponentBuilder() {
    }

    public RechargeComponentBuilder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public RechargeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both the module and the AppComponent were set; the
     * setters already reject null.
     */
    public RechargeComponent build() {
      Preconditions.checkBuilderRequirement(rechargeModule, RechargeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeComponentImpl(rechargeModule, appComponent);
    }
  }
}
