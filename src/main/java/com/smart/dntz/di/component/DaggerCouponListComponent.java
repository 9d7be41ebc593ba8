/*
 * Builds presenters for CouponListFragment from a CouponListModule and an AppComponent and writes
 * them into the fragment. The builder checks that both inputs are present, and the constructor
 * links the providers in initialize. Each inject call then draws presenters from those providers.
 * The model and view contracts are cached per component instance, while the repository manager and
 * error handler are requested from AppComponent on each use.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.CouponListModel;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.mvp.presenter.CouponListPresenter_Factory;
import com.smart.dntz.mvp.presenter.CouponListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.CouponListFragmentMembersInjector;

import app.mvp.contract.CouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.CouponListModel_Factory;
import com.smart.dntz.di.module.CouponListModule_ProvideModelFactory;
import com.smart.dntz.di.module.CouponListModule;
import com.smart.dntz.di.module.CouponListModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCouponListComponent implements FragmentComponent {
  /**
   * Asks AppComponent for the repository manager on every get and feeds CouponListModel_Factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  private Provider<CouponListModel> modelProvider;
  /**
   * Despite its name, this field holds the model contract built from modelProvider; it is passed
   * as the presenter's first argument.
   */
  private Provider<CouponContract.CouponModel> contractViewProvider;
  /**
   * Despite its name, this field holds the view contract supplied by the module; it is passed as
   * the presenter's second argument.
   */
  private Provider<CouponContract.CouponView> contractModelProvider;

  private final DaggerCouponListComponent self = this;

  private final AppComponent appComponent;

  public static CouponListComponentBuilder builder() {
    return new CouponListComponentBuilder();
  }

  @Override
  public void inject(CouponListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Every call creates a fresh presenter, but the two contracts it receives are the same cached
   * objects each time.
   */
  private CouponListPresenter providePresenter() {
    return injectPresenter(
        CouponListPresenter_Factory.newInstance(
            contractViewProvider.get(), contractModelProvider.get()));
  }

  /**
   * The fields must be assigned top to bottom, because each factory receives the field value
   * current at that moment; swapping steps would pass null.
   */
  private void initialize(CouponListModule module, AppComponent appComponent) {
    this.appManagerProvider = new CouponListAppManagerProvider(appComponent);
    this.modelProvider = CouponListModel_Factory.create(appManagerProvider);
    this.contractViewProvider =
        DoubleCheck.provider(CouponListModule_ProvideModelFactory.create(module, modelProvider));
    this.contractModelProvider =
        DoubleCheck.provider(CouponListModule_ProvideViewFactory.create(module));
  }

  /**
   * Two providePresenter calls mean mPresenter in the base class and the fragment's own presenter
   * field hold distinct presenter instances.
   */
  private CouponListFragment injectFragment(CouponListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    CouponListFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * The error handler comes straight from AppComponent; a null result throws NullPointerException.
   */
  private CouponListPresenter injectPresenter(CouponListPresenter instance) {
    CouponListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private DaggerCouponListComponent(CouponListModule modelContractModule,
                                    AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class CouponListComponentBuilder {
    private CouponListModule module;

    private AppComponent appComponent;

    private CouponListComponentBuilder() {}

    /**
     * Fails with IllegalStateException if either setter was skipped; this is the only way to
     * construct the component.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, CouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponListComponent(module, appComponent);
    }

    /**
     * A null argument throws NullPointerException right here.
     */
    public CouponListComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponListComponentBuilder setModule(CouponListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class CouponListAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public CouponListAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
