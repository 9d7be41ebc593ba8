/*
 * Dagger's implementation of MasterInfoComponent, which injects MasterInfoFragment. A Builder
 * collects a MasterInfoModule and the framework's AppComponent. Construction runs initialize,
 * which links the providers: the repository manager feeds MasterInfoModel_Factory, whose model
 * goes through the module's provision, and both that model and the module's view are cached with
 * DoubleCheck. Injecting a fragment creates a presenter from the cached pair, fills its error
 * handler from the app component, and writes it into the fragment's base and own presenter fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MasterInfoModel;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter_Factory;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import com.smart.dntz.ui.fragment.MasterInfoFragmentMembersInjector;

import javax.inject.Provider;

import app.mvp.contract.MasterInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MasterInfoModel_Factory;
import com.smart.dntz.di.module.MasterInfoModule;
import com.smart.dntz.di.module.MasterInfoModule_ProvideMasterInfoModelFactory;
import com.smart.dntz.di.module.MasterInfoModule_ProvideMasterInfoViewFactory;

@DaggerGenerated
public final class DaggerMasterInfoComponent implements MasterInfoComponent {
  /**
   * The framework's AppComponent (com.jess.arms). It supplies the repository manager and the
   * RxErrorHandler, the only app-level objects this graph uses.
   */
  private final AppComponent appComponent;

  /**
   * Unscoped factory: each get() asks MasterInfoModel_Factory for a model. The DoubleCheck wrapper
   * built in initialize calls it only once.
   */
  private Provider<MasterInfoModel> masterInfoModelProvider;

  private Provider<MasterInfoContract.MasterInfoModel2> provideMasterInfoModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MasterInfoContract.MasterInfoView> masterInfoViewProvider;

  private final DaggerMasterInfoComponent self = this;

  private DaggerMasterInfoComponent(MasterInfoModule masterInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(masterInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, so every provider field is set before inject can run.
   */
  private void initialize(final MasterInfoModule masterInfoModuleParam,
      final AppComponent appComponentParam) {
    // Must come first: the model factory on the next line reads this provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.masterInfoModelProvider = MasterInfoModel_Factory.create(repositoryManagerProvider);
    // DoubleCheck keeps the first model created, so every presenter from this component shares it.
    this.provideMasterInfoModelProvider = DoubleCheck.provider(MasterInfoModule_ProvideMasterInfoModelFactory.create(masterInfoModuleParam, masterInfoModelProvider));
    // The view is memoized too, so repeated presenter builds reuse one view.
    this.masterInfoViewProvider = DoubleCheck.provider(MasterInfoModule_ProvideMasterInfoViewFactory.create(masterInfoModuleParam));
  }

  @Override
  public void inject(MasterInfoFragment fragment) {
    injectMasterInfoFragment(fragment);
  }

  private MasterInfoFragment injectMasterInfoFragment(MasterInfoFragment instance) {
    // Sets the presenter field declared by the framework's base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMasterInfoPresenter());
    // Sets the fragment's own presenter field, independent of the base one.
    MasterInfoFragmentMembersInjector.injectPresenter(instance, getMasterInfoPresenter());
    return instance;
  }

  /**
   * Creates a new presenter on each call, while the model and view come from the cached providers.
   */
  private MasterInfoPresenter getMasterInfoPresenter() {
    return injectMasterInfoPresenter(
        MasterInfoPresenter_Factory.newInstance(provideMasterInfoModelProvider.get(), masterInfoViewProvider.get()));
  }

  private MasterInfoPresenter injectMasterInfoPresenter(MasterInfoPresenter instance) {
    // The error handler arrives by field injection after construction. A null from the app
    // component throws NullPointerException here.
    MasterInfoPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Wraps the app component's repositoryManager() call so it runs lazily, once per get().
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails immediately if the app component returns no repository manager.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private MasterInfoModule masterInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null modules are rejected here with NullPointerException, before build is reached.
     */
    public Builder masterInfoModule(MasterInfoModule masterInfoModuleParam) {
      this.masterInfoModule = Preconditions.checkNotNull(masterInfoModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /** Returns a new {@link MasterInfoComponent}. */
    public MasterInfoComponent build() {
      // Each missing requirement throws IllegalStateException; build only constructs once both are
      // present.
      Preconditions.checkBuilderRequirement(masterInfoModule, MasterInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMasterInfoComponent(masterInfoModule, appComponent);
    }
  }
}
