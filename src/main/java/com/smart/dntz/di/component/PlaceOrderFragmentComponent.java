/*
 * Wires the objects that give a PlaceOrderDialog its PlaceOrderPresenter instances, exposed as a
 * PlaceOrderDialogComponent. Callers use builder(), set the module through dialogModule(...) and
 * the AppComponent, call build(), then inject(dialog). initialize() links the AppComponent's
 * repository manager to a PlaceOrderModel factory; the module turns that into the contract model
 * and supplies the view, both cached once per component by DoubleCheck. Each presenter request
 * creates a new presenter and sets the AppComponent's error handler on it before it reaches the
 * dialog.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter_Factory;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter_MembersInjector;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import app.mvp.contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.PlaceOrderModel_Factory;
import com.smart.dntz.di.module.PlaceOrderModule;
import com.smart.dntz.di.module.PlaceOrderModule_ProvideModelFactory;
import com.smart.dntz.di.module.PlaceOrderModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderFragmentComponent implements PlaceOrderDialogComponent {
  /**
   * Delegates each get() straight to the AppComponent without caching.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<PlaceOrderModel> placeOrderModelProvider;

  /**
   * DoubleCheck returns the first model the module produced on every later get() from this
   * component.
   */
  private Provider<PlaceOrderContract.PlaceOrderModel2> placeOrderModel2Provider;

  /**
   * One view instance per component, shared by every presenter built here.
   */
  private Provider<PlaceOrderContract.PlaceOrderView> placeOrderViewProvider;

  private final PlaceOrderFragmentComponent self = this;

  private final AppComponent appComponent;

  private PlaceOrderFragmentComponent(PlaceOrderModule placeOrderModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(placeOrderModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PlaceOrderModule placeOrderModule, final AppComponent appComponent) {
    // Must precede the model factory's creation, since that factory captures this field's value
    // and would otherwise hold null.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.placeOrderModelProvider = PlaceOrderModel_Factory.create(integrationManagerProvider);
    // The PlaceOrderModel factory is read only here in this class, so behind DoubleCheck one
    // PlaceOrderModel is created, on the first presenter request.
    this.placeOrderModel2Provider =
        DoubleCheck.provider(PlaceOrderModule_ProvideModelFactory.create(placeOrderModule, placeOrderModelProvider));
    this.placeOrderViewProvider =
        DoubleCheck.provider(PlaceOrderModule_ProvideViewFactory.create(placeOrderModule));
  }

  @Override
  public void inject(PlaceOrderDialog arg0) {
    injectDialog(arg0);
  }

  private PlaceOrderDialog injectDialog(PlaceOrderDialog instance) {
    // The dialog goes through the activity base-class injector here and its own injector on the
    // next line; each calls providePresenter() separately, so the two fields hold different
    // presenters over the same model and view.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.dialog.PlaceOrderDialog_MembersInjector.injectMPlaceOrderPresenter(instance, providePresenter());
    return instance;
  }

  private PlaceOrderPresenter providePresenter() {
    // Builds a fresh presenter per call, with its error handler set before return.
    return injectPresenter(PlaceOrderPresenter_Factory.newInstance(placeOrderModel2Provider.get(), placeOrderViewProvider.get()));
  }

  private PlaceOrderPresenter injectPresenter(PlaceOrderPresenter instance) {
    // Throws NullPointerException when appComponent.rxErrorHandler() yields null.
    PlaceOrderPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private PlaceOrderModule placeOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PlaceOrderDialogComponent build() {
      // Throws IllegalStateException naming PlaceOrderModule if dialogModule(...) was never
      // called; the AppComponent check works the same way.
      Preconditions.checkBuilderRequirement(placeOrderModule, PlaceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlaceOrderFragmentComponent(placeOrderModule, appComponent);
    }

    public Builder dialogModule(PlaceOrderModule placeOrderModule) {
      // The setter is named dialogModule but stores the PlaceOrderModule that build() checks; null
      // throws NullPointerException immediately.
      this.placeOrderModule = Preconditions.checkNotNull(placeOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the AppComponent, so a null repositoryManager() throws NullPointerException at
   * first model creation.
   */
  public static final class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
