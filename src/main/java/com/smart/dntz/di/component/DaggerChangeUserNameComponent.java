/*
 * Builds presenters for ChangeUserNameActivity from a ChangeUserNameModule and an AppComponent and
 * writes them into the activity. The builder collects both inputs, and the private constructor
 * wires a chain of providers in initialize. After that, inject pulls presenters from that chain.
 * The repository manager and the error handler are read from AppComponent each time they are
 * needed rather than stored, while the report model and view contracts are cached by DoubleCheck
 * for the life of this component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter_Factory;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter_MembersInjector;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;
import com.smart.dntz.ui.activity.ChangeUserNameActivityMembersInjector;

import app.mvp.contract.ReportContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.ChangeUserNameModel_Factory;
import com.smart.dntz.di.module.ChangeUserNameModule_ProvideModelFactory;
import com.smart.dntz.di.module.ChangeUserNameModule;
import com.smart.dntz.di.module.ChangeUserNameModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChangeUserNameComponent implements ChangeUserNameActivityComponent {
  /**
   * Reads the repository manager from AppComponent on every get; it is the only input to
   * modelProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  /**
   * Unscoped. It is read only through modelContractProvider, whose DoubleCheck wrapper caches the
   * contract built from it.
   */
  private Provider<ChangeUserNameModel> modelProvider;
  private Provider<ReportContract.ReportModel> modelContractProvider;
  private Provider<ReportContract.ReportView> viewContractProvider;

  private final DaggerChangeUserNameComponent self = this;

  private final AppComponent appComponent;

  public static ChangeUserNameComponentBuilder builder() {
    return new ChangeUserNameComponentBuilder();
  }

  @Override
  public void inject(ChangeUserNameActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each call makes a new presenter, passing the model contract first and the view contract
   * second, then sets its error handler. Both contracts come from cached providers, so every
   * presenter from this component shares them.
   */
  private ChangeUserNamePresenter providePresenter() {
    return injectPresenter(
        ChangeUserNamePresenter_Factory.newInstance(
            modelContractProvider.get(), viewContractProvider.get()));
  }

  /**
   * Order matters: each create call captures the provider field assigned just above it, so
   * creating modelProvider before appManagerProvider would hand the factory null.
   */
  private void initialize(ChangeUserNameModule module, AppComponent appComponent) {
    this.appManagerProvider = new ChangeUserNameAppManagerProvider(appComponent);
    this.modelProvider = ChangeUserNameModel_Factory.create(appManagerProvider);
    this.modelContractProvider =
        DoubleCheck.provider(ChangeUserNameModule_ProvideModelFactory.create(module, modelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(ChangeUserNameModule_ProvideViewFactory.create(module));
  }

  /**
   * Calls providePresenter twice, so the base class's mPresenter and the activity's own presenter
   * field receive two separate presenter objects that share one model and one view contract.
   */
  private ChangeUserNameActivity injectActivity(ChangeUserNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    ChangeUserNameActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Throws NullPointerException if AppComponent returns a null error handler. The handler is
   * fetched again for each presenter.
   */
  private ChangeUserNamePresenter injectPresenter(ChangeUserNamePresenter instance) {
    ChangeUserNamePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private DaggerChangeUserNameComponent(ChangeUserNameModule modelContractModule,
                                        AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(modelContractModule, appComponent);
  }

  public static final class ChangeUserNameComponentBuilder {
    private ChangeUserNameModule module;

    private AppComponent appComponent;

    private ChangeUserNameComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing class if setModule or setAppComponent was
     * never called.
     */
    public ChangeUserNameActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, ChangeUserNameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeUserNameComponent(module, appComponent);
    }

    /**
     * Rejects null immediately with NullPointerException, so a bad argument fails here rather than
     * in build.
     */
    public ChangeUserNameComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangeUserNameComponentBuilder setModule(ChangeUserNameModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class ChangeUserNameAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ChangeUserNameAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
