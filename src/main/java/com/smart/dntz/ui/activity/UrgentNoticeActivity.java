/*
 * Shows an urgent notice web page for a given URL inside an AgentWebFragment, and updates the
 * title whenever the fragment reports one. The system back press, the back key and the back icon
 * all close every activity of the task and end the process. For expert-view detail URLs, while
 * trade is shown, a popup is inflated from a ViewStub. Tapping it takes a logged-in user through a
 * MarketStatusManager trade check and then to PlaceOrderDialog, using the commodityId parsed from
 * the URL.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.fragment.AgentWebFragment;

import cn.calmebex.base.utils.StatusBarUtils;

/**
 * 紧急通知页面
 * 显示紧急通知的H5页面
 */
public class UrgentNoticeActivity extends BaseActivity implements AgentWebFragment.TitleCallback {
    private AgentWebFragment webFragment;

    /**
     * Read from the intent in onCreate, before super.onCreate; initData and placeOrder both use
     * it.
     */
    private String url;
    @BindView(R.id.view_stub)
    public ViewStub mViewStub;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IS_OPEN_BROWSER = "is_open_browser";

    /**
     * Returns the text after key= in the first &-separated part that contains key, or an empty
     * string. Example: .../detail/9?commodityId=42&x=1 gives commodityId=42&x=1, which splits into
     * commodityId=42 and x=1, so the result is 42.
     */
    private String extractQueryParam(String s, String key) {
        String value = "";
        // 没有"?"时整个字符串都作为参数部分
        int start = s.indexOf("?");

        String subStr = s.substring(start + 1);
        String[] params = subStr.split("&");
        for (String param : params) {
            if (param.contains(key)) {
                value = param.replace(key+"=", "");
                break;
            }
        }
        return value;
    }

    /**
     * Hides the whole inflated popup layout; the clicked view is not used.
     */
    private static void hidePopup(View popupLayout, View v) {
        popupLayout.setVisibility(View.GONE);
    }

    private void onPopupClicked(View v) {
        placeOrder();
    }

    /**
     * result is cast to CreateOrderDialogParams before PlaceOrderDialog opens, so the callback
     * must deliver that type.
     */
    private void onOrderDialogResult(MarketStatusOption option, Object result) {
        PlaceOrderDialog.launch(UrgentNoticeActivity.this, (CreateOrderDialogParams) result);
    }

    /**
     * Logged-out users get the login prompt and no order. Otherwise the URL's commodityId builds
     * create-order params, MarketStatusManager checks whether trading is possible, and its
     * callback goes to onOrderDialogResult.
     */
    private void placeOrder() {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("");
            return;
        }

        // Becomes an empty string when the URL has no commodityId parameter.
        String commodityId = extractQueryParam(this.url, "commodityId");
        CreateOrderDialogParams data = CreateOrderDialogParams.builder(commodityId)
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .openDirector(1)
                .build();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestTradeCheck(commodityId, MarketStatusOption.CREATE_ORDER, data, UrgentNoticeActivity.this);
        marketStatusManager.setOrderCallback((marketStatusOption, result) -> onOrderDialogResult(marketStatusOption, result));
    }

    /**
     * Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also removes
     * the task's existing activities, leaving this page alone. Only the URL is put in the intent.
     */
    public static void start(String url, String title) {
        Intent intent = new Intent(App.getInstance().getApplicationContext(), UrgentNoticeActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().getApplicationContext().startActivity(intent);
    }

    @Override
    public void onTitleChanged(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "Back pressed, exiting application");
        // finishAffinity closes this activity and those below it in the task, then System.exit
        // ends the process, so back leaves the app instead of returning.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 从Intent中获取URL
        url = getIntent().getStringExtra(EXTRA_URL);
        // The URL is checked before super.onCreate. A missing or empty URL closes the page, and
        // initData adds no content for it.
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "No urgent notice URL provided");
            finish();
            // super.onCreate is still called on the finishing path because Android throws
            // SuperNotCalledException without it.
            super.onCreate(savedInstanceState);
            return;
        }
        
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here; returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "Back button pressed, exiting application");
            finishAffinity();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon also exits the whole app rather than only this page.
                finishAffinity();
                System.exit(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // 获取 Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a fragment the FragmentManager restored into fl_container, so recreation does not
        // add a second one.
        webFragment = (AgentWebFragment) fragmentManager.findFragmentById(R.id.fl_container);

        // 如果为空，创建并添加
        if (webFragment == null) {
            // Only read when a new fragment is created; defaults to false.
            boolean openWithAlipay = getIntent().getBooleanExtra(EXTRA_IS_OPEN_BROWSER, false);
            webFragment = AgentWebFragment.newInstanceWithAlipayFlag(url, openWithAlipay);
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fl_container, webFragment)
                    .commit();
        }

        boolean isTradeShow = TradeSettingsManager.getInstance().isShowTrade();
        // The popup appears only on expert-view detail URLs while trade is shown. ViewStub.inflate
        // replaces the stub in the layout, so it can only inflate once.
        if (isTradeShow && this.url.contains("/expert-view/detail/")) {
            View inflate = mViewStub.inflate();
            ImageView popup = inflate.findViewById(R.id.iv_popup);
            popup.setImageResource(R.mipmap.icon_popup_image);
            ImageView closePopupBtn = inflate.findViewById(R.id.iv_close_popup);
            closePopupBtn.setOnClickListener(v -> {
                hidePopup(inflate, v);
            });
            popup.setOnClickListener((view) -> {
                onPopupClicked(view);
            });
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar mode before returning the layout id.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_agent_web;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 不使用Dagger
    }
}
