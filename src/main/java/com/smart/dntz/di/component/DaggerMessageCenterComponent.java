/*
 * Wires MessageCenterActivity to a MessageCenterPresenter. A Builder gathers a MessageCenterModule
 * and an AppComponent, and the constructor hands them to initialize, which links ManagerProvider,
 * the MessageCenterModel factory and the module's MessageCenterModel2 and MessageCenterView
 * bindings. When inject runs, providePresenter creates the presenter from those two cached values
 * and injectPresenter adds the AppComponent's error handler before the activity's fields are set.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterModel;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter_Factory;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter_MembersInjector;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.MessageCenterActivityMembersInjector;

import app.mvp.contract.MessageCenterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.MessageCenterModel_Factory;
import com.smart.dntz.di.module.MessageCenterModule;
import com.smart.dntz.di.module.MessageCenterModule_ProvideMessageCenterViewFactory;
import com.smart.dntz.di.module.MessageCenterModule_ProvideMessageFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private Provider<IRepositoryManager> appManagerProvider;
  
  private final AppComponent appComponent;
  
  /**
   * MessageCenterView from the module's view binding, kept once per component by DoubleCheck.
   */
  private Provider<MessageCenterContract.MessageCenterView> helperProvider;
  
  /**
   * MessageCenterModel2 produced by the module from the MessageCenterModel factory; DoubleCheck
   * keeps one per component.
   */
  private Provider<MessageCenterContract.MessageCenterModel2> presenterFactory;
  
  private final DaggerMessageCenterComponent self = this;
  
  private Provider<MessageCenterModel> modelProvider;
  
  /**
   * The field is final, so the component always refers to the AppComponent given to the Builder.
   */
  private DaggerMessageCenterComponent(MessageCenterModule paramMessageCenterModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramMessageCenterModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Both setters take a value from providePresenter, called twice, base field first and then the
   * activity field; if the first call throws, neither field is set.
   */
  private MessageCenterActivity injectActivity(MessageCenterActivity paramMessageCenterActivity) {
    BaseActivity_MembersInjector.injectMPresenter(paramMessageCenterActivity, providePresenter());
    MessageCenterActivityMembersInjector.injectPresenter(paramMessageCenterActivity, providePresenter());
    return paramMessageCenterActivity;
  }
  
  /**
   * Builds a provider chain only: ManagerProvider, then MessageCenterModel_Factory over it, then
   * the DoubleCheck-wrapped module bindings. The module's bindings run later, on the first get()
   * of each DoubleCheck provider.
   */
  private void initialize(MessageCenterModule paramMessageCenterModule, AppComponent paramAppComponent) {
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    MessageCenterModel_Factory messageCenterModel_Factory = MessageCenterModel_Factory.create(this.appManagerProvider);
    this.modelProvider = messageCenterModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(MessageCenterModule_ProvideMessageFactory.create(paramMessageCenterModule, messageCenterModel_Factory));
    this
      .helperProvider = DoubleCheck.provider(MessageCenterModule_ProvideMessageCenterViewFactory.create(paramMessageCenterModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.rxErrorHandler(). A null result throws NullPointerException
   * instead of being injected.
   */
  private MessageCenterPresenter injectPresenter(MessageCenterPresenter paramMessageCenterPresenter) {
    MessageCenterPresenter_MembersInjector.injectErrorHandler(paramMessageCenterPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
    return paramMessageCenterPresenter;
  }
  
  /**
   * Argument order matches the presenter factory: the model first, then the view.
   */
  private MessageCenterPresenter providePresenter() {
    return injectPresenter(MessageCenterPresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  /**
   * Fills the activity in place; until it runs, both presenter fields keep whatever value they had
   * before.
   */
  @Override
  public void inject(MessageCenterActivity paramMessageCenterActivity) {
    injectActivity(paramMessageCenterActivity);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private MessageCenterModule messageCenterModule;
    
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    /**
     * Both requirements are checked before construction, so a partly configured builder never
     * yields a component; a missing one raises IllegalStateException.
     */
    public MessageCenterComponent build() {
      Preconditions.checkBuilderRequirement(this.messageCenterModule, MessageCenterModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMessageCenterComponent(this.messageCenterModule, this.appComponent);
    }
    
    /**
     * Wraps the module in Preconditions.checkNotNull, so null fails here with
     * NullPointerException.
     */
    public Builder messageCenterModule(MessageCenterModule param1MessageCenterModule) {
      this.messageCenterModule = Preconditions.checkNotNull(param1MessageCenterModule);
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
     * Holds the AppComponent passed in by initialize; no call is made on it until get().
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
