/*
 * Fills the eight task fields of an already constructed App from Dagger providers. The constructor
 * or create stores one provider per task; injectMembers then asks each provider for a value in a
 * fixed order and passes it to a matching static setter, which assigns one field of App directly.
 * The setters hold no state and can also be called alone to set a single field.
 */
package com.smart.dntz;

import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.MarketStatusTask;
import com.smart.dntz.task.MqttInfoTask;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.task.SessionKeepAliveTask;
import com.smart.dntz.task.SkuTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can be reused for any number of App
 * instances.
 */
@DaggerGenerated
public final class AppMembersInjector implements MembersInjector<App> {
  /**
   * Each provider field is named after the App field it fills, not after its task type: the next
   * one supplies a SessionKeepAliveTask for mPollingHeartBeatTask, and contractPriceTaskProvider
   * supplies a PriceTask.
   */
  private final Provider<MqttInfoTask> mqttInfoTaskProvider;

  private final Provider<SessionKeepAliveTask> pollingHeartBeatTaskProvider;

  private final Provider<DeviceOfflineTask> deviceOfflineTaskProvider;

  private final Provider<PriceTask> contractPriceTaskProvider;

  private final Provider<MarketStatusTask> pollingMarketStatusTaskProvider;

  private final Provider<SkuTask> pollingGetSkuTaskProvider;

  private final Provider<ContractTask> contractInfoTaskProvider;

  private final Provider<AccountBalanceTask> accountInfoTaskProvider;

  /**
   * Stores the providers without calling them, so no task is built until injectMembers runs. The
   * eight type arguments all differ, so passing two of them in swapped positions fails to compile.
   * A null provider is not checked here and only fails when injectMembers calls get() on it.
   */
  public AppMembersInjector(
      Provider<MqttInfoTask> mqttInfoTaskProvider,
      Provider<SessionKeepAliveTask> pollingHeartBeatTaskProvider,
      Provider<DeviceOfflineTask> deviceOfflineTaskProvider,
      Provider<PriceTask> contractPriceTaskProvider,
      Provider<MarketStatusTask> pollingMarketStatusTaskProvider,
      Provider<SkuTask> pollingGetSkuTaskProvider,
      Provider<ContractTask> contractInfoTaskProvider,
      Provider<AccountBalanceTask> accountInfoTaskProvider) {
    this.mqttInfoTaskProvider = mqttInfoTaskProvider;
    this.pollingHeartBeatTaskProvider = pollingHeartBeatTaskProvider;
    this.deviceOfflineTaskProvider = deviceOfflineTaskProvider;
    this.contractPriceTaskProvider = contractPriceTaskProvider;
    this.pollingMarketStatusTaskProvider = pollingMarketStatusTaskProvider;
    this.pollingGetSkuTaskProvider = pollingGetSkuTaskProvider;
    this.contractInfoTaskProvider = contractInfoTaskProvider;
    this.accountInfoTaskProvider = accountInfoTaskProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<App> create(Provider<MqttInfoTask> mqttInfoTaskProvider,
      Provider<SessionKeepAliveTask> pollingHeartBeatTaskProvider,
      Provider<DeviceOfflineTask> deviceOfflineTaskProvider,
      Provider<PriceTask> contractPriceTaskProvider,
      Provider<MarketStatusTask> pollingMarketStatusTaskProvider,
      Provider<SkuTask> pollingGetSkuTaskProvider,
      Provider<ContractTask> contractInfoTaskProvider,
      Provider<AccountBalanceTask> accountInfoTaskProvider) {
    return new AppMembersInjector(mqttInfoTaskProvider, pollingHeartBeatTaskProvider, deviceOfflineTaskProvider, contractPriceTaskProvider, pollingMarketStatusTaskProvider, pollingGetSkuTaskProvider, contractInfoTaskProvider, accountInfoTaskProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get() on every provider once per injectMembers call, in field order, so whether two
    // App instances share a task depends on how each provider is bound. If a get() throws, the
    // fields already set keep their new values and the rest stay as they were.
    injectMMqttInfoTask(instance, mqttInfoTaskProvider.get());
    injectMPollingHeartBeatTask(instance, pollingHeartBeatTaskProvider.get());
    injectMDeviceOfflineTask(instance, deviceOfflineTaskProvider.get());
    injectMContractPriceTask(instance, contractPriceTaskProvider.get());
    injectMPollingMarketStatusTask(instance, pollingMarketStatusTaskProvider.get());
    injectMPollingGetSkuTask(instance, pollingGetSkuTaskProvider.get());
    injectMContractInfoTask(instance, contractInfoTaskProvider.get());
    injectMAccountInfoTask(instance, accountInfoTaskProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The plain assignment needs
   * App.mMqttInfoTask to be non-private and non-final, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.smart.dntz.App.mMqttInfoTask")
  public static void injectMMqttInfoTask(App instance, MqttInfoTask mMqttInfoTask) {
    instance.mMqttInfoTask = mMqttInfoTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mPollingHeartBeatTask")
  public static void injectMPollingHeartBeatTask(App instance,
      SessionKeepAliveTask mPollingHeartBeatTask) {
    instance.mPollingHeartBeatTask = mPollingHeartBeatTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mDeviceOfflineTask")
  public static void injectMDeviceOfflineTask(App instance, DeviceOfflineTask mDeviceOfflineTask) {
    instance.mDeviceOfflineTask = mDeviceOfflineTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mContractPriceTask")
  public static void injectMContractPriceTask(App instance, PriceTask mContractPriceTask) {
    instance.mContractPriceTask = mContractPriceTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mPollingMarketStatusTask")
  public static void injectMPollingMarketStatusTask(App instance,
      MarketStatusTask mPollingMarketStatusTask) {
    instance.mPollingMarketStatusTask = mPollingMarketStatusTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mPollingGetSkuTask")
  public static void injectMPollingGetSkuTask(App instance, SkuTask mPollingGetSkuTask) {
    instance.mPollingGetSkuTask = mPollingGetSkuTask;
  }

  @InjectedFieldSignature("com.smart.dntz.App.mContractInfoTask")
  public static void injectMContractInfoTask(App instance, ContractTask mContractInfoTask) {
    instance.mContractInfoTask = mContractInfoTask;
  }

  /**
   * Adding another injected field to App takes a provider field, a parameter in both the
   * constructor and create, a line in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.smart.dntz.App.mAccountInfoTask")
  public static void injectMAccountInfoTask(App instance, AccountBalanceTask mAccountInfoTask) {
    instance.mAccountInfoTask = mAccountInfoTask;
  }
}
