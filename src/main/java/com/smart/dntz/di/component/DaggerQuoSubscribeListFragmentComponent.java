/*
 * Wires the objects that fill a QuoSubscribeListFragment with QuotationListPresenter instances.
 * Callers go through builder(), supply a QuotationSubModule and an AppComponent, call build(),
 * then call inject(fragment). The constructor stores the AppComponent, and initialize() chains
 * providers: the AppComponent's repository manager feeds a QuotationListModel factory, and the
 * module turns that model into the contract model and also supplies the contract view. Model and
 * view are cached once per component. Each presenter request builds a fresh presenter and gives it
 * the AppComponent's error handler before the fragment receives it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenter_Factory;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;

import app.mvp.contract.GuessCommodityContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.QuotationListModel_Factory;
import com.smart.dntz.di.module.QuotationSubModule;
import com.smart.dntz.di.module.QuotationSubModule_ProvideModelFactory;
import com.smart.dntz.di.module.QuotationSubModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQuoSubscribeListFragmentComponent implements QuoSubscribeListFragmentComponent {
  /**
   * Asks the AppComponent anew on every get(); nothing is cached at this level.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<QuotationListModel> quotationListModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the module's factory and every later get() on
   * this component returns that same model object.
   */
  private Provider<GuessCommodityContract.GuessCommodityModel> guessCommodityModelProvider;

  /**
   * Also DoubleCheck-cached, so all presenters built by one component instance share a single view
   * object.
   */
  private Provider<GuessCommodityContract.GuessCommodityView> guessCommodityViewProvider;

  private final DaggerQuoSubscribeListFragmentComponent self = this;

  private final AppComponent appComponent;

  /**
   * Private; the only way in is Builder.build(), which has already checked that both arguments are
   * non-null.
   */
  private DaggerQuoSubscribeListFragmentComponent(QuotationSubModule quotationSubModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(quotationSubModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuotationSubModule quotationSubModule, final AppComponent appComponent) {
    // Must be assigned before the model factory below is created, because that factory captures
    // this field's current value; moving it later would hand the factory null.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.quotationListModelProvider = QuotationListModel_Factory.create(integrationManagerProvider);
    // Within this class the QuotationListModel factory is read only here, so behind DoubleCheck
    // one QuotationListModel is built per component, on the first presenter request.
    this.guessCommodityModelProvider =
        DoubleCheck.provider(QuotationSubModule_ProvideModelFactory.create(quotationSubModule, quotationListModelProvider));
    this.guessCommodityViewProvider =
        DoubleCheck.provider(QuotationSubModule_ProvideViewFactory.create(quotationSubModule));
  }

  @Override
  public void inject(QuoSubscribeListFragment arg0) {
    injectFragment(arg0);
  }

  private QuotationListPresenter providePresenter() {
    // Each call makes a new presenter from the cached model and view, then injects its error
    // handler, so no presenter leaves here without one.
    return injectPresenter(QuotationListPresenter_Factory.newInstance(guessCommodityModelProvider.get(), guessCommodityViewProvider.get()));
  }

  private QuoSubscribeListFragment injectFragment(QuoSubscribeListFragment instance) {
    // providePresenter() runs once for each of these two lines, so the base-class field and the
    // fragment's own field get two separate presenter objects that share the same model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.fragment.QuoSubscribeListFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    // Throws NullPointerException when appComponent.rxErrorHandler() returns null.
    com.smart.dntz.mvp.presenter.QuotationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private QuotationSubModule quotationSubModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QuoSubscribeListFragmentComponent build() {
      // Throws IllegalStateException naming the class when quotationSubModule(...) was never
      // called; the next line does the same for appComponent(...).
      Preconditions.checkBuilderRequirement(quotationSubModule, QuotationSubModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuoSubscribeListFragmentComponent(quotationSubModule, appComponent);
    }

    public Builder quotationSubModule(QuotationSubModule quotationSubModule) {
      // A null argument fails at once with NullPointerException rather than at build(); calling
      // the setter again replaces the earlier module.
      this.quotationSubModule = Preconditions.checkNotNull(quotationSubModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent reference, so a null from repositoryManager() surfaces as
   * NullPointerException when the first model is created, not when the component is built.
   */
  public static final class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
