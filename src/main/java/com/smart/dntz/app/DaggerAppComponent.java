/*
 * Dagger's implementation of AppComponent. Its Builder requires an AppModule. inject(App) builds
 * eight background task objects and writes them into App's fields through AppMembersInjector. Each
 * task is made from a repository manager and an RxErrorHandler that are requested from the module
 * at that moment. No binding is memoized here, so a second inject call builds a fresh set of tasks
 * and fetches the module's objects again.
 */
package com.smart.dntz.app;

import com.smart.dntz.App;
import com.smart.dntz.AppMembersInjector;
import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.AccountBalanceTask_Factory;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.ContractTask_Factory;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.DeviceOfflineTask_Factory;
import com.smart.dntz.task.MarketStatusTask;
import com.smart.dntz.task.MarketStatusTask_Factory;
import com.smart.dntz.task.MqttInfoTask;
import com.smart.dntz.task.MqttInfoTask_Factory;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.task.PriceTask_Factory;
import com.smart.dntz.task.SessionKeepAliveTask;
import com.smart.dntz.task.SessionKeepAliveTask_Factory;
import com.smart.dntz.task.SkuTask;
import com.smart.dntz.task.SkuTask_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * The only state of this component; every task factory below reads its dependencies through it.
   */
  private final AppModule appModule;

  private final DaggerAppComponent self = this;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the seven methods after it, this calls the module's two provisions directly and passes
   * the results to the task's generated factory. Each task therefore gets its own lookup, not a
   * shared cached instance.
   */
  private AccountBalanceTask accountBalanceTask() {
    return AccountBalanceTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private ContractTask contractTask() {
    return ContractTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private PriceTask priceTask() {
    return PriceTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private DeviceOfflineTask deviceOfflineTask() {
    return DeviceOfflineTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private MqttInfoTask mqttInfoTask() {
    return MqttInfoTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private SkuTask skuTask() {
    return SkuTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private SessionKeepAliveTask sessionKeepAliveTask() {
    return SessionKeepAliveTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }
  private MarketStatusTask marketStatusTask() {
    return MarketStatusTask_Factory.newInstance(AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule), AppModule_ProvideRxErrorHandlerFactory.provideRxErrorHandler(appModule));
  }

  @Override
  public void inject(App application) {
    // Delegates so the public entry point and the member-setting steps stay separate; the returned
    // instance is ignored here.
    injectApp(application);
  }

  /**
   * Tasks are only constructed and assigned here; nothing in this method starts them. Several
   * field names differ from their task types: mPollingHeartBeatTask receives a
   * SessionKeepAliveTask, mContractPriceTask a PriceTask, mPollingGetSkuTask a SkuTask,
   * mContractInfoTask a ContractTask and mAccountInfoTask an AccountBalanceTask.
   */
  private App injectApp(App instance) {
    AppMembersInjector.injectMMqttInfoTask(instance, mqttInfoTask());
    AppMembersInjector.injectMPollingHeartBeatTask(instance, sessionKeepAliveTask());
    AppMembersInjector.injectMDeviceOfflineTask(instance, deviceOfflineTask());
    AppMembersInjector.injectMContractPriceTask(instance, priceTask());
    AppMembersInjector.injectMPollingMarketStatusTask(instance, marketStatusTask());
    AppMembersInjector.injectMPollingGetSkuTask(instance, skuTask());
    AppMembersInjector.injectMContractInfoTask(instance, contractTask());
    AppMembersInjector.injectMAccountInfoTask(instance, accountBalanceTask());
    return instance;
  }

  /**
   * The builder is the only way to create this component, because the constructor is private.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModuleParam) {
      // A null module is rejected at once with a NullPointerException, rather than later at build
      // time.
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    /** Returns a new {@link AppComponent}. */
    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called, so every built component
      // has a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
