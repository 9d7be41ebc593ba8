/*
 * Connects FinDataDetailActivity to a FinDataDetailPresenter through a chain of providers. The
 * builder collects a FinDataDetailModule and an AppComponent, and the private constructor links
 * the chain in initialize. inject then builds presenters from that chain and writes them into the
 * activity. The repository manager and the error handler are fetched from the AppComponent when
 * needed, while the contract model and the view are made once per component instance and shared by
 * all its presenters.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter_Factory;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter_MembersInjector;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.activity.FinDataDetailActivityMembersInjector;

import com.smart.dntz.di.module.FinDataDetailModule;
import com.smart.dntz.di.module.FinDataDetailModule_ProvideModelFactory;
import com.smart.dntz.di.module.FinDataDetailModule_ProvideViewFactory;

import app.mvp.contract.DataDetailContract;

import com.smart.dntz.mvp.model.FinDataDetailModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailComponentImpl implements FinDataDetailComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<FinDataDetailModel> modelProvider;

  /**
   * Despite its name, this holds the module's contract model, wrapped in DoubleCheck so the module
   * method runs at most once per component.
   */
  private Provider<DataDetailContract.DataDetailModel> presenterProvider;

  private Provider<DataDetailContract.DataDetailView> viewProvider;

  /**
   * Kept after construction because injectPresenter reads the error handler from it every time a
   * presenter is made.
   */
  private final AppComponent appComponent;

  private final FinDataDetailComponentImpl self = this;

  private FinDataDetailComponentImpl(FinDataDetailModule finDataDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(finDataDetailModuleParam, appComponentParam);

  }

  public static FinDataDetailComponentBuilder builder() {
    return new FinDataDetailComponentBuilder();
  }

  private FinDataDetailPresenter createPresenter(
  ) {
    // Each call makes a new presenter, but both arguments come from memoized providers, so every
    // presenter from this component receives the same model and view objects.
    return injectPresenter(FinDataDetailPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * Order matters: each factory captures the provider field as it stands when created, so
   * managerProvider must be assigned before modelProvider, and modelProvider before the wrapped
   * module factory that consumes it.
   */
  private void initialize(final FinDataDetailModule finDataDetailModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = FinDataDetailModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(FinDataDetailModule_ProvideModelFactory.create(finDataDetailModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(FinDataDetailModule_ProvideViewFactory.create(finDataDetailModuleParam));

  }

  @Override
  public void inject(FinDataDetailActivity activity) {
    injectActivity(activity);
  }

  private FinDataDetailActivity injectActivity(FinDataDetailActivity instance) {
    // createPresenter runs once per field, so the base-class mPresenter and the activity's own
    // presenter field end up as two distinct presenters that share one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        FinDataDetailActivityMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FinDataDetailPresenter injectPresenter(FinDataDetailPresenter instance) {
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns a null
    // error handler.
    FinDataDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Adapts the AppComponent to a Provider; get() asks the AppComponent again on every call and
   * stores nothing itself.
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

  /**
   * Both setters reject null at once, and build() throws IllegalStateException naming the missing
   * type if either setter was never called.
   */
  public static final class FinDataDetailComponentBuilder {
    private FinDataDetailModule finDataDetailModule;

    private AppComponent appComponent;

    private FinDataDetailComponentBuilder() {
    }

    public FinDataDetailComponentBuilder finDataDetailModule(
        FinDataDetailModule finDataDetailModule) {
      this.finDataDetailModule = Preconditions.checkNotNull(finDataDetailModule);
      return this;
    }

    public FinDataDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FinDataDetailComponent build() {
      Preconditions.checkBuilderRequirement(finDataDetailModule, FinDataDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinDataDetailComponentImpl(finDataDetailModule, appComponent);
    }
  }
}
