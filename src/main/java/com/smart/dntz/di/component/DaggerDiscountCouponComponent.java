/*
 * Wires and injects presenters into DiscountCouponFragment using a DiscountCouponModule together
 * with an AppComponent. The builder validates and passes both inputs to the private constructor.
 * There, initialize chains a repository-manager lookup into the model factory and wraps the
 * module's model and view contracts in caching providers. Each inject call then builds presenters
 * from those shared contracts and sets the error handler taken from AppComponent. Nothing besides
 * the two cached contracts is held between calls.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter_Factory;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragmentMembersInjector;

import app.mvp.contract.DiscountCouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.DiscountCouponModel_Factory;
import com.smart.dntz.di.module.DiscountCouponModule_ProvideModelFactory;
import com.smart.dntz.di.module.DiscountCouponModule;
import com.smart.dntz.di.module.DiscountCouponModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDiscountCouponComponent implements FragmentInjectComponent2 {
  /**
   * Delegates to AppComponent on each get; a null repository manager throws NullPointerException.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  private Provider<DiscountCouponModel> modelProvider;
  /**
   * Cached by DoubleCheck, so the module's model-contract method runs at most once per component.
   */
  private Provider<DiscountCouponContract.DiscountCouponModel2> contractModelProvider;
  private Provider<DiscountCouponContract.DiscountCouponView> contractViewProvider;

  private final DaggerDiscountCouponComponent self = this;

  private final AppComponent appComponent;

  public static DiscountCouponComponentBuilder builder() {
    return new DiscountCouponComponentBuilder();
  }

  @Override
  public void inject(DiscountCouponFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns a new presenter on every call, built with the model contract first and the view
   * contract second.
   */
  private DiscountCouponPresenter providePresenter() {
    return injectPresenter(
        DiscountCouponPresenter_Factory.newInstance(
            contractModelProvider.get(), contractViewProvider.get()));
  }

  /**
   * Each factory captures the provider field set on the line before it, so these assignments
   * cannot be reordered without passing null.
   */
  private void initialize(DiscountCouponModule module, AppComponent appComponent) {
    this.appManagerProvider = new DiscountCouponAppManagerProvider(appComponent);
    this.modelProvider = DiscountCouponModel_Factory.create(appManagerProvider);
    this.contractModelProvider =
        DoubleCheck.provider(DiscountCouponModule_ProvideModelFactory.create(module, modelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(DiscountCouponModule_ProvideViewFactory.create(module));
  }

  /**
   * Because providePresenter is called for each field, mPresenter and the fragment's presenter end
   * up as separate presenter instances.
   */
  private DiscountCouponFragment injectFragment(DiscountCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    DiscountCouponFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Sets the presenter's error handler from AppComponent; a null handler throws
   * NullPointerException.
   */
  private DiscountCouponPresenter injectPresenter(DiscountCouponPresenter instance) {
    DiscountCouponPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private DaggerDiscountCouponComponent(DiscountCouponModule modelContractModule,
                                        AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class DiscountCouponComponentBuilder {
    private DiscountCouponModule module;

    private AppComponent appComponent;

    private DiscountCouponComponentBuilder() {}

    /**
     * Returns the component as FragmentInjectComponent2 after checking both inputs; a missing one
     * throws IllegalStateException.
     */
    public FragmentInjectComponent2 build() {
      Preconditions.checkBuilderRequirement(module, DiscountCouponModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscountCouponComponent(module, appComponent);
    }

    /**
     * A null AppComponent throws NullPointerException immediately, not at build time.
     */
    public DiscountCouponComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module likewise throws NullPointerException at once.
     */
    public DiscountCouponComponentBuilder setModule(DiscountCouponModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class DiscountCouponAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public DiscountCouponAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
