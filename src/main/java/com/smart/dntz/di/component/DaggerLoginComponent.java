/*
 * Dagger's implementation of LoginComponent for LoginActivity. The Builder needs a LoginModule and
 * the framework's AppComponent. The constructor runs initialize, which wires providers in this
 * order: repository manager, LoginModel factory, the module's cached model, and the module's
 * cached view. Injection builds a presenter from the cached model and view, sets its error handler
 * from the app component, then assigns it to the activity's base and own presenter fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.LoginModel;
import com.smart.dntz.mvp.presenter.LoginPresenter;
import com.smart.dntz.mvp.presenter.LoginPresenter_Factory;
import com.smart.dntz.mvp.presenter.LoginPresenter_MembersInjector;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.LoginActivityMembersInjector;

import javax.inject.Provider;

import app.mvp.contract.LoginContract2;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.LoginModel_Factory;
import com.smart.dntz.di.module.LoginModule;
import com.smart.dntz.di.module.LoginModule_ProvideLoginModelFactory;
import com.smart.dntz.di.module.LoginModule_ProvideLoginViewFactory;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * This is the framework's AppComponent (com.jess.arms), not the app package's component; it
   * supplies repositoryManager() and rxErrorHandler().
   */
  private final AppComponent appComponent;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract2.LoginModel2> provideLoginModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginContract2.LoginView> loginViewProvider;

  private final DaggerLoginComponent self = this;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    // These four lines must stay in this order, because each one after the first reads a field set
    // by the line before it; moving one up would hand a null provider to a factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.loginModelProvider = LoginModel_Factory.create(repositoryManagerProvider);
    // DoubleCheck computes the model on the first get() and returns that same instance afterwards,
    // so every presenter from this component shares one model.
    this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(loginModuleParam, loginModelProvider));
    // The view is cached the same way, so all presenters from this component talk to one view
    // object.
    this.loginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(loginModuleParam));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Both presenter fields are filled, the framework base class's and LoginActivity's own.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    LoginActivityMembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Each call constructs a new presenter and runs member injection on it; only the model and view
   * beneath it are shared.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newInstance(provideLoginModelProvider.get(), loginViewProvider.get()));
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // Throws NullPointerException if the app component returns no error handler, so a presenter
    // never leaves here without one.
    LoginPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Defers the repository manager lookup until get() is called, and asks the app component again
   * on every call.
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /** Returns a new {@link LoginComponent}. */
    public LoginComponent build() {
      // Both requirements are checked before construction; a missing one throws
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
