/*
 * Hosts the app's bottom-tab screen and acts as the view for MainPresenter, turning its results
 * into popups, dialogs and tab badges. initData builds the tabs (five in trading mode, three
 * otherwise), starts presenter loads, the version check and third-party SDKs, then applies the
 * launching intent. onNewIntent applies later intents the same way, and the static startMain
 * helpers build those intents through the "/app/main" route. Each time a device identifier (IMEI
 * or generated "ac" id, OAID, Android ID) is written to SpUtils, NetConstants.cachedDeviceInfo is
 * cleared and loadStartAppExtra runs again. EventBus events for login changes and MQTT messages
 * reload alerts, show dialogs or a Snackbar, and drop the transaction tab on logout.
 */
package com.smart.dntz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.DeviceIdUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.FragmentTabHost;
import cn.udesk.UdeskSDKManager;
import cn.udesk.model.MsgNotice;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.geetest.onelogin.OneLoginHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.ActMsgBean;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.QuotationChangeBean;
import com.smart.dntz.bean.UserLevelBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.di.component.DaggerMainComponent;
import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UdeskChatManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.manager.VersionChecker;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.dialog.FirstRechargeCompleteDialog;
import com.smart.dntz.ui.dialog.FollowCattleTipsDialog;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.LevelUpDialog;
import com.smart.dntz.ui.dialog.LossBoxDialog;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;
import com.smart.dntz.ui.dialog.NewUserCouponGainDialog;
import com.smart.dntz.ui.dialog.NewUserCouponLossDialog;
import com.smart.dntz.ui.dialog.PopupAdvertDialog;
import com.smart.dntz.ui.activity.QuotationDetailsLandActivity;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.fragment.FindFragment;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.ui.fragment.ValuationFragment;
import com.smart.dntz.utils.AppDeviceIds;
import com.smart.dntz.utils.InviteUtils;
import com.smart.dntz.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import com.smart.dntz.utils.AppConfig;

import app.mvp.contract.MainContract;

import com.smart.dntz.di.module.MainModule;

import com.smart.dntz.event.MqttMessageEvent;
import com.smart.dntz.event.NewMessageEvent;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.event.UserStateEvent;

