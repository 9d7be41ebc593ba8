/*
 * Wires the dependencies of InviteCodeDialog. InviteCodeComponentBuilder takes an InviteCodeModule
 * and the AppComponent, and the constructor builds the provider chain once. inject then creates
 * presenters from the shared contract model and view and sets them on the dialog. The repository
 * manager and error handler are fetched from AppComponent each time they are needed.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.InviteCodeModel;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import com.smart.dntz.mvp.presenter.InviteCodePresenter_Factory;
import com.smart.dntz.mvp.presenter.InviteCodePresenter_MembersInjector;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog_MembersInjector;

import app.mvp.contract.InviteCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.smart.dntz.mvp.model.InviteCodeModel_Factory;

import com.smart.dntz.di.module.InviteCodeModule;
import com.smart.dntz.di.module.InviteCodeModule_ProvideModelFactory;
import com.smart.dntz.di.module.InviteCodeModule_ProvideViewFactory;

import javax.inject.Provider;

/**
 * Instances come only from InviteCodeComponentBuilder because the constructor is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInviteCodeComponent implements InviteCodeComponent {
  // Used only to obtain rxErrorHandler when a presenter is injected.
  private final AppComponent appComponent;

  private final DaggerInviteCodeComponent self = this;

  private Provider<InviteCodeModel> inviteCodeModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InviteCodeContract.InviteCodeModel2> presenterFactoryProvider;

  private Provider<InviteCodeContract.InviteCodeView> viewFactoryProvider;

  private DaggerInviteCodeComponent(InviteCodeModule inviteCodeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(inviteCodeModuleParam, appComponentParam);

  }

  public static InviteCodeComponentBuilder builder() {
    return new InviteCodeComponentBuilder();
  }

  // repositoryManagerProvider is assigned before InviteCodeModel_Factory.create because that
  // factory captures the provider. The DoubleCheck wrappers cache the first model and view they
  // produce, so these objects live as long as this component.
  private void initialize(final InviteCodeModule inviteCodeModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new InviteCodeRepositoryManagerProvider(appComponentParam);
    this.inviteCodeModelProvider = InviteCodeModel_Factory.create(repositoryManagerProvider);

    this.presenterFactoryProvider = DoubleCheck.provider(InviteCodeModule_ProvideModelFactory.create(inviteCodeModuleParam, inviteCodeModelProvider));
    this.viewFactoryProvider = DoubleCheck.provider(InviteCodeModule_ProvideViewFactory.create(inviteCodeModuleParam));
  }

  @Override
  public void inject(InviteCodeDialog dialog) {
    injectDialog(dialog);
  }

  private InviteCodeDialog injectDialog(InviteCodeDialog instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    InviteCodeDialog_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  // A null error handler from AppComponent causes checkNotNullFromComponent to throw rather than
  // leave the field unset.
  private InviteCodePresenter injectPresenter(InviteCodePresenter instance) {
    InviteCodePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Builds a new presenter on each call; only its model and view are shared, through the cached
  // providers.
  private InviteCodePresenter providePresenter() {
    return injectPresenter(InviteCodePresenter_Factory.newInstance(presenterFactoryProvider.get(), viewFactoryProvider.get()));
  }

  // Defers the repositoryManager lookup to get, so nothing is read from AppComponent until the
  // model factory first asks for it.
  public static final class InviteCodeRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public InviteCodeRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class InviteCodeComponentBuilder {
    private InviteCodeModule inviteCodeModule;

    private AppComponent appComponent;

    private InviteCodeComponentBuilder() {
    }

    /**
     * Stores a non-null module; checkNotNull throws immediately on null.
     */
    public InviteCodeComponentBuilder inviteCodeModule(InviteCodeModule inviteCodeModule) {
      this.inviteCodeModule = Preconditions.checkNotNull(inviteCodeModule);
      return this;
    }

    public InviteCodeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming InviteCodeModule or AppComponent if either was not
     * supplied.
     */
    public InviteCodeComponent build() {
      Preconditions.checkBuilderRequirement(inviteCodeModule, InviteCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteCodeComponent(inviteCodeModule, appComponent);
    }
  }
}
