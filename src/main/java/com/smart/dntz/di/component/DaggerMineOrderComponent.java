/*
 * Creates the MineOrderPresenter used by MineOrderFragment, pairing a
 * PositionContract.PositionModel with a PositionContract.PositionView. The Builder collects a
 * MineOrderModule and an AppComponent and passes them to the private constructor, where initialize
 * links the repository manager to the MineOrderModel factory and the module's bindings. Every
 * inject runs injectFragment, which asks providePresenter for a presenter per field, and
 * injectPresenter completes each one with the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineOrderModel;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.mvp.presenter.MineOrderPresenter_Factory;
import com.smart.dntz.mvp.presenter.MineOrderPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import com.smart.dntz.ui.fragment.MineOrderFragment_MembersInjector;

import app.mvp.contract.PositionContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MineOrderModel_Factory;
import com.smart.dntz.di.module.MineOrderModule;
import com.smart.dntz.di.module.MineOrderModule_ProvideModelFactory;
import com.smart.dntz.di.module.MineOrderModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMineOrderComponent implements MineOrderComponent {
  /**
   * Wraps appComponent's repository manager for MineOrderModel_Factory; created once per component
   * in initialize.
   */
  private Provider<IRepositoryManager> appManagerProvider;
  
  private final AppComponent appComponent;
  
  /**
   * PositionView from the module; DoubleCheck makes it a single value per component, shared by
   * every presenter this component builds.
   */
  private Provider<PositionContract.PositionView> helperProvider;
  
  /**
   * PositionModel from the module, cached the same way, so all presenters here work on one model.
   */
  private Provider<PositionContract.PositionModel> presenterFactory;
  
  private final DaggerMineOrderComponent self = this;
  
  private Provider<MineOrderModel> modelProvider;
  
  /**
   * The module reference is passed straight to initialize and dropped; only the AppComponent
   * outlives construction.
   */
  private DaggerMineOrderComponent(MineOrderModule paramMineOrderModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramMineOrderModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Each line takes its own providePresenter result; the mPresenter field is filled before the
   * MineOrderFragment field.
   */
  private MineOrderFragment injectFragment(MineOrderFragment paramMineOrderFragment) {
    BaseFragment_MembersInjector.injectMPresenter(paramMineOrderFragment, providePresenter());
    MineOrderFragment_MembersInjector.injectPresenter(paramMineOrderFragment, providePresenter());
    return paramMineOrderFragment;
  }
  
  /**
   * The model factory is created before the module binding because the binding receives it as an
   * argument.
   */
  private void initialize(MineOrderModule paramMineOrderModule, AppComponent paramAppComponent) {
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    MineOrderModel_Factory mineOrderModel_Factory = MineOrderModel_Factory.create(this.appManagerProvider);
    this.modelProvider = mineOrderModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(MineOrderModule_ProvideModelFactory.create(paramMineOrderModule, mineOrderModel_Factory));
    this
      .helperProvider = DoubleCheck.provider(MineOrderModule_ProvideViewFactory.create(paramMineOrderModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.rxErrorHandler(). A null result throws NullPointerException.
   */
  private MineOrderPresenter injectPresenter(MineOrderPresenter paramMineOrderPresenter) {
    MineOrderPresenter_MembersInjector.injectErrorHandler(paramMineOrderPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
    return paramMineOrderPresenter;
  }
  
  /**
   * Gets the model before the view, as Java evaluates arguments left to right, then adds the error
   * handler.
   */
  private MineOrderPresenter providePresenter() {
    return injectPresenter(MineOrderPresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  @Override
  public void inject(MineOrderFragment paramMineOrderFragment) {
    injectFragment(paramMineOrderFragment);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private MineOrderModule mineOrderModule;
    
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    /**
     * Checks run module first, then AppComponent; the first one missing raises
     * IllegalStateException.
     */
    public MineOrderComponent build() {
      Preconditions.checkBuilderRequirement(this.mineOrderModule, MineOrderModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMineOrderComponent(this.mineOrderModule, this.appComponent);
    }
    
    /**
     * Stores the module after a null check; calling it twice keeps the later value.
     */
    public Builder mineOrderModule(MineOrderModule param1MineOrderModule) {
      this.mineOrderModule = Preconditions.checkNotNull(param1MineOrderModule);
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
    
    /**
     * Needs the same AppComponent that the outer class stores.
     */
    public ManagerProvider(AppComponent param1AppComponent) {
      this.appComponent = param1AppComponent;
    }
    
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
