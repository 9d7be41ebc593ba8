/*
 * Builds presenters for NameCertificationActivity from a NameCertificationModule and an
 * AppComponent, backed by BankCard model and view contracts. Callers go through the builder, whose
 * setters are appComponent and nameCertificationModule, and must supply both before build. The
 * constructor records AppComponent and links providers so the repository manager flows into the
 * model and then into a cached model contract. Each inject call then builds presenters on those
 * shared contracts and sets each one's error handler from AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NameCertificationModel;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter_Factory;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter_MembersInjector;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.NameCertificationActivityMembersInjector;

import app.mvp.contract.BankCardContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.NameCertificationModel_Factory;
import com.smart.dntz.di.module.NameCertificationModule_ProvideModelFactory;
import com.smart.dntz.di.module.NameCertificationModule;
import com.smart.dntz.di.module.NameCertificationModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNameCertificationComponent implements NameCertificationComponent {
  /**
   * Requests the repository manager from AppComponent on each get; it is used only to build the
   * model.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  private Provider<NameCertificationModel> modelProvider;
  /**
   * Caches the BankCardModel contract so all presenters from this component receive the same
   * object.
   */
  private Provider<BankCardContract.BankCardModel> modelContractProvider;
  private Provider<BankCardContract.BankCardView> viewContractProvider;

  private final DaggerNameCertificationComponent self = this;

  private final AppComponent appComponent;

  public static NameCertificationComponentBuilder builder() {
    return new NameCertificationComponentBuilder();
  }

  @Override
  public void inject(NameCertificationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Keep this order: every create call captures the field assigned on the previous step, and
   * reordering would give a factory null.
   */
  private void initialize(NameCertificationModule module, AppComponent appComponent) {
    this.appManagerProvider = new NameCertificationAppManagerProvider(appComponent);
    this.modelProvider = NameCertificationModel_Factory.create(appManagerProvider);
    this.modelContractProvider =
        DoubleCheck.provider(NameCertificationModule_ProvideModelFactory.create(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(NameCertificationModule_ProvideViewFactory.create(module));
  }

  /**
   * Calls providePresenter once per field, so mPresenter in the base class and the activity's
   * presenter are different instances over the same contracts.
   */
  private NameCertificationActivity injectActivity(NameCertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    NameCertificationActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * A null error handler from AppComponent throws NullPointerException; it is fetched afresh for
   * each presenter.
   */
  private NameCertificationPresenter injectPresenter(NameCertificationPresenter instance) {
    NameCertificationPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Each call yields a new presenter that takes the model contract first and the view contract
   * second.
   */
  private NameCertificationPresenter providePresenter() {
    return injectPresenter(
        NameCertificationPresenter_Factory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  private DaggerNameCertificationComponent(NameCertificationModule modelContractModule,
                                           AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class NameCertificationComponentBuilder {
    private NameCertificationModule module;

    private AppComponent appComponent;

    private NameCertificationComponentBuilder() {}

    /**
     * Throws IllegalStateException if either builder setter was not called.
     */
    public NameCertificationComponent build() {
      Preconditions.checkBuilderRequirement(module, NameCertificationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNameCertificationComponent(module, appComponent);
    }

    /**
     * Builder setter for AppComponent; null is rejected with NullPointerException.
     */
    public NameCertificationComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Builder setter for the module; null is rejected with NullPointerException.
     */
    public NameCertificationComponentBuilder nameCertificationModule(NameCertificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class NameCertificationAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public NameCertificationAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
