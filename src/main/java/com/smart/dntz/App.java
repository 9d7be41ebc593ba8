/*
 * Sets up networking, injection, routing and the event bus at startup, then counts started
 * activities to switch background work on and off. The first start runs onForeground, which starts
 * polling, loads prices, contracts, balance and settings, and reconnects the quote socket. The
 * last stop runs onBackground, which stops that work, closes the socket, marks the device offline
 * and restarts the MQTT info load. Login events resend the push token, and MQTT messages go to the
 * MQTT manager.
 */
package com.smart.dntz;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.smart.dntz.aroute.RouteRegistry;
import com.smart.dntz.app.AppModule;
import com.smart.dntz.app.DaggerAppComponent;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.event.HoldOrderRefreshEvent;
import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.MqttMessageEvent;
import com.smart.dntz.event.PendingOrderRefreshEvent;
import com.smart.dntz.manager.CommodityPriceManager;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.net.ResultConverterFactory;
import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.MarketStatusTask;
import com.smart.dntz.task.MqttInfoTask;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.task.SessionKeepAliveTask;
import com.smart.dntz.task.SkuTask;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.quotation.QuotationManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: builds the MVPArms graph (network stack, repository, error handler), fills its tasks
 * through the app's Dagger graph, registers the routes, and runs the polling tasks and the quote
 * connection while the app is in the foreground.
 */
public class App extends Application implements com.jess.arms.base.App {
    /** The one setting that points the api, quotation and web hosts and the url config at another server (e.g. this machine's). */
    public static final String SERVER_PROPERTY = "dntz.server";

    /**
     * Set first in onCreate; getInstance and getContext return null before that.
     */
    private static App instance;

    private AppComponent appComponent;
    /**
     * Incremented on each activity start and decremented on each stop, both on the main thread; a
     * value above zero means the app is in the foreground.
     */
    private int startedActivities;
    /** The device token the push service gave this install (null until it registers). */
    private String pushToken;

