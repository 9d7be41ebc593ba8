/*
 * Hosts the order tabs in a ViewPager whose titles come from a string array and whose pages come
 * from getFragment(). Every tab except TAB_HOLD_ORDER requires login. Selecting another tab while
 * logged out snaps back to tab 0 and starts LoginActivity for a result, and onActivityResult then
 * opens the remembered tab. updateLoginState() switches between the order content and a logged-out
 * layout whose picture carousel is filled by showSettings(). Between onStart and onStop the
 * fragment is registered on EventBus, where it handles login-status changes and sticky tab-switch
 * requests. onResume asks the child lists and the injected HoldPositionTask to refresh.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.di.component.DaggerTradeComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.HoldPositionTask;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.ImagePagerAdapter;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;

import app.mvp.contract.SettingsContract;

import com.smart.dntz.di.module.TradeFragmentModule;

import com.smart.dntz.event.HoldOrderRefreshEvent;
import com.smart.dntz.event.PendingOrderRefreshEvent;
import com.smart.dntz.event.TabSwitchEvent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.LoginStatusChangeEvent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TradeFragment extends com.jess.arms.base.BaseFragment<TradePresenter> implements TabFragmentAdapter.FragmentProvider, SettingsContract.SettingsView {
    /**
     * Tab positions match the order of R.array.trade_fragment_titles and the cases in
     * getFragment().
     */
    public static final int TAB_HOLD_ORDER = 0;
    public static final int TAB_PENDING_ORDER = 1;
    /**
     * This constant is 3. Position 2 (TradeOrderRecordFragment) has no constant, so the switches
     * below use the literal 2.
     */
    public static final int TAB_HISTORY_ORDER = 3;
    /**
     * Request code for the login screen; 0x65 is 101.
     */
    public static final int REQUEST_LOGIN = 0x65;
    /**
     * Equals Activity.RESULT_OK (-1), the code a successful login result carries.
     */
    public static final int RESULT_OK = -1;
    private static final String TAG = "TradeFragment";

    private List<String> titles;

    /**
     * The tab the user tried to open while logged out. It stays 0 when no redirect is pending,
     * which is why onActivityResult ignores 0.
     */
    private int pendingTabIndex;
    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.not_login_view_pager)
    public ViewPager notLoginViewPager;
    @BindView(R.id.not_login_layout)
    public ConstraintLayout notLoginLayout;
    @BindView(R.id.pager_indicator)
    public MagicIndicator pagerIndicator;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    private ImagePagerAdapter notLoginPagerAdapter;
    @Inject
    public HoldPositionTask refreshScheduler;
    @BindView(R.id.login_btn)
    public AppCompatButton loginBtn;

    @Inject
    public TradePresenter presenter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // TradeFragmentModule receives this fragment, and inject(this) fills the @Inject fields.
        // This must finish before updateLoginState or onResume use presenter or refreshScheduler.
        DaggerTradeComponent.builder()
                .appComponent(appComponent)
                .module(new TradeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Fragment getFragment(int position) {
        // TabFragmentAdapter calls this once per page. Position 2 has no constant and maps to the
        // trade record list; any position past 3 gets an EmptyFragment, so extra titles in the
        // array show blank pages.
        switch (position) {
            case TAB_HOLD_ORDER:
                return new MineOrderFragment();
            case TAB_PENDING_ORDER:
                return new PendingOrderFragment();
            case 2:
                return new TradeOrderRecordFragment();
            case TAB_HISTORY_ORDER:
                return new HangOrderRecordFragment();
            default:
                return new EmptyFragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // show order fragment after login
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOGIN) {
                // Example: tapping tab 1 while logged out stores 1 and shows tab 0. Then a
                // RESULT_OK with REQUEST_LOGIN opens tab 1 and resets the index to 0.
                if (pendingTabIndex > 0) {
                    mViewPager.setCurrentItem(pendingTabIndex);
                }
            }
            pendingTabIndex = 0;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        // The array length sets both the page count and the indicator's title count.
        titles = Arrays.asList(getResources().getStringArray(R.array.trade_fragment_titles));
        TabFragmentAdapter adapter = new TabFragmentAdapter(this.getChildFragmentManager(), this, this.titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator; the title views created below show
                // the selection themselves.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = PagerTitleFactory.createTradeTitleView(context, titles.get(index));
                // A title click only moves the pager; the login check runs in onPageSelected, so
                // clicks and swipes follow the same rule.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            private void onTabClick(int index, View view) {
                mViewPager.setCurrentItem(index);
            }
        });
        // Adjust mode stretches the titles to split the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper sends the pager's scroll and selection events to the indicator so the
        // highlighted title follows swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // check login
                if (position != TAB_HOLD_ORDER && !UserManager.getInstance().isLogin()) {
                    pendingTabIndex = position;
                    mViewPager.setCurrentItem(TAB_HOLD_ORDER);
                    LoginActivity.startLoginForResult(TradeFragment.this, REQUEST_LOGIN, "订单-页面选择");
                }
                // Every selection, including the redirect to tab 0, is tracked with its title
                // text.
                AnalyticsTracker.trackEventWithKeyValue(getContext(), "trade_tab_click", "name", titles.get(position));
                switch (position) {
                    case TAB_HOLD_ORDER:
                        AnalyticsUtil.track("list_hold_order_times");
                        break;
                    // Position 2 is the trade record page, which is tracked under the
                    // history-order event name.
                    case 2:
                        AnalyticsUtil.track("list_history_order_times");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean useEventBus() {
        // Returning false keeps the base class from registering. Registration happens by hand in
        // onStart and onStop instead.
        return false;
    }

    /**
     * Exactly one of the two layouts is visible at a time. Each call made while logged out
     * requests the pictures again, including every onResume.
     */
    private void updateLoginState() {
        if (UserManager.getInstance().isLogin()) {
            coordinatorLayout.setVisibility(View.VISIBLE);
            notLoginLayout.setVisibility(View.GONE);
        } else {
            coordinatorLayout.setVisibility(View.GONE);
            notLoginLayout.setVisibility(View.VISIBLE);
            presenter.loadUnloginPics();
        }
    }

    @OnClick({R.id.login_btn})
    public void onLoginViewClick() {
        LoginActivity.reportLoginShow("订单-马上赚钱");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so a login or logout made elsewhere takes
        // effect without waiting for an event.
        updateLoginState();

        // Posting both refresh events each time the fragment resumes lets the hold and pending
        // order lists reload.
        EventBus.getDefault().post(new PendingOrderRefreshEvent());
        EventBus.getDefault().post(new HoldOrderRefreshEvent());
        refreshScheduler.loadHoldPositions();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky TabSwitchEvent posted while the fragment was
        // stopped, and the matching unregister in onStop keeps events away from a stopped
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        refreshScheduler.stopLoading();
    }

    /**
     * check login status and update page
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent loginStatusChangeEvent) {
        updateLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTradeTabIndexEvent(TabSwitchEvent tradeTabIndexEvent) {
        // The sticky event is removed on arrival, so one tab switch request is acted on once and
        // not replayed at the next registration.
        EventBus.getDefault().removeStickyEvent(tradeTabIndexEvent);
        // The page is moved only when it differs from the current one, which avoids a redundant
        // selection callback. The login check in onPageSelected still applies to the switch.
        if (tradeTabIndexEvent.getIndex() != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(tradeTabIndexEvent.getIndex());
        }
        switch (tradeTabIndexEvent.getIndex()) {
            case TAB_HOLD_ORDER:
                EventBus.getDefault().post(new HoldOrderRefreshEvent());
                AnalyticsUtil.track("list_hold_order_times");
                break;
            case TAB_PENDING_ORDER:
                EventBus.getDefault().post(new PendingOrderRefreshEvent());
                break;
            // TAB_HISTORY_ORDER is 3, so a request for index 2 matches no case here and triggers
            // no refresh or tracking.
            case TAB_HISTORY_ORDER:
                AnalyticsUtil.track("list_history_order_times");
                break;
        }
    }

    @Override
    public void showSettings(List<String> picList) {
        // A null or empty list changes nothing, so the login button and carousel keep their
        // previous state.
        if(null!=picList&&picList.size()>0){
            loginBtn.setVisibility(View.VISIBLE);
            setupNotLoginPager(picList);
            setupPagerIndicator(picList);
        }
    }

    private void setupPagerIndicator(List<String> picList) {
        CircleNavigator indicator = new CircleNavigator(getContext());
        // One dot per picture. Binding to notLoginViewPager below makes the selected dot follow
        // swipes, and clicking a dot pages to that picture.
        indicator.setCircleCount(picList.size());
        indicator.setStrokeWidth(1);
        indicator.setCircleSpacing(DensityUtils.dp2px(12.0F));
        indicator.setCircleColor(ContextCompat.getColor(getContext(),R.color.color_EB5455));
        indicator.setCircleClickListener(index->{
            selectNotLoginPage(index);
        });
        pagerIndicator.setNavigator(indicator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(pagerIndicator,notLoginViewPager);
    }

    private void setupNotLoginPager(List<String> picList) {
        // A new adapter is built on every non-empty result, replacing the pictures shown before.
        notLoginPagerAdapter = new ImagePagerAdapter(picList);
        notLoginViewPager.setAdapter(notLoginPagerAdapter);
    }

    private void initStatusBar() {
        StatusBarUtils.setStatusBarHeight(getContext(), mStatusBarView);
        // Runs once from initData so the correct layout shows before the first onResume.
        updateLoginState();
    }

    private void selectNotLoginPage(int index) {
        notLoginViewPager.setCurrentItem(index);
    }

}
