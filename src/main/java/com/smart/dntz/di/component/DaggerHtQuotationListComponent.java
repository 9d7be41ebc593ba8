/*
 * Builds the dependency graph for HtQuoListFragment. HtQuotationListComponentBuilder collects an
 * HtQuoListModule and the app-wide AppComponent, and the private constructor wires every provider
 * once. Each inject call then assembles a presenter from the cached contract model and view and
 * writes it into the fragment. The repository manager and RxErrorHandler are pulled from
 * AppComponent when they are needed rather than held directly. Providers exist only after
 * initialize has run, so the component has to come from the builder before inject is called.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.HtQuoListFragment;
import com.smart.dntz.ui.fragment.HtQuoListFragmentMembersInjector;

import app.mvp.contract.HtQuoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.smart.dntz.mvp.model.HtQuotationListModel_Factory;

import com.smart.dntz.di.module.HtQuoListModule;
import com.smart.dntz.di.module.HtQuoListModule_ProvideModelFactory;
import com.smart.dntz.di.module.HtQuoListModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Injects HtQuoListFragment. The contract model and view come from HtQuoListModule, and the
 * repository manager and error handler come from AppComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHtQuotationListComponent implements HtQuoListComponent {
  // Held for the error-handler lookup in injectPresenter; the repository manager is reached
  // through RepositoryManagerProvider instead.
  private final AppComponent appComponent;

  private final DaggerHtQuotationListComponent self = this;

  private Provider<HtQuotationListModel> htQuotationListModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HtQuoListContract.HtQuoListModel2> presenterFactoryProvider;

  private Provider<HtQuoListContract.HtQuoListView> viewFactoryProvider;

  private DaggerHtQuotationListComponent(HtQuoListModule htQoListModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(htQoListModuleParam, appComponentParam);

  }

  public static HtQuotationListComponentBuilder builder() {
    return new HtQuotationListComponentBuilder();
  }

  // Not scoped: every call builds a new presenter from the shared model and view, then
  // injectPresenter sets its error handler.
  private HtQuotationListPresenter providePresenter() {
    return injectPresenter(HtQuotationListPresenter_Factory.newInstance(presenterFactoryProvider.get(), viewFactoryProvider.get()));
  }

  // Order matters here. The repository provider is assigned first because the model factory
  // captures it, and the model factory must exist before the module's model provider wraps it.
  // DoubleCheck makes the contract model and view lazy singletons for this component, so every
  // presenter built from this component shares one model and one view.
  private void initialize(final HtQuoListModule htQoListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.htQuotationListModelProvider = HtQuotationListModel_Factory.create(repositoryManagerProvider);

    this.presenterFactoryProvider = DoubleCheck.provider(HtQuoListModule_ProvideModelFactory.create(htQoListModuleParam, htQuotationListModelProvider));
    this.viewFactoryProvider = DoubleCheck.provider(HtQuoListModule_ProvideViewFactory.create(htQoListModuleParam));
  }

  @Override
  public void inject(HtQuoListFragment fragment) {
    injectFragment(fragment);
  }

  // Sets a presenter on the field declared by the framework's base fragment and on the fragment's
  // own presenter field.
  private HtQuoListFragment injectFragment(HtQuoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    HtQuoListFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  // checkNotNullFromComponent throws a NullPointerException if AppComponent returns a null error
  // handler.
  private HtQuotationListPresenter injectPresenter(HtQuotationListPresenter instance) {
    HtQuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Asks AppComponent for the repository manager on every get, so the model factory always
  // receives what AppComponent currently returns. A null result throws instead of being passed on.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class HtQuotationListComponentBuilder {
    private HtQuoListModule htQoListModule;

    private AppComponent appComponent;

    private HtQuotationListComponentBuilder() {
    }

    /**
     * Null is rejected at once, so a bad argument fails here rather than inside build.
     */
    public HtQuotationListComponentBuilder htQuoListModule(HtQuoListModule htQoListModule) {
      this.htQoListModule = Preconditions.checkNotNull(htQoListModule);
      return this;
    }

    public HtQuotationListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and AppComponent are required. If either setter was never called,
     * checkBuilderRequirement throws an IllegalStateException that names the missing class.
     */
    public HtQuoListComponent build() {
      Preconditions.checkBuilderRequirement(htQoListModule, HtQuoListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHtQuotationListComponent(htQoListModule, appComponent);
    }
  }
}
