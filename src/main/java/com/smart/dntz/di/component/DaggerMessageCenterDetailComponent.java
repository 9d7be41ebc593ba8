package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter_Factory;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.MessageDetailFragment;
import com.smart.dntz.ui.fragment.MessageDetailFragment_MembersInjector;

import app.mvp.contract.MessageContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import model.MessageCenterDetailModel_Factory;
import module.MessageDetailFragmentModule;
import module.MessageDetailFragmentModule_ProvideMessageFactory;
import module.MessageDetailFragmentModule_ProvideMessageViewFactory;

import javax.inject.Provider;

/**
 * Builds MessageDetailFragment's presenter from a MessageDetailFragmentModule and an AppComponent.
 * The cached model and view belong to this instance, so a new component always yields new ones.
 */
@DaggerGenerated
public final class DaggerMessageCenterDetailComponent implements FragmentInjectComponent {
  private Provider<j_2> appManagerProvider;
  
  private final AppComponent appComponent;
  
  private Provider<MessageContract.MessageView> helperProvider;
  
  private Provider<MessageContract.MessageModel> presenterFactory;
  
  private final DaggerMessageCenterDetailComponent self = this;
  
  private Provider<MessageCenterDetailModel> modelProvider;
  
  /**
   * appComponent is stored before initialize because injectPresenter reads it on every injection,
   * not just during setup.
   */
  private DaggerMessageCenterDetailComponent(MessageDetailFragmentModule paramMessageDetailFragmentModule, AppComponent paramAppComponent) {
    this.appComponent = paramAppComponent;
    initialize(paramMessageDetailFragmentModule, paramAppComponent);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * providePresenter runs twice here. The base-class field and the fragment's own field therefore
   * hold two separate presenters, both sharing the one cached model and view.
   */
  private MessageDetailFragment injectFragment(MessageDetailFragment paramMessageDetailFragment) {
    BaseFragment_MembersInjector.injectMPresenter(paramMessageDetailFragment, providePresenter());
    MessageDetailFragment_MembersInjector.injectMessageCenterDetailPresenter(paramMessageDetailFragment, providePresenter());
    return paramMessageDetailFragment;
  }
  
  /**
   * Only the model and view go through DoubleCheck, which creates each once per component. The
   * unscoped model factory is called here only through the cached provider, so it also runs at
   * most once.
   */
  private void initialize(MessageDetailFragmentModule paramMessageDetailFragmentModule, AppComponent paramAppComponent) {
    // Nothing is read from appComponent yet. ManagerProvider waits to call i() until a model is
    // first created.
    this.appManagerProvider = new ManagerProvider(paramAppComponent);
    MessageCenterDetailModel_Factory messageCenterDetailModel_Factory = MessageCenterDetailModel_Factory.create(this.appManagerProvider);
    this.modelProvider = messageCenterDetailModel_Factory;
    this
      .presenterFactory = DoubleCheck.provider(MessageDetailFragmentModule_ProvideMessageFactory.create(paramMessageDetailFragmentModule, messageCenterDetailModel_Factory));
    this
      .helperProvider = DoubleCheck.provider(MessageDetailFragmentModule_ProvideMessageViewFactory.create(paramMessageDetailFragmentModule));
  }
  
  /**
   * Fills the presenter's field from appComponent.d(). A null result throws NullPointerException
   * instead of being injected.
   */
  private MessageCenterDetailPresenter injectPresenter(MessageCenterDetailPresenter paramMessageCenterDetailPresenter) {
    MessageCenterDetailPresenter_MembersInjector.injectAppManager(paramMessageCenterDetailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.d()));
    return paramMessageCenterDetailPresenter;
  }
  
  /**
   * Every call creates a new presenter, but the model and view passed in are always the cached
   * ones.
   */
  private MessageCenterDetailPresenter providePresenter() {
    return injectPresenter(MessageCenterDetailPresenter_Factory.newInstance(this.presenterFactory.get(), this.helperProvider.get()));
  }
  
  @Override
  public void inject(MessageDetailFragment paramMessageDetailFragment) {
    injectFragment(paramMessageDetailFragment);
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private MessageDetailFragmentModule messageCenterDetailModule;
    
    /**
     * A null argument throws NullPointerException at once rather than at build().
     */
    public Builder appComponent(AppComponent param1AppComponent) {
      this.appComponent = Preconditions.checkNotNull(param1AppComponent);
      return this;
    }
    
    /**
     * The module must be set through messageCenterDetailModule() and the AppComponent through
     * appComponent(). If either is missing, build() throws IllegalStateException.
     */
    public FragmentInjectComponent build() {
      Preconditions.checkBuilderRequirement(this.messageCenterDetailModule, MessageDetailFragmentModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMessageCenterDetailComponent(this.messageCenterDetailModule, this.appComponent);
    }
    
    public Builder messageCenterDetailModule(MessageDetailFragmentModule param1MessageDetailFragmentModule) {
      this.messageCenterDetailModule = Preconditions.checkNotNull(param1MessageDetailFragmentModule);
      return this;
    }
    
    private Builder() {}
  }
  
  /**
   * Calls appComponent.i() on every get() instead of keeping the result. A null result throws
   * NullPointerException.
   */
  public static final class ManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;
    
    public ManagerProvider(AppComponent param1AppComponent) {
      this.appComponent = param1AppComponent;
    }
    
    @Override
    public j_2 get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.i());
    }
  }
}
