/*
 * Assembles the graph that supplies a QuotationFragment with QuotationPresenter instances, exposed
 * as a QuotationComponent. The order is builder(), quotationModule(...), appComponent(...),
 * build(), then inject(fragment). initialize() feeds the AppComponent's repository manager into a
 * QuotationModel factory, and the module maps it to the market-channel contract model and supplies
 * the matching view, each cached per component by DoubleCheck. Every presenter is created fresh
 * from those shared pieces and receives the AppComponent's error handler before injection.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.mvp.presenter.QuotationPresenter_Factory;
import com.smart.dntz.mvp.presenter.QuotationPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.QuotationFragment;

import app.mvp.contract.MarketChannelContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.QuotationModel_Factory;
import com.smart.dntz.di.module.QuotationModule;
import com.smart.dntz.di.module.QuotationModule_ProvideModelFactory;
import com.smart.dntz.di.module.QuotationModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationFragmentComponent implements QuotationComponent {
  /**
   * Asks the AppComponent on every get(); there is no caching at this level.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<QuotationModel> quotationModelProvider;

  /**
   * After the first get(), DoubleCheck returns the same market-channel model for this component's
   * lifetime.
   */
  private Provider<MarketChannelContract.MarketChannelModel> marketChannelModelProvider;

  /**
   * Also cached, so all presenters built here share one view.
   */
  private Provider<MarketChannelContract.MarketChannelView> marketChannelViewProvider;

  private final QuotationFragmentComponent self = this;

  private final AppComponent appComponent;

  private QuotationFragmentComponent(QuotationModule quotationModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(quotationModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuotationModule quotationModule, final AppComponent appComponent) {
    // Placed first because the QuotationModel factory on the next statement stores this field's
    // current value, and reordering would give it null.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.quotationModelProvider = QuotationModel_Factory.create(integrationManagerProvider);
    // Only this line uses the QuotationModel factory, so behind DoubleCheck a single
    // QuotationModel is built per component, on first demand.
    this.marketChannelModelProvider =
        DoubleCheck.provider(QuotationModule_ProvideModelFactory.create(quotationModule, quotationModelProvider));
    this.marketChannelViewProvider =
        DoubleCheck.provider(QuotationModule_ProvideViewFactory.create(quotationModule));
  }

  private QuotationFragment injectFragment(QuotationFragment instance) {
    // Each of the two injections calls providePresenter() on its own, so the base-class field and
    // the fragment's own field get distinct presenters sharing one model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.fragment.QuotationFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private QuotationPresenter providePresenter() {
    // Creates a new presenter per call and sets its error handler before returning it.
    return injectPresenter(QuotationPresenter_Factory.newInstance(marketChannelModelProvider.get(), marketChannelViewProvider.get()));
  }

  private QuotationPresenter injectPresenter(QuotationPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
    QuotationPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(QuotationFragment arg0) {
    injectFragment(arg0);
  }

  public static final class Builder {
    private QuotationModule quotationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QuotationComponent build() {
      // Throws IllegalStateException naming QuotationModule if no module was set; the AppComponent
      // is checked the same way next.
      Preconditions.checkBuilderRequirement(quotationModule, QuotationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationFragmentComponent(quotationModule, appComponent);
    }

    public Builder quotationModule(QuotationModule quotationModule) {
      // Null fails here with NullPointerException; calling again replaces the stored module.
      this.quotationModule = Preconditions.checkNotNull(quotationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent, so a null repositoryManager() throws NullPointerException when
   * the first QuotationModel is created.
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
