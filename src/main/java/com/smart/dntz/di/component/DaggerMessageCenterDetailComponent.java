/*
 * Connects MessageCenterDetailFragment to a MessageCenterDetailPresenter whose model is a
 * MessageContract.MessageModel and whose view is a MessageContract.MessageView. Construction runs
 * through Builder.build into initialize, which sets up the provider chain from the AppComponent's
 * repository manager to the module's bindings. inject then walks injectFragment, providePresenter
 * and injectPresenter in that order, and Builder.build hands back the component typed as a
 * FragmentInjectComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter_Factory;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment_MembersInjector;

import app.mvp.contract.MessageContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MessageCenterDetailModel_Factory;
import com.smart.dntz.di.module.MessageDetailFragmentModule;
import com.smart.dntz.di.module.MessageDetailFragmentModule_ProvideMessageFactory;
import com.smart.dntz.di.module.MessageDetailFragmentModule_ProvideMessageViewFactory;

import javax.inject.Provider;

/**
 * Builds MessageCenterDetailFragment's presenter from a MessageDetailFragmentModule and an AppComponent.
 * The cached model and view belong to this instance, so a new component always yields new ones.
 */
@DaggerGenerated
public final class DaggerMessageCenterDetailComponent implements FragmentInjectComponent {
  private Provider<IRepositoryManager> appManagerProvider;
  
  /**
   * Read by injectPresenter each time a presenter is built, so every presenter asks appComponent
   * afresh for its error handler.
   */
  private final AppComponent appComponent;
  
  /**
   * MessageView from the module's view binding; the DoubleCheck wrapper means the module is asked
   * for it only once per component.
   */
  private Provider<MessageContract.MessageView> helperProvider;
  
  /**
   * MessageModel from the module's message binding, which receives
   * messageCenterDetailModel_Factory; cached by DoubleCheck.
   */
  private Provider<MessageContract.MessageModel> presenterFactory;
  
  private final DaggerMessageCenterDetailComponent self = this;
  
  /**
   * Holds the MessageCenterDetailModel factory itself, without a DoubleCheck wrapper.
   */
  private Provider<MessageCenterDetailModel> modelProvider;
  
  private DaggerMessageCenterDetailComponent(MessageDetailFragmentModule paramMessageDetailFragmentModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramMessageDetailFragmentModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The base field receives the first providePresenter result and
   * injectMessageCenterDetailPresenter the second; both results share the cached model and view.
   */
  private MessageCenterDetailFragment injectFragment(MessageCenterDetailFragment paramMessageDetailFragment) {
    BaseFragment_MembersInjector.injectMPresenter(paramMessageDetailFragment, providePresenter());
    MessageCenterDetailFragment_MembersInjector.injectMessageCenterDetailPresenter(paramMessageDetailFragment, providePresenter());
    return paramMessageDetailFragment;
  }
  
  /**
   * Must run in this order: the model factory needs appManagerProvider, and the message binding
   * needs the model factory. The view binding only needs the module.
   */
  private void initialize(MessageDetailFragmentModule paramMessageDetailFragmentModule, AppComponent paramAppComponent) {
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    MessageCenterDetailModel_Factory messageCenterDetailModel_Factory = MessageCenterDetailModel_Factory.create(this.appManagerProvider);
    this.modelProvider = messageCenterDetailModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(MessageDetailFragmentModule_ProvideMessageFactory.create(paramMessageDetailFragmentModule, messageCenterDetailModel_Factory));
    this
      .helperProvider = DoubleCheck.provider(MessageDetailFragmentModule_ProvideMessageViewFactory.create(paramMessageDetailFragmentModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.rxErrorHandler(). A null result throws NullPointerException
   * instead of being injected.
   */
  private MessageCenterDetailPresenter injectPresenter(MessageCenterDetailPresenter paramMessageCenterDetailPresenter) {
    MessageCenterDetailPresenter_MembersInjector.injectErrorHandler(paramMessageCenterDetailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
    return paramMessageCenterDetailPresenter;
  }
  
  /**
   * If the error handler check in injectPresenter fails, the model and view fetched for this call
   * stay cached for later calls.
   */
  private MessageCenterDetailPresenter providePresenter() {
    return injectPresenter(MessageCenterDetailPresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  @Override
  public void inject(MessageCenterDetailFragment paramMessageDetailFragment) {
    injectFragment(paramMessageDetailFragment);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    /**
     * Holds the MessageDetailFragmentModule set through messageCenterDetailModule(); build()
     * refuses to proceed while it is null.
     */
    private MessageDetailFragmentModule messageCenterDetailModule;
    
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    /**
     * Checks the module before the AppComponent, so with neither set the IllegalStateException
     * names MessageDetailFragmentModule.
     */
    public FragmentInjectComponent build() {
      Preconditions.checkBuilderRequirement(this.messageCenterDetailModule, MessageDetailFragmentModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMessageCenterDetailComponent(this.messageCenterDetailModule, this.appComponent);
    }
    
    /**
     * Setting it again replaces the earlier module; only the value held at build() is used.
     */
    public Builder messageCenterDetailModule(MessageDetailFragmentModule param1MessageDetailFragmentModule) {
      this.messageCenterDetailModule = Preconditions.checkNotNull(param1MessageDetailFragmentModule);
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
     * Takes the AppComponent from initialize, the same one stored in the outer class.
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
