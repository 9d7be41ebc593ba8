/*
 * Connects QuoListFragment to a QuotationListPresenter using QuotationSubModule and
 * GuessCommodityContract types. The builder requires the module and an AppComponent, and
 * initialize chains the repository manager, quotation list model, contract model and view. inject
 * builds presenters from the contract model and view and gives each the AppComponent's error
 * handler. The model and the view are memoized per component instance, so a second component built
 * with its own module gets its own pair.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.QuoListFragment;
import com.smart.dntz.ui.fragment.QuoListFragmentMembersInjector;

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
public final class QuoListComponentImpl implements QuoListComponent {
  private Provider<IRepositoryManager> managerProvider;

  private Provider<QuotationListModel> modelProvider;

  /**
   * Despite its name, this supplies the GuessCommodity contract model from the module, computed on
   * first get() and reused afterwards.
   */
  private Provider<GuessCommodityContract.GuessCommodityModel> presenterProvider;

  private Provider<GuessCommodityContract.GuessCommodityView> viewProvider;

  /**
   * Stays referenced so injectPresenter can fetch the error handler whenever a presenter is
   * created.
   */
  private final AppComponent appComponent;

  private final QuoListComponentImpl self = this;

  private QuoListComponentImpl(QuotationSubModule quotationSubModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(quotationSubModuleParam, appComponentParam);

  }

  public static QuoListComponentBuilder builder() {
    return new QuoListComponentBuilder();
  }

  private QuotationListPresenter createPresenter(
  ) {
    // Each invocation gives a new presenter wired to the one shared model and view of this
    // component.
    return injectPresenter(QuotationListPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  /**
   * The fields must be assigned in this sequence, since each factory is handed the provider set
   * just above it.
   */
  private void initialize(final QuotationSubModule quotationSubModuleParam,
      final AppComponent appComponentParam) {
    this.managerProvider = new AppServiceProvider(appComponentParam);
    this.modelProvider = QuotationListModel_Factory.create(managerProvider);
    this.presenterProvider = DoubleCheck.provider(QuotationSubModule_ProvideModelFactory.create(quotationSubModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(QuotationSubModule_ProvideViewFactory.create(quotationSubModuleParam));

  }

  @Override
  public void inject(QuoListFragment quoListFragmentParam) {
    injectFragment(quoListFragmentParam);
  }

  private QuoListFragment injectFragment(QuoListFragment instance) {
    // Two distinct presenters result from the two createPresenter calls, one in the base-class
    // field and one in the fragment's own, sharing model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuoListFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    // checkNotNullFromComponent turns a null error handler from the AppComponent into a
    // NullPointerException.
    QuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Provider that asks the AppComponent for its repository manager on each get(), holding nothing
   * itself.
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

  public static final class QuoListComponentBuilder {
    private QuotationSubModule quotationSubModule;

    private AppComponent appComponent;

    private QuoListComponentBuilder() {
    }

    public QuoListComponentBuilder quotationSubModule(QuotationSubModule quotationSubModule) {
      this.quotationSubModule = Preconditions.checkNotNull(quotationSubModule);
      return this;
    }

    public QuoListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent is still unset; null values
     * were already refused by the setters.
     */
    public QuoListComponent build() {
      Preconditions.checkBuilderRequirement(quotationSubModule, QuotationSubModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuoListComponentImpl(quotationSubModule, appComponent);
    }
  }
}