import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.LoginStatusChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.reflect.TypeToken;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView, TabHost.OnTabChangeListener {
    /**
     * These tab tags are also the fragment tags that findFragmentByTag looks up and the values
     * onTabChanged switches on. initTabs and handleIntent write some of them as literals, so a
     * change here must be matched there.
     */
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_QUOTATION = "tab_quotation";
    public static final String TAB_TRANSACTION = "tab_transaction";
    public static final String TAB_FOLLOW_ORDER = "tab_follow_order";
    public static final String TAB_MINE = "tab_mine";
    public static final String TAB_VALUATION = "tab_valuation";
    /**
     * Intent extra keys shared by the startMain builders and handleIntent; EXTRA_TAB is also the
     * key the ARouter injector reads into tab.
     */
    private static final String EXTRA_TAB = "tab";
    private static final String EXTRA_OPEN_ORDER_DATA = "openOrderPageData";
    private static final String EXTRA_COMMODITY = "key_commodity";
    private static final String EXTRA_DIRECT = "key_direct";
    private static final long BACK_EXIT_INTERVAL_MS = 2000L;
    /**
     * Stays false until the home tab is first selected; onTabChanged reloads the home alert only
     * on later selections.
     */
    public boolean homeVisited = false;
    /**
     * True only while the mine tab's unread dot has been made visible; onTabChanged hides the dot
     * and resets this when the mine tab is selected.
     */
    public boolean hasUnreadMine = false;
    /**
     * Filled by the Dagger component in setupActivityComponent; initData and the OAID callback
     * call this field, while most other paths go through the base class's mPresenter.
     */
    @Inject
    public MainPresenter presenter;
    @BindView(R.id.myCoordinatorLayout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    @BindView(R.id.stub_user_gift_popup)
    public ViewStub mUserGiftPopupStub;
    /**
     * Set from the launch intent by the ARouter injector, replaced by handleIntent, and used as
     * the fragment tag when a delayed quotation action looks up its fragment.
     */
    @Autowired(name = EXTRA_TAB)
    public String tab;
    /**
     * Null until ensurePopupInflated inflates the stub; hidePopupGift treats null as nothing to
     * hide.
     */
    private ImageView userGiftPopupImage;
    private View popupCloseButton;
    /**
     * The latest popup from the presenter; showUserGiftPopup loads its icon and onPopupClick opens
     * its url.
     */
    private PopupBean popupBean;
    /**
     * Starts at 0, so the first back press is far outside the 2000 ms window and only shows the
     * toast.
     */
    private long lastBackPressTime;
    /**
     * Once set it stays true for this activity instance, so no later showPopup result brings the
     * gift popup back.
     */
    private boolean popupClosedByUser = false;
    private int retryCount;

    /**
     * Lets the anonymous OAID listener reach mPresenter; the caller casts the result to
     * MainPresenter.
     */
    public static IPresenter getPresenter(MainActivity mainActivity) {
        return mainActivity.mPresenter;
    }

    /**
     * Returns the same field as getPresenter; the OAID listener calls both from different
     * branches.
     */
    public static IPresenter getMainPresenter(MainActivity mainActivity) {
        return mainActivity.mPresenter;
    }

    /**
     * Target of the delayed retry in handleIntent. It looks the quotation fragment up by the
     * current tab tag and does nothing if that fragment is still missing.
     */
    private void applyQuotationCommodity(String commodity, String direct) {
        QuotationSubFragment quotationSubFragment = (QuotationSubFragment)this.getSupportFragmentManager().findFragmentByTag(this.tab);
        if (quotationSubFragment != null) {
            quotationSubFragment.openNavigationOrder(commodity, direct);
        }
    }

    /**
     * Marks the popup as dismissed before hiding it, so a later showPopup cannot reopen it.
     */
    private void onPopupCloseClick(View view) {
        this.popupClosedByUser = true;
        this.hidePopupGift();
    }

    /**
     * Only a popup with a non-empty url navigates and records the click; a tap on a popup without
     * a url does nothing.
     */
    private void onPopupClick(View view) {
        PopupBean popupBean = this.popupBean;
        if (popupBean != null && !TextUtils.isEmpty(popupBean.getUrl())) {
            RouteNavigator.navigateTo(this.popupBean.getUrl());
            AnalyticsTracker.trackEvent(this, "home_pop_activity_click");
        }
    }

    /**
     * Bridges the Udesk new-message callback to EventBus; a null notice posts nothing.
     */
    private static void postNewMessageEvent(MsgNotice msgNotice) {
        if (msgNotice != null) {
            EventBus.getDefault().post(new NewMessageEvent());
        }
    }

    /**
     * Static wrapper that lets the anonymous OAID listener start the private permission request.
     */
    public static void requestPhoneStatePermissionFor(MainActivity mainActivity, boolean retry) {
        mainActivity.requestPhoneStatePermission(retry);
    }

    /**
     * Inflates the shared tab_view layout as the indicator. tag becomes the fragment tag, and
     * clazz is the fragment class the tab host creates, with null arguments. The order of addTab
     * calls sets each tab's index in the tab widget.
     */
    private void addTab(LayoutInflater inflater, String tag, Class clazz, Drawable iconDrawable, int titleResId, boolean hideDivider) {
        View tabView = inflater.inflate(R.layout.tab_view, this.mTabHost.getTabWidget(), false);
        ((ImageView)tabView.findViewById(R.id.iv_tab)).setImageDrawable(iconDrawable);
        ((TextView)tabView.findViewById(R.id.tv_tab)).setText(titleResId);
        this.mTabHost.addTab(this.mTabHost.newTabSpec(tag).setIndicator(tabView), clazz, null);
    }

    /**
     * Handles the Snackbar action: reopens this screen on the quotation tab with the message's
     * commodity and direction, then records the message title.
     */
    private static void onQuotationChangeClick(QuotationChangeBean quotationChangeBean, View view) {
        startMainWithCommodity(TAB_QUOTATION, quotationChangeBean.getCommodityId(), quotationChangeBean.getChangeDirect());
        AnalyticsTracker.trackEventWithKeyValue("\u6ce2\u52a8", "wave_id", quotationChangeBean.getTitle());
    }

    /**
     * Requests the latest version; only an available update shows a dialog, and the no-update
     * callback is empty.
     */
    private void checkVersionUpdate() {
        VersionChecker versionChecker = new VersionChecker();
        versionChecker.setCallback(new VersionChecker.VersionCallback() {
            @Override
            public void onNoUpdate() {
            }

            @Override
            public void onUpdateAvailable(VersionBean versionBean) {
                versionChecker.showUpdateDialog(MainActivity.this, versionBean);
            }
        });
        versionChecker.requestVersion();
    }

    /**
     * Runs for both the first intent and later ones. A url extra is routed first. The tab extra
     * then picks the tab, and on the quotation tab an order payload or a commodity is handed to
     * the fragment.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        if (url != null) {
            RouteNavigator.navigateTo(url);
        }
        // tab is replaced even when the extra is absent, so an intent without a tab leaves this
        // field null and skips all tab handling below.
        this.tab = intent.getStringExtra(EXTRA_TAB);
        String commodity = intent.getStringExtra(EXTRA_COMMODITY);
        String direct = intent.getStringExtra(EXTRA_DIRECT);
        HoldPositionBean holdPositionBean = (HoldPositionBean)intent.getSerializableExtra(EXTRA_OPEN_ORDER_DATA);
        if (this.tab != null) {
            this.mTabHost.setCurrentTabByTag(this.tab);
            if (holdPositionBean != null && "tab_quotation".equals(this.tab)) {
                QuotationSubFragment quotationSubFragment = (QuotationSubFragment)this.getSupportFragmentManager().findFragmentByTag(this.tab);
                if (quotationSubFragment != null) {
                    quotationSubFragment.onHoldPositionOrder(holdPositionBean);
                } else {
                    // The fragment may not be attached yet right after switching tabs
                    new Handler().postDelayed(() -> MainActivity.this.applyOpenOrder(holdPositionBean), 50);
                }
            }
            // One intent can carry both payloads: the order is handled first, then the commodity.
            // Each gets one 50 ms retry, which gives up without notice if the fragment still
            // cannot be found.
            if (commodity != null && "tab_quotation".equals(this.tab)) {
                QuotationSubFragment quotationSubFragment = (QuotationSubFragment)this.getSupportFragmentManager().findFragmentByTag(this.tab);
                if (quotationSubFragment != null) {
                    quotationSubFragment.openNavigationOrder(commodity, direct);
                } else {
                    new Handler().postDelayed(() -> MainActivity.this.applyQuotationCommodity(commodity, direct), 50);
                }
            }
        }
    }

    /**
     * With the permission granted below API 29, the IMEI is read and stored. When it is denied, a
     * flag is set and a generated id is used if none is stored yet.
     */
    private void onPhoneStatePermissionResult(boolean retry, Boolean granted) throws Exception {
        String deviceId;
        if (granted.booleanValue()) {
            // From API 29 a grant changes nothing here, because the IMEI is not read.
            if (Build.VERSION.SDK_INT < 29) {
                deviceId = ((TelephonyManager)this.getSystemService("phone")).getDeviceId();
                // A non-empty IMEI always overwrites the stored value. An empty read falls back to
                // a generated id only when nothing is stored yet, so an existing id is kept.
                if (!TextUtils.isEmpty(deviceId)) {
                    NetConstants.cachedDeviceInfo = null;
                    SpUtils.putString("imei", deviceId);
                    this.mPresenter.loadStartAppExtra();
                } else if (TextUtils.isEmpty(SpUtils.getString("imei", ""))) {
                    NetConstants.cachedDeviceInfo = null;
                    SpUtils.putString("imei", "ac" + AppDeviceIds.generateId());
                    this.mPresenter.loadStartAppExtra();
                }
            }
        } else {
            // This flag makes the OAID callback skip the permission request on later launches and
            // go straight to the fallback id.
            SpUtils.putBoolean("is_show_permission_set", true);
            deviceId = SpUtils.getString("imei", "");
            if (TextUtils.isEmpty(deviceId)) {
                // Fall back to a generated identifier when no IMEI is available
                NetConstants.cachedDeviceInfo = null;
                SpUtils.putString("imei", "ac" + AppDeviceIds.generateId());
                this.mPresenter.loadStartAppExtra();
            }
        }
        // Runs for both outcomes and closes the explanation dialog that onGetOaid may have opened
        // before the request.
        InformPermissionDialog.close();
    }

    /**
     * The request is made only below API 29; on newer versions this method does nothing. The
     * result goes to onPhoneStatePermissionResult.
     */
    @SuppressLint(value={"MissingPermission"})
    private void requestPhoneStatePermission(boolean retry) {
        if (Build.VERSION.SDK_INT < 29) {
            new RxPermissions(this).request("android.permission.READ_PHONE_STATE").subscribe(granted -> this.onPhoneStatePermissionResult(retry, granted));
        }
    }

    /**
     * Sets up Udesk, Bugly crash reporting, Umeng with its OAID callback, OneLogin and the Android
     * ID, in that order, and then runs the user startup tasks.
     */
    private void initSdks() {
        this.initPushAndSupport();
        CrashReport.initCrashReport(this.getApplicationContext(), AppConfig.BUGLY_APP_ID, false);
        CrashReport.setDeviceId(this.getApplicationContext(), DeviceIdUtils.getDeviceId());
        CrashReport.setDeviceModel(this.getApplicationContext(), Build.MODEL);
        UMConfigure.init(this, AppConfig.UMENG_APP_KEY, ChannelUtils.getChannel(this), 1, "");
        UMConfigure.setLogEnabled(false);
        UMConfigure.getOaid(this.getApplicationContext(), new OnGetOaidListener() {

            private void retryPhonePermission() {
                MainActivity.requestPhoneStatePermissionFor(MainActivity.this, false);
            }

            @Override
            public void onGetOaid(String oaid) {
                // A non-empty OAID is stored only when none is saved yet; an OAID already saved is
                // never replaced, and in that case no reload happens.
                if (!TextUtils.isEmpty(oaid)) {
                    String savedOaid = SpUtils.getString("oaid", "");
                    if (TextUtils.isEmpty(savedOaid)) {
                        NetConstants.cachedDeviceInfo = null;
                        SpUtils.putString("oaid", oaid);
                        MainActivity.this.presenter.loadStartAppExtra();
                    }
                } else if (Build.VERSION.SDK_INT < 29) {
                    boolean permissionSetShown = SpUtils.getBoolean("is_show_permission_set", false);
                    if (!permissionSetShown) {
                        // The explanation dialog appears only when the permission is missing, but
                        // the request is posted to the UI thread either way.
                        if (PermissionUtils.lacksPermission(MainActivity.this.getApplicationContext(), "android.permission.READ_PHONE_STATE")) {
                            InformPermissionDialog.show(MainActivity.this.getSupportFragmentManager(), "\u62e8\u6253\u7535\u8bdd\u548c\u7ba1\u7406\u901a\u8bdd\u6743\u9650\u8bf4\u660e:", "\u53ea\u7528\u4e8e\u5e7f\u544a\u7edf\u8ba1\u4e0a\u62a5\u573a\u666f");
                        }
                        Runnable runnable = () -> this.retryPhonePermission();
                        MainActivity.this.runOnUiThread(runnable);
                    } else {
                        String savedImei = SpUtils.getString("imei", "");
                        if (TextUtils.isEmpty(savedImei)) {
                            NetConstants.cachedDeviceInfo = null;
                            SpUtils.putString("imei", "ac" + AppDeviceIds.generateId());
                            ((MainPresenter)MainActivity.getPresenter(MainActivity.this)).loadStartAppExtra();
                        }
                    }
                } else {
                    // From API 29 an empty OAID goes straight to a generated id when none is
                    // stored, since requestPhoneStatePermission does nothing there.
                    String savedImei = SpUtils.getString("imei", "");
                    if (TextUtils.isEmpty(savedImei)) {
                        NetConstants.cachedDeviceInfo = null;
                        SpUtils.putString("imei", "ac" + AppDeviceIds.generateId());
                        ((MainPresenter)MainActivity.getMainPresenter(MainActivity.this)).loadStartAppExtra();
                    }
                }
            }
        });
        OneLoginHelper.with().setLogEnable(true).init(this, AppConfig.ONE_LOGIN_APP_ID).setRequestTimeout(8000, 8000).register(AppConfig.ONE_LOGIN_APP_ID);
        // The Android ID is read only while none is stored. getAndroidId returns "" rather than
        // null, so when no id is available the pref stays empty and the read is tried again the
        // next time initSdks runs.
        if (TextUtils.isEmpty(SpUtils.getString("android_id", ""))) {
            String androidId = this.getAndroidId();
            if (androidId != null && !TextUtils.isEmpty(androidId)) {
                NetConstants.cachedDeviceInfo = null;
                SpUtils.putString("android_id", androidId);
                this.mPresenter.loadStartAppExtra();
            }
        }
        // Runs last, after every identifier step above.
        this.loadUserStartupTasks();
    }

    /**
     * Does nothing while the stub has not been inflated. Otherwise it hides the image and the
     * close button (8 is View.GONE).
     */
    private void hidePopupGift() {
        ImageView imageView = this.userGiftPopupImage;
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(8);
        this.popupCloseButton.setVisibility(8);
    }

    /**
     * In trading mode, a logged-in user gets the home alert and, if invites are enabled and the
     * invite code has not been shown, the invite state. The popup is loaded for every user in
     * trading mode. Outside trading mode the popup is only hidden.
     */
    private void loadUserStartupTasks() {
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            if (UserManager.getInstance().isLogin()) {
                this.mPresenter.loadHomeAlert();
                boolean hasInviteCodeShown = SpUtils.getBoolean("invite_code_show_once", false);
                if (AppConfig.isInviteEnabled() && !hasInviteCodeShown) {
                    this.mPresenter.loadInviteState();
                }
            }
            this.mPresenter.loadPopup();
        } else {
            this.hidePopupGift();
        }
    }

    /**
     * Returns early when there is no popup or the user closed it. Otherwise it inflates the stub
     * if needed, loads the icon with Glide centred inside the image, and shows both views (0 is
     * View.VISIBLE).
     */
    private void showUserGiftPopup() {
        if (this.popupBean == null || this.popupClosedByUser) {
            return;
        }
        this.ensurePopupInflated();
        Glide.with(this).load(this.popupBean.getIcon()).centerInside().into(this.userGiftPopupImage);
        this.userGiftPopupImage.setVisibility(0);
        this.popupCloseButton.setVisibility(0);
    }

    /**
     * A ViewStub can be inflated only once, so a non-null image marks the stub as already
     * inflated. The click handlers are attached at the same point, so each is set once.
     */
    private void ensurePopupInflated() {
        if (this.userGiftPopupImage != null) {
            return;
        }
        View view = this.mUserGiftPopupStub.inflate();
        this.userGiftPopupImage = (ImageView)view.findViewById(R.id.iv_popup);
        this.popupCloseButton = view.findViewById(R.id.iv_popup_close);
        this.popupCloseButton.setOnClickListener(v -> this.onPopupCloseClick(v));
        this.userGiftPopupImage.setOnClickListener(v -> this.onPopupClick(v));
    }

    /**
     * Each of the four builders targets this activity's own route. handleIntent reads their extras
     * whether the activity is new (initData) or reused (onNewIntent).
     */
    public static void startMainWithUrl(String url) {
        ARouter.getInstance().build("/app/main").withString("url", url).navigation();
    }

    public static void startMainWithTab(String tabName) {
        ARouter.getInstance().build("/app/main").withString(EXTRA_TAB, tabName).navigation();
    }

    public static void startMainWithOrder(String tabName, HoldPositionBean holdPositionBean) {
        ARouter.getInstance().build("/app/main").withString(EXTRA_TAB, tabName).withSerializable(EXTRA_OPEN_ORDER_DATA, holdPositionBean).navigation();
    }

    public static void startMainWithCommodity(String tabName, String commodity, String direct) {
        ARouter.getInstance().build("/app/main").withString(EXTRA_TAB, tabName).withString(EXTRA_COMMODITY, commodity).withString(EXTRA_DIRECT, direct).navigation();
    }

    /**
     * Tab order fixes the indexes. In trading mode they are home 0, follow order 1, quotation 2,
     * transaction 3 and mine 4, and markMineTabUnread and onTabChanged reach the mine tab as child
     * 4. Outside trading mode only home, valuation and mine exist, and the valuation tab reuses
     * the quotation icon.
     */
    private void initTabs() {
        this.mTabHost.setup(this, this.getSupportFragmentManager(), R.id.fl_fragment_container);
        this.mTabHost.setOnTabChangedListener(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            this.addTab(layoutInflater, "tab_home", HomeFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_home), R.string.tab_home, false);
            this.addTab(layoutInflater, "tab_follow_order", FindFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_find), R.string.tab_find, false);
            this.addTab(layoutInflater, "tab_quotation", QuotationSubFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_quotation), R.string.tab_quotation, false);
            this.addTab(layoutInflater, "tab_transaction", TradeFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_trade), R.string.tab_trade, false);
            this.addTab(layoutInflater, "tab_mine", MineFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_mine), R.string.tab_mine, false);
            // The divider is removed only in the five-tab trading layout.
            this.mTabHost.getTabWidget().setDividerDrawable(null);
        } else {
            this.addTab(layoutInflater, "tab_home", HomeFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_home), R.string.tab_home, false);
            this.addTab(layoutInflater, "tab_valuation", ValuationFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_quotation), R.string.tab_valuation, false);
            this.addTab(layoutInflater, "tab_mine", MineFragment.class, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.selector_tab_mine), R.string.tab_mine, false);
        }
    }

    /**
     * Sets up Udesk, and each new-message notice from it becomes a NewMessageEvent on EventBus.
     */
    private void initPushAndSupport() {
        UdeskChatManager.getInstance().initApiKey2(this, AppConfig.UDESK_DOMAIN, AppConfig.UDESK_APP_KEY, AppConfig.UDESK_APP_ID);
        UdeskSDKManager.getInstance().setNewMessage(msgNotice -> MainActivity.postNewMessageEvent(msgNotice));
    }

    /**
     * Target of the delayed retry for an order payload. It uses the tab field as the tag, which
     * handleIntent has set to the quotation tag before scheduling this.
     */
    private void applyOpenOrder(HoldPositionBean holdPositionBean) {
        QuotationSubFragment quotationSubFragment = (QuotationSubFragment)this.getSupportFragmentManager().findFragmentByTag(this.tab);
        if (quotationSubFragment != null) {
            quotationSubFragment.onHoldPositionOrder(holdPositionBean);
        }
    }

    /**
     * The alert's data is turned back into JSON and parsed into the type its alert type needs.
     * Gain, loss-box and loss alerts use a PopTypeBean, and the two coupon alerts use a list of
     * CouponBean. Only the first coupon is shown, and only in trading mode.
     */
    @Override
    public void showHomeAlert(HomeAlertBean homeAlertBean) {
        Gson gson = new Gson();
        String data = gson.toJson(homeAlertBean.getData());
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Alert types without a case here show nothing.
        switch (homeAlertBean.getType()) {
            case NEW_COUPON_GAIN: {
                PopTypeBean bean = (PopTypeBean)gson.fromJson(data, new TypeToken<PopTypeBean>(){}.getType());
                if (bean != null) {
                    NewUserCouponGainDialog.show(bean, homeAlertBean.getType().getDesc(), this.getSupportFragmentManager());
                }
                break;
            }
            case LOSS_BOX:{
                PopTypeBean bean = (PopTypeBean)gson.fromJson(data, new TypeToken<PopTypeBean>(){}.getType());
                if (bean != null) {
                    LossBoxDialog.show(bean, homeAlertBean.getType().getDesc(), this.getSupportFragmentManager());
                    break;
                }
                break;
            }
            case NEW_COUPON_LOSS: {
                PopTypeBean bean = (PopTypeBean)gson.fromJson(data, new TypeToken<PopTypeBean>(){}.getType());
                if (bean != null) {
                    NewUserCouponLossDialog.show(bean, homeAlertBean.getType().getDesc(), this.getSupportFragmentManager());
                }
                break;
            }
            case COUPON_NEW_USER: {
                List list = (List)gson.fromJson(data, new TypeToken<List<CouponBean>>(){}.getType());
                if (list != null && list.size() > 0 && TradeSettingsManager.getInstance().isShowTrade()) {
                    NewUserCouponDialog.showNewUserCoupon((CouponBean)list.get(0), this.getSupportFragmentManager());
                }
                break;
            }
            case NEW_COUPON_NOT_ACTIVE: {
                List list = (List)gson.fromJson(data, new TypeToken<List<CouponBean>>(){}.getType());
                if (list != null && list.size() > 0 && TradeSettingsManager.getInstance().isShowTrade()) {
                    NewUserCouponDialog.showThirdCoupon((CouponBean)list.get(0), this.getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * The bean is stored even when the popup is hidden, so the click handler always reads the
     * latest value. A null bean or non-trading mode hides the popup.
     */
    @Override
    public void showPopup(PopupBean popupBean) {
        this.popupBean = popupBean;
        if (popupBean != null && TradeSettingsManager.getInstance().isShowTrade()) {
            this.showUserGiftPopup();
        } else {
            this.hidePopupGift();
        }
    }

    /**
     * Shows at most one advert: the first banner whose photo has no stored time falling on today.
     * For example, if the first banner has a time stored from earlier today, it is skipped. A
     * second banner with nothing stored (0) is then shown, and the loop stops. Outside trading
     * mode nothing is shown.
     */
    @Override
    public void showBannerAdvert(List<BannerBean> list) {
        if (!TradeSettingsManager.getInstance().isShowTrade()) {
            return;
        }
        int i = 0;
        while (i < list.size()) {
            BannerBean bannerBean = list.get(i);
            if (bannerBean != null && bannerBean.getMainPhoto() != null) {
                long l = SpUtils.getLong(bannerBean.getMainPhoto(), 0);
                if (l != 0 && DateUtils.isSameDay(System.currentTimeMillis(), l)) {
                    ++i;
                    continue;
                }
                PopupAdvertDialog.show(bannerBean, this.getSupportFragmentManager());
                break;
            }
            ++i;
        }
    }

    /**
     * Opens the invite-code dialog only for a user who has not invited, whose registration is
     * under 259200000 ms old and whose isFirstPay() is false. For example, a user who registered
     * 100000000 ms ago passes the age check, because 100000000 < 259200000.
     */
    @Override
    public void showInviteState(InviteStateBean inviteStateBean) {
        boolean hasInvited = InviteUtils.hasInvited(inviteStateBean);
        UserBean userBean = UserManager.getInstance().getUserInfo();
        long registerTime = userBean.getCreateTime();
        // Registered within the last three days
        boolean inDefaultRewardPeriod = System.currentTimeMillis() - registerTime < 259200000;
        boolean firstPay = !userBean.isFirstPay();
        if (!hasInvited && inDefaultRewardPeriod && firstPay) {
            InviteCodeDialog.start(this);
        }
    }

    /**
     * No dot is shown while mine is the current tab. It is set only in trading mode, where the
     * mine tab is child 4 of the tab widget.
     */
    @Override
    public void markMineTabUnread() {
        if (this.mTabHost.getCurrentTabTag().equalsIgnoreCase("tab_mine")) {
            return;
        }
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            ((ImageView)this.mTabHost.getTabWidget().getChildAt(4).findViewById(R.id.iv_unread)).setVisibility(0);
            this.hasUnreadMine = true;
        }
    }

    /**
     * Settings.Secure.getString can return null; this maps that to "", so callers need only an
     * empty check.
     */
    public String getAndroidId() {
        String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        if (androidId == null) {
            String androidId2 = "";
            return androidId2;
        }
        String androidId3 = androidId;
        return androidId3;
    }

    /**
     * This and the other contract overrides below delegate to MainContract.MainView's default
     * methods.
     */
    @Override
    public void killMyself() {
        MainContract.MainView.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        MainContract.MainView.super.launchActivity(intent);
    }

    /**
     * Exiting takes two presses at most 2000 ms apart, and every press restarts the timer. Presses
     * at 10000 and 11500 ms differ by 1500, so the second one exits. Presses at 10000 and 13000 ms
     * differ by 3000, so the second one only shows the toast again.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        long millis = currentTime - this.lastBackPressTime;
        this.lastBackPressTime = System.currentTimeMillis();
        if (millis <= 2000) {
            super.onBackPressed();
        } else {
            ToastUtils.show(this.getString(R.string.press_again_to_exit));
        }
    }

    /**
     * After the base teardown, the OAID request is repeated with a null listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UMConfigure.getOaid(this.getApplicationContext(), null);
    }

    /**
     * Any user state change reloads the home alert, regardless of login state or trading mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(UserStateEvent userStateEvent) {
        this.mPresenter.loadHomeAlert();
    }

    /**
     * The payload is parsed twice: once untyped to read its type, then again with a TypeToken for
     * that type's data class. Unknown types, and messages whose data is null, show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent mqttMessageEvent) {
        Gson gson = new Gson();
        String type = mqttMessageEvent.getMessage();
        MqttMessageBean bean = gson.fromJson(type, MqttMessageBean.class);
        if (bean == null) {
            return;
        }
        String type1 = bean.getType();
        switch (type1) {
            case "LEVEL_UP": {
                MqttMessageBean<UserLevelBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<UserLevelBean>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    LevelUpDialog.show(mqttMessageBean.getData(), getSupportFragmentManager());
                }
                break;
            }
            case "QUOTATION_CHANGE":{
                MqttMessageBean<QuotationChangeBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<QuotationChangeBean>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    QuotationChangeBean quotationChangeBean = mqttMessageBean.getData();
                    // The Snackbar stays up for 10000 ms, and its action opens the quotation tab
                    // through onQuotationChangeClick.
                    Snackbar snackbar = Snackbar.make(this.mCoordinatorLayout, quotationChangeBean.getContent(), 10000);
                    snackbar.setAction("\u53bb\u8ba2\u8d2d", new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            MainActivity.onQuotationChangeClick(quotationChangeBean, view);
                        }
                    });
                    snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_FFCB2D));
                    View view = snackbar.getView();
                    // The styling strips the padding and sets a custom background. The action text
                    // is 12 sp, and the message is 11 sp, single-line and centred (gravity 17),
                    // with an icon on its left and an 8 dp gap.
                    view.setPadding(0, 0, 0, 0);
                    view.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.shape_snackbar_bg));
                    Button button = view.findViewById(R.id.snackbar_action);
                    button.setTextSize(2, 12.0f);
                    TextView textView = view.findViewById(R.id.snackbar_text);
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.snackbar_icon);
                    // setCompoundDrawables draws with the bounds it is given, so the icon's bounds
                    // are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setGravity(17);
                    textView.setCompoundDrawablePadding(DensityUtils.dp2px(8.0f));
                    textView.setTextSize(2, 11.0f);
                    textView.setSingleLine();
                    snackbar.show();
                }
                break;
            }
            case "ACT_MSG":{
                MqttMessageBean<ActMsgBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<ActMsgBean>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    ActMsgBean actMsgBean = mqttMessageBean.getData();
                    // Confirm routes to the message's link; cancel does nothing.
                    ConfirmCancelDialog viewIfExist = ConfirmCancelDialog.newInstance(actMsgBean.getTitle(), actMsgBean.getContent(), this.getString(R.string.go_and_see), this.getString(R.string.cancel));
                    viewIfExist.setListener(new ConfirmCancelDialog.ConfirmCancelListener(){
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            RouteNavigator.navigateTo(actMsgBean.getLink());
                        }
                    });
                    viewIfExist.show(this.getSupportFragmentManager(), "ConfirmCancelDialog");
                }
                break;
            }
            case "NEW_COUPON_LOSS":{
                MqttMessageBean<PopTypeBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<PopTypeBean>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    // These dialogs receive the raw message type string, while showHomeAlert
                    // passes the alert type's description instead.
                    NewUserCouponLossDialog.show(mqttMessageBean.getData(), mqttMessageBean.getType(), this.getSupportFragmentManager());
                }
                break;
            }
            case "NEW_COUPON_GAIN":{
                MqttMessageBean<PopTypeBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<PopTypeBean>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    NewUserCouponGainDialog.show(mqttMessageBean.getData(), mqttMessageBean.getType(), this.getSupportFragmentManager());
                }
                break;
            }
            case "FIRST_RECHARGE_POINT":{
                MqttMessageBean<String> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<String>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    FirstRechargeCompleteDialog.showTips(mqttMessageBean.getData(), this.getSupportFragmentManager());
                }
                break;
            }
            case "NEW_USER_COUPON":{
                MqttMessageBean<CouponBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<CouponBean>>(){}.getType());
                // As in showHomeAlert, the new-user coupon is shown only in trading mode.
                if(mqttMessageBean != null && mqttMessageBean.getData() != null && TradeSettingsManager.getInstance().isShowTrade()) {
                    NewUserCouponDialog.showNewUserCoupon(mqttMessageBean.getData(), this.getSupportFragmentManager());
                }
                break;
            }
            case "LOSS_BOX":{
                MqttMessageBean<PopTypeBean> mqttMessageBean = gson.fromJson(type, new TypeToken<MqttMessageBean<PopTypeBean>>(){}.getType());
                if(mqttMessageBean != null && mqttMessageBean.getData() != null){
                    LossBoxDialog.show(mqttMessageBean.getData(), mqttMessageBean.getType(), this.getSupportFragmentManager());
                }
                break;
            }
            // Task-centre messages only mark the mine tab unread.
            case "TASK_CENTER":{
                this.markMineTabUnread();
                break;
            }
        }
    }

    /**
     * Both login and logout reload the popup. On login, trading mode also reloads the home alert,
     * and the app config and coupons are refreshed. On logout, the transaction tab and its
     * fragment are removed, and if tab index 2 is current, tab 0 is selected first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        this.mPresenter.loadPopup();
        if (TradeSettingsManager.getInstance().isShowTrade() && event.isLogin()) {
            this.mPresenter.loadHomeAlert();
        }
        if (event.isLogin()) {
            TradeSettingsManager.getInstance().fetchAppConfig();
            UserManager.getInstance().refreshCoupons();
        } else {
            if (this.mTabHost.getCurrentTab() == 2) {
                this.mTabHost.setCurrentTab(0);
            }
            Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("tab_transaction");
            if (fragment != null) {
                // The fragment is removed in its own transaction before its tab is dropped from
                // the tab host.
                this.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
            this.mTabHost.removeTabByTag("tab_transaction");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the main component with this activity as the module's view and injects the
        // presenter field.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Sets the status-bar mode and returns the layout id for the base class to use.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // initTabs must run before handleIntent, which selects tabs by tag. initSdks runs after
        // the first loadStartAppExtra, and any identifier it stores triggers that load again.
        this.initTabs();
        this.presenter.loadStartAppExtra();
        this.presenter.loadTasks();
        this.checkVersionUpdate();
        FollowRateManager.getInstance().init();
        this.initSdks();
        this.handleIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents delivered to an existing instance go through the same handleIntent as the first
        // one.
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * The quotation tab's chart opens the landscape page for a result on this activity. An order
     * made there is placed by the tab, as QuotationDetailsActivity places it, for the contract picked there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseQuotationDetailFragment.REQUEST_FULL_SCREEN && resultCode == RESULT_OK) {
            PlaceOrderEvent placeOrderEvent = (PlaceOrderEvent)data.getSerializableExtra(QuotationDetailsLandActivity.PLACE_ORDER_EVENT_EXTRA);
            QuotationSubFragment quotationSubFragment = (QuotationSubFragment)this.getSupportFragmentManager().findFragmentByTag(TAB_QUOTATION);
            if (placeOrderEvent != null && quotationSubFragment != null) {
                // Selected as a tap selects it; a logged-out user is sent to login once, by this selection.
                quotationSubFragment.openNavigationOrder(data.getStringExtra(QuotationDetailsLandActivity.CONTRACT_CODE_EXTRA), null);
                if (UserManager.getInstance().isLogin())
                    quotationSubFragment.placeOrder(placeOrderEvent.getOption(), placeOrderEvent.getOpenDirection());
            }
        }
    }

    @Override
    public void showLoading() {
        MainContract.MainView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
        MainContract.MainView.super.hideLoading();
    }

    /**
     * Each selection refreshes that tab's fragment by calling its onResume directly and records a
     * page event. Then, for every tab id, a tab click and a rate event are reported.
     */
    @Override
    public void onTabChanged(String tabId) {
        switch (tabId) {
            case TAB_HOME: {
                // The first home selection only sets homeVisited; later ones reload the alert for
                // logged-in users in trading mode. A later selection while logged out also takes
                // the else branch, which just sets the flag again.
                if (TradeSettingsManager.getInstance().isShowTrade() && UserManager.getInstance().isLogin() && this.homeVisited) {
                    this.presenter.loadHomeAlert();
                } else {
                    this.homeVisited = true;
                }
                // In trading mode, a logged-out user sees the new-user coupon dialog, with a null
                // coupon, on each home selection.
                if (TradeSettingsManager.getInstance().isShowTrade() && !UserManager.getInstance().isLogin()) {
                    NewUserCouponDialog.showNewUserCoupon(null, this.getSupportFragmentManager());
                }
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(TAB_HOME);
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment)fragment;
                    homeFragment.onResume();
                }
                AnalyticsTracker.trackEvent("\u9996\u9875");
                break;
            }
            case TAB_FOLLOW_ORDER:{
                // The tips dialog opens on each selection while this stored flag reads false.
                boolean hasFollowCattleTipsShow = SpUtils.getBoolean("is_show_follow_cattle_tips", false);
                if (!hasFollowCattleTipsShow) {
                    FollowCattleTipsDialog.showTips(this.getSupportFragmentManager());
                }
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(TAB_FOLLOW_ORDER);
                if (fragment instanceof FindFragment) {
                    FindFragment findFragment = (FindFragment)fragment;
                    findFragment.onResume();
                }
                AnalyticsTracker.trackEvent("\u53d1\u73b0\u9875");
                break;
            }
            case TAB_QUOTATION:{
                AnalyticsTracker.trackEvent("\u884c\u60c5\u9875");
                break;
            }
            case TAB_TRANSACTION:{
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(TAB_TRANSACTION);
                if (fragment instanceof TradeFragment) {
                    TradeFragment tradeFragment = (TradeFragment)fragment;
                    tradeFragment.onResume();
                }
                AnalyticsTracker.trackEvent("\u8ba2\u5355\u9875");
                break;
            }
            case TAB_MINE:{
                // Hides the dot on child 4 only when hasUnreadMine says it was shown, then resets
                // the flag; the mine fragment is scrolled to the top before onResume.
                if (this.hasUnreadMine) {
                    ((ImageView)this.mTabHost.getTabWidget().getChildAt(4).findViewById(R.id.iv_unread)).setVisibility(8);
                    this.hasUnreadMine = false;
                }
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(TAB_MINE);
                if (fragment instanceof MineFragment) {
                    MineFragment mineFragment = (MineFragment)fragment;
                    mineFragment.scrollToTop();
                    mineFragment.onResume();
                }
                AnalyticsTracker.trackEvent("\u4e2a\u4eba\u9875");
            }
            case TAB_VALUATION:
                break;
        }
        // Runs for every tab id, valuation included, after any case above.
        AnalyticsTracker.trackEventWithKeyValue(this, "index_tab_click", "tabId", tabId);
        ActionManager.getInstance().reportRateEventWithParams("rr_tab_count_click", tabId, true);
    }
}
