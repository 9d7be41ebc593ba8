/*
 * Shows a web page inside an AgentWebFragment under the router path /app/browser, optionally with
 * an order popup. launch and launchBrowser put url, title and a browser flag into the route, and
 * onCreate injects url and title before the base setup. initData then attaches the fragment and
 * sets the title; on expert-view detail pages, when trading is shown, it inflates a popup whose
 * image starts the order flow. finish reports how long a stored analytics event lasted and clears
 * it.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.fragment.AgentWebFragment;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.StatusBarUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Route(path = "/app/browser")
public class AgentWebActivity extends BaseActivity implements AgentWebFragment.TitleCallback {
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    public static final String IS_OPEN_BROWSER_KEY = "is_open_browser";

    @Autowired
    public String url;
    @Autowired
    public String title;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.view_stub)
    public ViewStub mViewStub;
    private AgentWebFragment agentWebFragment;

    public AgentWebActivity() {
    }
    /**
     * 获取URL查询串中指定参数的值，未找到时返回空串
     */
    private String getQueryParam(String url, String field) {
        // Takes everything after the first '?'; with no '?', indexOf gives -1, so the whole url is
        // scanned. A pair is picked when it contains the field name anywhere, and every 'field='
        // is stripped from it: for ...?a=1&commodityId=42 and field commodityId, the result is 42.
        String queryParam = "";
        String tempUrl = url.substring(url.indexOf("?") + 1);
        String[] array = tempUrl.split("&");
        for (String kv : array) {
            if (kv.contains(field)) {
                queryParam = kv.replace(field + "=", "");
                break;
            }
        }
        return queryParam;
    }
    private static void hideView(View view, View v) {
        view.setVisibility(View.GONE);
    }
    private void onPopupClicked(View view) {
        startCreateOrder();
    }
    //开始订货
    private void onCreateOrderOption(MarketStatusOption option, Object obj) {
        // The data is meant to be the params object passed to requestTradeCheck in
        // startCreateOrder; any other type fails this cast.
        CreateOrderDialogParams params = (CreateOrderDialogParams) obj;
        PlaceOrderDialog.launch(this, params);
    }
    private void startCreateOrder() {
        // A logged-out user only triggers LoginActivity.reportLoginShow with a source label, and
        // no trade check is made.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("网页-专家解读-详情");
            return;
        }
        // An empty string reaches the builder when the url has no matching parameter.
        String commodityId = getQueryParam(url, "commodityId");
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(commodityId)
                .option(CreateOrderDialogParams.Option.CREATE_ORDER).openDirector(1).build();
        MarketStatusManager manager = MarketStatusManager.getInstance();
        // The callback set next casts its data back to CreateOrderDialogParams before opening
        // PlaceOrderDialog, so the manager must return the params given here.
        manager.requestTradeCheck(commodityId, MarketStatusOption.CREATE_ORDER, params, this);
        manager.setOrderCallback(
                (option, data) -> onCreateOrderOption(option, data)
        );
    }
    /**
     * @param url           链接
     * @param isOpenBrowser 是否允许跳转系统浏览器
     * @param title         标题
     */
    public static void launchBrowser(String url, Boolean isOpenBrowser, String title) {
        // isOpenBrowser is unboxed for withBoolean, so it must not be null; initData reads it back
        // with a default of false.
        ARouter.getInstance().build("/app/browser").withString(AgentWebActivity.URL_KEY, url)
                .withBoolean(IS_OPEN_BROWSER_KEY, isOpenBrowser)
                .withString(AgentWebActivity.TITLE_KEY, title).navigation();
    }

    public static void launch(String url, String title) {
        ARouter.getInstance().build("/app/browser").withString(AgentWebActivity.URL_KEY, url)
                .withString(AgentWebActivity.TITLE_KEY, title).navigation();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment into fl_container, so
        // looking it up first prevents adding a second copy.
        agentWebFragment = (AgentWebFragment) fragmentManager.findFragmentById(R.id.fl_container);
        if (null == agentWebFragment) {
            boolean isOpenBrowser = getIntent().getBooleanExtra(IS_OPEN_BROWSER_KEY, false);
            agentWebFragment = AgentWebFragment.newInstanceWithAlipayFlag(url, isOpenBrowser);
            fragmentManager.beginTransaction().add(R.id.fl_container, agentWebFragment).commitAllowingStateLoss();
        }
        mTitleTv.setText(title);
        // url must be non-null here whenever trading is shown, since contains is called on it.
        if(TradeSettingsManager.getInstance().isShowTrade() && url.contains("/expert-view/detail/")) {
            View popupView = mViewStub.inflate();
            //操作弹框内容显示
            ImageView ivPopupImg = (ImageView) popupView.findViewById(R.id.iv_popup);
            ivPopupImg.setImageResource(R.mipmap.icon_popup_image);
            ivPopupImg.setOnClickListener(v -> onPopupClicked(v));
            //关闭弹框
            ImageView ivClosePopup = (ImageView) popupView.findViewById(R.id.iv_close_popup);
            ivClosePopup.setOnClickListener(v -> hideView(popupView, v));

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_agent_web;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; the activity closes only when the fragment
        // reports false.
        if (null != agentWebFragment && agentWebFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Both values are read from shared storage; an empty name or a zero start time means no
        // timed event is pending.
        String eventName = SpUtils.getString("key_action_event_name", "");
        long startTime = SpUtils.getLong("key_action_event_start", 0L);
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (0 == startTime) {
            return;
        }
        long end = System.currentTimeMillis();
        // The duration is in seconds with two decimals, rounded half up: start 1000 and end 13457
        // give 12457 ms, reported as 12.46.
        AnalyticsUtil.trackEventDuration(eventName, new BigDecimal(end - startTime).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP));
        // Clearing both keys keeps a later finish from reporting the same event again.
        SpUtils.putString("key_action_event_name", "");
        SpUtils.putLong("key_action_event_start", 0L);
    }

    @Override
    public void onTitleChanged(String title) {
        // A title given at launch wins; the page's own title is shown only when none was passed.
        if (TextUtils.isEmpty(this.title)) {
            mTitleTv.setText(title);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate so url and title are set before the base class
        // runs its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }
}
