/*
 * Connects FinancialDataDetailActivity to a FinancialDataDetailPresenter. The builder gathers a
 * FinancialDataDetailModule and an AppComponent and passes them to the private constructor, which
 * wires the providers once in initialize. On inject, presenters are built from the contract model
 * and the view, and each receives the AppComponent's error handler. The model and the view are
 * created lazily on first use and then reused by every presenter this component makes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter_Factory;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter_MembersInjector;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.activity.FinancialDataDetailActivityMembersInjector;

import com.smart.dntz.di.module.FinancialDataDetailModule;
import com.smart.dntz.di.module.FinancialDataDetailModule_ProvideModelFactory;
import com.smart.dntz.di.module.FinancialDataDetailModule_ProvideViewFactory;

import app.mvp.contract.FinancialDataDetailContract;

import com.smart.dntz.mvp.model.FinancialDataDetailModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailComponentImpl implements FinancialDataDetailComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<FinancialDataDetailModel> modelProvider;

  /**
   * Despite its name, this supplies the contract model produced by the module from the data model;
   * DoubleCheck makes the module call happen only on the first get().
   */
  private Provider<FinancialDataDetailContract.FinancialDataDetailModel2> presenterProvider;

  /**
   * Memoized as well, so the view object is fetched from the module once and shared across
   * presenters.
   */
  private Provider<FinancialDataDetailContract.FinancialDataDetailView> viewProvider;

  /**
   * Needed beyond initialize because injectPresenter queries it for the error handler on each
   * presenter creation.
   */
  private final AppComponent appComponent;

  private final FinancialDataDetailComponentImpl self = this;

  private FinancialDataDetailComponentImpl(
      FinancialDataDetailModule financialDataDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(financialDataDetailModuleParam, appComponentParam);

  }

  public static FinancialDataDetailComponentBuilder builder() {
    return new FinancialDataDetailComponentBuilder();
  }

  private FinancialDataDetailPresenter createPresenter(
  ) {
    // Builds a new presenter per call from the cached model and view, then runs field injection on
    // it before returning it.
    return injectPresenter(FinancialDataDetailPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * Each factory is created with the provider field assigned just before it, so the sequence
   * manager, data model, contract model must be kept; the view provider depends only on the
   * module.
   */
  private void initialize(final FinancialDataDetailModule financialDataDetailModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = FinancialDataDetailModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(FinancialDataDetailModule_ProvideModelFactory.create(financialDataDetailModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(FinancialDataDetailModule_ProvideViewFactory.create(financialDataDetailModuleParam));

  }

  @Override
  public void inject(FinancialDataDetailActivity activity) {
    injectActivity(activity);
  }

  private FinancialDataDetailActivity injectActivity(FinancialDataDetailActivity instance) {
    // createPresenter is called separately for each field, so the activity ends up with two
    // different presenter instances, both bound to the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    FinancialDataDetailActivityMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FinancialDataDetailPresenter injectPresenter(FinancialDataDetailPresenter instance) {
    // checkNotNullFromComponent rejects a null error handler from the AppComponent with a
    // NullPointerException.
    FinancialDataDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Wraps the AppComponent as a repository manager Provider; it caches nothing, so every get()
   * calls the AppComponent again.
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

  public static final class FinancialDataDetailComponentBuilder {
    private FinancialDataDetailModule financialDataDetailModule;

    private AppComponent appComponent;

    private FinancialDataDetailComponentBuilder() {
    }

    public FinancialDataDetailComponentBuilder financialDataDetailModule(
        FinancialDataDetailModule financialDataDetailModule) {
      this.financialDataDetailModule = Preconditions.checkNotNull(financialDataDetailModule);
      return this;
    }

    public FinancialDataDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either dependency is missing; the setters already
     * throw on null arguments, so both must be supplied non-null before this call.
     */
    public FinancialDataDetailComponent build() {
      Preconditions.checkBuilderRequirement(financialDataDetailModule, FinancialDataDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialDataDetailComponentImpl(financialDataDetailModule, appComponent);
    }
  }
}
