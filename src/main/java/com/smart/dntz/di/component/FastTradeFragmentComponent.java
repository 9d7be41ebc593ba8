/*
 * Assembles the graph that supplies a FastTradeFragment with FastTradePresenter instances, exposed
 * as a FastTradeComponent. Call builder(), pass a FastTradeModule and an AppComponent, call
 * build(), then inject(fragment). initialize() feeds the AppComponent's repository manager into a
 * FastTradeModel factory, and the module maps that model to the commodity-price contract model and
 * supplies the contract view. Both are held by DoubleCheck, so they are created once per
 * component. Each presenter built on top of them gets the AppComponent's error handler before the
 * fragment receives it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FastTradeModel;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.mvp.presenter.FastTradePresenter_Factory;
import com.smart.dntz.mvp.presenter.FastTradePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.FastTradeFragment;

import app.mvp.contract.CommodityPriceContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.FastTradeModel_Factory;
import com.smart.dntz.di.module.FastTradeModule;
import com.smart.dntz.di.module.FastTradeModule_ProvideModelFactory;
import com.smart.dntz.di.module.FastTradeModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeFragmentComponent implements FastTradeComponent {
  /**
   * Queries the AppComponent on every get(), so it adds no caching.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<FastTradeModel> fastTradeModelProvider;

  /**
   * After the first get(), DoubleCheck hands back the same contract model for the lifetime of this
   * component.
   */
  private Provider<CommodityPriceContract.CommodityPriceModel> commodityPriceModelProvider;

  /**
   * One view object per component; every presenter built here receives it.
   */
  private Provider<CommodityPriceContract.CommodityPriceView> commodityPriceViewProvider;

  private final FastTradeFragmentComponent self = this;

  private final AppComponent appComponent;

  /**
   * Called only from Builder.build(), after both required inputs have been checked.
   */
  private FastTradeFragmentComponent(FastTradeModule fastTradeModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(fastTradeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FastTradeModule fastTradeModule, final AppComponent appComponent) {
    // Ordering matters: FastTradeModel_Factory.create on the next statement captures this field's
    // value, which would still be null if this assignment came later.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.fastTradeModelProvider = FastTradeModel_Factory.create(integrationManagerProvider);
    // The FastTradeModel factory is read only here within this class, so behind DoubleCheck a
    // single FastTradeModel is built, at the first presenter request.
    this.commodityPriceModelProvider =
        DoubleCheck.provider(FastTradeModule_ProvideModelFactory.create(fastTradeModule, fastTradeModelProvider));
    this.commodityPriceViewProvider =
        DoubleCheck.provider(FastTradeModule_ProvideViewFactory.create(fastTradeModule));
  }

  @Override
  public void inject(FastTradeFragment arg0) {
    injectFragment(arg0);
  }

  private FastTradePresenter providePresenter() {
    // Each call yields a new presenter wired to the cached model and view, with its error handler
    // already set.
    return injectPresenter(FastTradePresenter_Factory.newInstance(commodityPriceModelProvider.get(), commodityPriceViewProvider.get()));
  }

  private FastTradeFragment injectFragment(FastTradeFragment instance) {
    // providePresenter() is invoked separately for this line and the next, so the two fields end
    // up holding distinct presenters that share one model and one view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.fragment.FastTradeFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private FastTradePresenter injectPresenter(FastTradePresenter instance) {
    // A null from appComponent.rxErrorHandler() throws NullPointerException here.
    FastTradePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private FastTradeModule fastTradeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FastTradeComponent build() {
      // Throws IllegalStateException naming FastTradeModule if fastTradeModule(...) was skipped;
      // the AppComponent check after it behaves likewise.
      Preconditions.checkBuilderRequirement(fastTradeModule, FastTradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FastTradeFragmentComponent(fastTradeModule, appComponent);
    }

    public Builder fastTradeModule(FastTradeModule fastTradeModule) {
      // A null module fails here with NullPointerException; calling again replaces the previous
      // value.
      this.fastTradeModule = Preconditions.checkNotNull(fastTradeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the AppComponent, so a null repositoryManager() result throws NullPointerException
   * when the first model is made.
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
