/*
 * Prepares a MinePresenter for MineFragment, built from TaskContract's model and view. The Builder
 * needs a MineModule and an AppComponent; the constructor then runs initialize to link
 * ManagerProvider, the MineModel factory and the module's model and view bindings. inject passes
 * the fragment through injectFragment, which calls providePresenter once for each of its two
 * presenter fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineModel;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.mvp.presenter.MinePresenter_Factory;
import com.smart.dntz.mvp.presenter.MinePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.MineFragment_MembersInjector;

import app.mvp.contract.TaskContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MineModel_Factory;
import com.smart.dntz.di.module.MineModule;
import com.smart.dntz.di.module.MineModule_ProvideModelFactory;
import com.smart.dntz.di.module.MineModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMineComponent implements MineComponent {
  private Provider<IRepositoryManager> appManagerProvider;
  
  private final AppComponent appComponent;
  
  /**
   * TaskView from MineModule, created on first use and then reused by this component.
   */
  private Provider<TaskContract.TaskView> helperProvider;
  
  /**
   * TaskModel from MineModule, built over mineModel_Factory and reused by this component after its
   * first creation.
   */
  private Provider<TaskContract.TaskModel> presenterFactory;
  
  private final DaggerMineComponent self = this;
  
  private Provider<MineModel> modelProvider;
  
  /**
   * appComponent must be kept here because injectPresenter needs it long after initialize has
   * finished.
   */
  private DaggerMineComponent(MineModule paramMineModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramMineModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The BaseFragment field is filled first, then the MineFragment field.
   */
  private MineFragment injectFragment(MineFragment paramMineFragment) {
    BaseFragment_MembersInjector.injectMPresenter(paramMineFragment, providePresenter());
    MineFragment_MembersInjector.injectPresenter(paramMineFragment, providePresenter());
    return paramMineFragment;
  }
  
  /**
   * Wires providers without producing values; the first TaskModel or TaskView appears only when
   * providePresenter calls get().
   */
  private void initialize(MineModule paramMineModule, AppComponent paramAppComponent) {
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    MineModel_Factory mineModel_Factory = MineModel_Factory.create(this.appManagerProvider);
    this.modelProvider = mineModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(MineModule_ProvideModelFactory.create(paramMineModule, mineModel_Factory));
    this
      .helperProvider = DoubleCheck.provider(MineModule_ProvideViewFactory.create(paramMineModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.rxErrorHandler(). A null result throws NullPointerException.
   */
  private MinePresenter injectPresenter(MinePresenter paramMinePresenter) {
    MinePresenter_MembersInjector.injectErrorHandler(paramMinePresenter, Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
    return paramMinePresenter;
  }
  
  /**
   * The first call fills both DoubleCheck caches; later calls reuse them for the next presenter.
   */
  private MinePresenter providePresenter() {
    return injectPresenter(MinePresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  /**
   * Works on the instance passed in and returns nothing; callers keep their own reference to the
   * fragment.
   */
  @Override
  public void inject(MineFragment paramMineFragment) {
    injectFragment(paramMineFragment);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private MineModule mineModule;
    
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    /**
     * Either missing dependency stops the build with IllegalStateException before a component is
     * created.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(this.mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMineComponent(this.mineModule, this.appComponent);
    }
    
    /**
     * Passing null throws NullPointerException immediately, not at build().
     */
    public Builder mineModule(MineModule param1MineModule) {
      this.mineModule = Preconditions.checkNotNull(param1MineModule);
      return this;
    }
    
    private Builder() {}
  }
  
  /**
   * Calls appComponent.repositoryManager() on every get() instead of keeping the result. A null result throws
   * NullPointerException.
   */
  public static final class ManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    
    public ManagerProvider(AppComponent param1AppComponent) {
      // Created once in initialize and shared with the MineModel factory.
      this.appComponent = param1AppComponent;
    }
    
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