    /**
     * These fields are filled by inject(this) in onCreate and are null until then.
     */
    @Inject
    MqttInfoTask mMqttInfoTask;
    @Inject
    SessionKeepAliveTask mPollingHeartBeatTask;
    @Inject
    DeviceOfflineTask mDeviceOfflineTask;
    @Inject
    PriceTask mContractPriceTask;
    @Inject
    MarketStatusTask mPollingMarketStatusTask;
    @Inject
    SkuTask mPollingGetSkuTask;
    @Inject
    ContractTask mContractInfoTask;
    @Inject
    AccountBalanceTask mAccountInfoTask;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // When the property is unset or empty, no url config is applied here.
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            // Applied before the network stack is built (getAppComponent builds it on first use,
            // which the quotation part of the config makes), so Retrofit's base URL is the server.
            NetConstants.applyUrlConfig(new UrlConfigInfo(null, server, server, server));
        }
        // Makes sure the component exists before injection and before foreground work asks for its
        // okHttpClient.
        getAppComponent();
        // Injects the eight @Inject task fields; this must happen before any activity starts,
        // since onForeground and onBackground call them.
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        RouteRegistry.register(this);
        ARouter.init(this);
        // Registering makes the two @Subscribe methods below receive login and MQTT events on the
        // main thread.
        EventBus.getDefault().register(this);
        // Installed in onCreate so the very first activity start is counted.
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        // Push is registered here only once the privacy agreement flag is stored.
        if (SpUtils.getBoolean("key_privacy_agreement", false)) {
            registerPush();
        }
    }

    /** Registers with the push service (once the privacy policy is agreed); the device token goes to the server. */
    public void registerPush() {
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Kept so onLoginStatusChangeEvent can send the token again after a login.
                pushToken = deviceToken;
                UserManager.getInstance().updateThirdPartyToken(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }

    private AppComponent buildAppComponent() {
        Gson gson = new Gson();
        // Every request gets the GeneralParam header, read per request from the current device
        // info.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder()
                    .header("GeneralParam", NetConstants.getDeviceInfoJson());
            String token = UserManager.getInstance().getToken();
            // The user token is added only when there is one and the request has no Authorization
            // header of its own.
            if (!TextUtils.isEmpty(token) && chain.request().header("Authorization") == null) {
                request.header("Authorization", token);
            }
            return chain.proceed(request.build());
        });
        // RetrofitUrlManager wraps the builder so requests tagged with a domain name go to the
        // host registered through putDomain.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(builder).build();
        RetrofitUrlManager.getInstance().putDomain(NetConstants.DOMAIN_API, NetConstants.getApiBaseUrl());
        // Retrofit needs a base URL ending in a slash; ResultConverterFactory is added before
        // Gson, so it gets the first chance to convert bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConstants.getApiBaseUrl() + "/")
                .client(client)
                .addConverterFactory(new ResultConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new AppComponentImpl(this, client, retrofit, gson);
    }

    @NonNull
    @Override
    public synchronized AppComponent getAppComponent() {
        // Synchronized lazy creation, so only one client and one Retrofit are ever built.
        if (appComponent == null) {
            appComponent = buildAppComponent();
        }
        return appComponent;
    }

    /** The api host changed (server probes or a url config): requests go to the new one. */
    public void onApiDomainChanged() {
        // Re-registering the domain redirects later requests without rebuilding Retrofit, whose
        // base URL stays as it was built.
        RetrofitUrlManager.getInstance().putDomain(NetConstants.DOMAIN_API, NetConstants.getApiBaseUrl());
    }

    public boolean isForeground() {
        return startedActivities > 0;
    }

    /** The server asked for the trade page to reload its positions and pending orders. */
    public void refreshTradePage() {
        EventBus.getDefault().post(new HoldOrderRefreshEvent());
        EventBus.getDefault().post(new PendingOrderRefreshEvent());
    }

    /** A user who logs in after the push registration gets the device token too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // Only a login, not a logout, resends the token, and only once one has been received.
        if (event.isLogin() && pushToken != null) {
            UserManager.getInstance().updateThirdPartyToken(pushToken);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent event) {
        MqttManager.getInstance().handleMessage(this, event.getMessage());
    }

    /**
     * Runs only when the count goes from 0 to 1, so moving between activities does not reload
     * anything.
     */
    private void onForeground() {
        mPollingHeartBeatTask.start();
        mContractPriceTask.loadPrices();
        mPollingMarketStatusTask.loadMarketStatus();
        mPollingGetSkuTask.loadSkus();
        mContractInfoTask.loadContracts();
        mAccountInfoTask.loadBalance();
        TradeSettingsManager.getInstance().fetchAppConfig();
        CommodityPriceManager.getInstance().fetchCommodityPrices();
        // Setting the URL right before reconnect makes the socket use the current quotation host,
        // and reconnect replaces any socket left from before.
        QuotationManager.getInstance().setServerUrl(NetConstants.getQuotationWsUrl(), getAppComponent().okHttpClient());
        QuotationManager.getInstance().reconnect();
    }

    /**
     * Runs only when the count falls back to 0; the MQTT info load is stopped before it is started
     * again.
     */
    private void onBackground() {
        mPollingHeartBeatTask.stop();
        mContractPriceTask.stopLoading();
        mPollingMarketStatusTask.stopLoading();
        mPollingGetSkuTask.stopLoading();
        mContractInfoTask.stopLoading();
        mAccountInfoTask.stopLoading();
        QuotationManager.getInstance().disconnect();
        mDeviceOfflineTask.setDeviceOffline();
        mMqttInfoTask.stopLoading();
        mMqttInfoTask.loadMqttInfo();
    }

    private class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Post-increment compares the old value, so only the first start triggers
            // onForeground.
            if (startedActivities++ == 0) onForeground();
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Pre-decrement compares the new value, so only the stop that leaves no activity
            // started triggers onBackground. When one activity opens another, the new one starts
            // before the old one stops, so the count stays above zero.
            if (--startedActivities == 0) onBackground();
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
