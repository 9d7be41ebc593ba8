/*
 * Dagger's implementation of MainComponent for MainActivity. It combines MainModule with the
 * framework's AppComponent. The constructor's initialize step chains the providers: the repository
 * manager feeds MainModel_Factory, whose output passes through the module's model provision. That
 * result and the module's view are each wrapped in DoubleCheck. inject builds a MainPresenter from
 * those cached objects, gives it the app's RxErrorHandler, and stores it in two activity fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.MainActivity;
import com.smart.dntz.MainActivityMembersInjector;
import com.smart.dntz.mvp.model.MainModel;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.mvp.presenter.MainPresenter_Factory;
import com.smart.dntz.mvp.presenter.MainPresenter_MembersInjector;

import javax.inject.Provider;

import app.mvp.contract.MainContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MainModel_Factory;
import com.smart.dntz.di.module.MainModule;
import com.smart.dntz.di.module.MainModule_ProvideMainModelFactory;
import com.smart.dntz.di.module.MainModule_ProvideMainViewFactory;

@DaggerGenerated
public final class DaggerMainComponent implements MainComponent {
  /**
   * The framework's AppComponent type; its repositoryManager() and rxErrorHandler() are the only
   * app-level objects this component uses.
   */
  private final AppComponent appComponent;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.MainModel2> provideMainModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainContract.MainView> mainViewProvider;

  private final DaggerMainComponent self = this;

  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each assignment depends on the field assigned just before it,
   * so the order is fixed.
   */
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.mainModelProvider = MainModel_Factory.create(repositoryManagerProvider);
    // Memoized: the first get() creates the MainContract model and every later call returns it.
    this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(mainModuleParam, mainModelProvider));
    // Also memoized, so one view instance serves every presenter built here.
    this.mainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(mainModuleParam));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Sets the presenter field declared by the framework base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    // Sets MainActivity's own presenter field, a separate field from the base one.
    MainActivityMembersInjector.injectMMainPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * Builds a fresh presenter each time it is called, on top of the shared model and view.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(
        MainPresenter_Factory.newInstance(provideMainModelProvider.get(), mainViewProvider.get()));
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // Field injection after construction: the error handler is not available inside the
    // presenter's constructor. A null handler from the app component throws NullPointerException
    // here.
    MainPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Adapts the app component's repositoryManager() to a Provider, calling it anew on each get().
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException instead of passing on a null repository manager.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModuleParam) {
      this.mainModule = Preconditions.checkNotNull(mainModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /** Returns a new {@link MainComponent}. */
    public MainComponent build() {
      // Build refuses to proceed, with IllegalStateException, until both the module and the app
      // component have been supplied.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
