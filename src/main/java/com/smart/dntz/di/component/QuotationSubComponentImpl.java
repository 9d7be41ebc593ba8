/*
 * Connects QuotationSubFragment to a QuotationListPresenter, using QuotationSubModule and the
 * GuessCommodity contract. The builder takes the module and an AppComponent, and initialize links
 * a provider chain from the AppComponent's repository manager through the list model to the
 * contract model, alongside a view provider. inject creates presenters from that chain, sets the
 * AppComponent's error handler on each and assigns them to the fragment. The contract model and
 * the view are created once per component and shared by all its presenters.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragmentMembersInjector;

import com.smart.dntz.di.module.QuotationSubModule;
import com.smart.dntz.di.module.QuotationSubModule_ProvideModelFactory;
import com.smart.dntz.di.module.QuotationSubModule_ProvideViewFactory;

import app.mvp.contract.GuessCommodityContract;

import com.smart.dntz.mvp.model.QuotationListModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationSubComponentImpl implements QuotationSubComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<QuotationListModel> modelProvider;

  /**
   * Despite its name, this provides the contract model, which the module builds from the list
   * model; DoubleCheck runs that at most once.
   */
  private Provider<GuessCommodityContract.GuessCommodityModel> presenterProvider;

  private Provider<GuessCommodityContract.GuessCommodityView> viewProvider;

  /**
   * Retained for reading the error handler each time injectPresenter runs.
   */
  private final AppComponent appComponent;

  private final QuotationSubComponentImpl self = this;

  private QuotationSubComponentImpl(QuotationSubModule quotationSubModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(quotationSubModuleParam, appComponentParam);

  }

  public static QuotationSubComponentBuilder builder() {
    return new QuotationSubComponentBuilder();
  }

  private QuotationListPresenter createPresenter(
  ) {
    // A new presenter per call, always built from the same memoized model and view.
    return injectPresenter(QuotationListPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * Each create call takes the provider field assigned on the preceding line, so the order
   * manager, list model, contract model cannot be changed without passing a null field along.
   */
  private void initialize(final QuotationSubModule quotationSubModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = QuotationListModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(QuotationSubModule_ProvideModelFactory.create(quotationSubModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(QuotationSubModule_ProvideViewFactory.create(quotationSubModuleParam));

  }

  @Override
  public void inject(QuotationSubFragment quotationSubFragment) {
    injectFragment(quotationSubFragment);
  }

  private QuotationSubFragment injectFragment(QuotationSubFragment instance) {
    // Calling createPresenter twice gives the base fragment's mPresenter and the fragment's
    // presenter field two different presenter objects over one model and one view.
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuotationSubFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    // Throws NullPointerException through checkNotNullFromComponent if the AppComponent yields no
    // error handler.
    QuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Delegates every get() to the AppComponent's repository manager without caching and fails with
   * NullPointerException on null.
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

  public static final class QuotationSubComponentBuilder {
    private QuotationSubModule quotationSubModule;

    private AppComponent appComponent;

    private QuotationSubComponentBuilder() {
    }

    public QuotationSubComponentBuilder quotationSubModule(
        QuotationSubModule quotationSubModule) {
      this.quotationSubModule = Preconditions.checkNotNull(quotationSubModule);
      return this;
    }

    public QuotationSubComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both the module and the AppComponent to have been set, otherwise it throws
     * IllegalStateException naming the missing type.
     */
    public QuotationSubComponent build() {
      Preconditions.checkBuilderRequirement(quotationSubModule, QuotationSubModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationSubComponentImpl(quotationSubModule, appComponent);
    }
  }
}
