/*
 * Shows a tab bar over a ViewPager of child pages, plus a status bar spacer and the user's avatar.
 * initData reads the tab titles from a string array resource and hands them to a
 * TabFragmentAdapter, which calls getFragment for the page at each position. A CommonNavigator
 * draws one title per entry and an underline indicator, and ViewPagerHelper keeps it in step with
 * the pager. The avatar follows the login state in UserManager and is refreshed by the EventBus
 * handlers for login and user info changes. A login change also reloads the subscription page once
 * it exists. Clicks on the avatar and service icons go to settings, LoginActivity or
 * ServiceActivity.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.ServiceActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 首页
 */

public class FrontFragment extends BaseFragment implements TabFragmentAdapter.FragmentProvider {

    /**
     * The bound fields are public because FrontFragment_ViewBinding assigns and clears them
     * directly.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;

    @BindView(R.id.avatar_iv)
    public ImageView avatarIv;

    /**
     * Set only when getFragment builds position 1, so it stays null until the adapter first asks
     * for that page. If the page is built again, it points to the newest instance.
     */
    private QuoSubscribeListFragment quoSubscribeFragment;
    /**
     * Titles are shared by the adapter, the navigator's title views and the analytics call. Their
     * count decides how many tabs and pages exist.
     */
    private List<String> titles;

    /**
     * Sets the spacer height from the status bar, then draws the avatar for the current login
     * state.
     */
    private void initStatusBar() {
        StatusBarUtils.setStatusBarHeight(getContext(), mStatusBarView);
        refreshAvatar();
    }

    /**
     * When the user is logged in, Glide loads the profile photo URL cropped to a circle, showing
     * the default avatar until it arrives.
     */
    private void refreshAvatar() {
        if (UserManager.getInstance().isLogin()) {
            UserBean userBean = UserManager.getInstance().getUserInfo();
            Glide.with(this).load(userBean.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(avatarIv);
        } else {
            // When the user is logged out, the default image is set directly, which also replaces
            // any photo left from an earlier session.
            avatarIv.setImageResource(R.mipmap.icon_avatar_default);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_front, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before anything else here touches the views, since it needs the bound
        // spacer and avatar views.
        initStatusBar();
        String[] titleArray = getResources().getStringArray(R.array.front_fragment_titles);
        // Arrays.asList gives a fixed-size list backed by the resource array, which is enough
        // because the titles are only read.
        titles = Arrays.asList(titleArray);
        // The page count follows the titles, and getFragment maps positions 0, 1 and 2 to
        // HomeFragment, QuoSubscribeListFragment and InformationFragment. Any other position gets
        // null.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = PagerTitleFactory.createNormalTitleView(context, titles.get(index));
                // index is captured per title. Tapping the third title sets pager item 2, which
                // then fires onPageSelected like a swipe would.
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            /**
             * 标签点击监听
             */
            private void selectTab(int position, View v) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is 32dp wide and 3dp tall, with a 3dp vertical offset. Sizes are
                // converted to pixels before they are passed on.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(getResources().getColor(R.color.color_EB5455));
                indicator.setLineWidth(DensityUtils.dp2px(32.0F));
                indicator.setLineHeight(DensityUtils.dp2px(3.0F));
                return indicator;
            }
        });
        // Adjust mode lets the titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator, so swipes move the
        // highlight.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs for swipes and title taps alike. It sends the new page's title text under
                // the key tabId, so renaming a title changes what is tracked.
                AnalyticsTracker.trackEventWithKeyValue(getContext(), "top_tab_click", "tabId", titles.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                // The reference is kept so login changes can ask this page to reload.
                quoSubscribeFragment = new QuoSubscribeListFragment();
                return quoSubscribeFragment;
            case 2:
                return new InformationFragment();
            default:
                return null;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * MAIN thread mode is what lets the handler touch the avatar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        refreshAvatar();
        if (quoSubscribeFragment != null) {
            // The null check skips the reload while the subscription page has not been created
            // yet.
            quoSubscribeFragment.reloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        refreshAvatar();
    }

    @OnClick({R.id.avatar_iv, R.id.service_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A logged-in user goes to SettingsActivity; otherwise LoginActivity.reportLoginShow
            // is called with null.
            case R.id.avatar_iv: {
                if (UserManager.getInstance().isLogin()) {
                    SettingsActivity.start(getContext());
                } else {
                    LoginActivity.reportLoginShow(null);
                }
            }
            break;
            case R.id.service_iv: {
                ServiceActivity.launch();
            }
            break;
            default: {
            }
            break;
        }
    }
}
