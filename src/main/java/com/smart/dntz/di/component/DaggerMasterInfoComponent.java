package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.app.AppComponent;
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
import factory.MasterInfoModel_Factory;
import modules.MasterInfoModule;
import modules.MasterInfoModule_ProvideMasterInfoModelFactory;
import modules.MasterInfoModule_ProvideMasterInfoViewFactory;

/**
 * Wires MasterInfoFragment with a presenter built from MasterInfoModule and the repository manager
 * of the parent AppComponent.
 */
@DaggerGenerated
public final class DaggerMasterInfoComponent implements MasterInfoComponent {
  private final AppComponent appComponent;

  private Provider<MasterInfoModel> masterInfoModelProvider;

  private Provider<MasterInfoContract.Model> provideMasterInfoModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MasterInfoContract.View> masterInfoViewProvider;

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
   * Order matters: masterInfoModelProvider is built on repositoryManagerProvider, so
   * repositoryManagerProvider must be assigned first.
   */
  private void initialize(final MasterInfoModule masterInfoModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.masterInfoModelProvider = MasterInfoModel_Factory.create(repositoryManagerProvider);
    this.provideMasterInfoModelProvider = DoubleCheck.b(MasterInfoModule_ProvideMasterInfoModelFactory.create(masterInfoModuleParam, masterInfoModelProvider));
    this.masterInfoViewProvider = DoubleCheck.b(MasterInfoModule_ProvideMasterInfoViewFactory.create(masterInfoModuleParam));
  }

  @Override
  public void inject(MasterInfoFragment fragment) {
    injectMasterInfoFragment(fragment);
  }

  /**
   * getMasterInfoPresenter runs twice, so the BaseFragment field and the fragment's own field hold
   * two separate presenter objects.
   */
  private MasterInfoFragment injectMasterInfoFragment(MasterInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMasterInfoPresenter());
    MasterInfoFragmentMembersInjector.injectPresenter(instance, getMasterInfoPresenter());
    return instance;
  }

  /**
   * Every call constructs a new presenter and then injects its error handler.
   */
  private MasterInfoPresenter getMasterInfoPresenter() {
    return injectMasterInfoPresenter(
        MasterInfoPresenter_Factory.newInstance(provideMasterInfoModelProvider.get(), masterInfoViewProvider.get()));
  }

  /**
   * The error handler is set only after construction, so the presenter constructor cannot use it.
   */
  private MasterInfoPresenter injectMasterInfoPresenter(MasterInfoPresenter instance) {
    MasterInfoPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  /**
   * Resolves the repository manager from appComponent on every get(), not when the component is
   * created.
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.e(appComponent.i());
    }
  }

  public static final class Builder {
    private MasterInfoModule masterInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder masterInfoModule(MasterInfoModule masterInfoModuleParam) {
      this.masterInfoModule = Preconditions.b(masterInfoModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.b(appComponentParam);
      return this;
    }

    /** Returns a new {@link MasterInfoComponent}. */
    public MasterInfoComponent build() {
      Preconditions.checkBuilderRequirement(masterInfoModule, MasterInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMasterInfoComponent(masterInfoModule, appComponent);
    }
  }
}
