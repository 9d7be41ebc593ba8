/*
 * Shows the home screen as one RecyclerView whose sections HomeAdapter holds. The injected
 * HomePresenter fetches data and pushes each list back through the HomeContract setters, which
 * hand it straight to the adapter. Home data reloads on every resume, on pull-to-refresh and on a
 * login change. A recharge image lives in a ViewStub that refreshRechargePopup inflates on its
 * first call with trading on, then picks the image and click action by login state. A scroll
 * listener reports 25, 50, 75 and 100 percent depth, each once, using flags in scrollTracker.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.smart.dntz.utils.ScrollTracker;

import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.DaggerHomeComponent;
import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.FloatImageManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.HomeAdapter;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;

import com.smart.dntz.di.module.HomeModule;

import com.smart.dntz.event.CloseTradeEvent;

import app.mvp.contract.HomeContract;

import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView {
    private static final String TAG = "HomeFragment";

    /**
     * Assigned by HomeFragment_ViewBinding from fragment_home and set back to null by its unbind,
     * which is why the refresh code checks mRefreshLayout for null.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    /**
     * Inflated at most once, in refreshRechargePopup; after that rechargeImage holds the result
     * and the stub is not touched again.
     */
    @BindView(R.id.stub_recharge_popup)
    public ViewStub mRechargePopupStub;

    /**
     * Filled by the Dagger component built in setupFragmentComponent; every reload path calls
     * refreshHome on it.
     */
    @Inject
    public HomePresenter presenter;

    /**
     * Created in initViews; the presenter callbacks call it with no null check, so they rely on
     * initViews having run first.
     */
    private HomeAdapter adapter;

    /**
     * Null until the stub is inflated, and stays null if trading is off on every
     * refreshRechargePopup call; login events then leave the popup alone.
     */
    private ImageView rechargeImage;

    /**
     * One flag per depth threshold; the flags are only ever set, never cleared, so each depth is
     * reported at most once per fragment instance.
     */
    private ScrollTracker scrollTracker = new ScrollTracker();


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a HomeModule holding this view, then injects presenter into
        // this fragment.
        DaggerHomeComponent.builder().appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initViews();
    }

    private void initViews() {
        // Sizes the placeholder view to the status bar height so the list starts below the status
        // bar.
        StatusBarUtils.setStatusBarHeight(getContext(), mStatusBarView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.initItems();

        // 首页弹窗跟随交易开关
        refreshRechargePopup();

        if (mRefreshLayout != null) {
            // Pull-to-refresh goes to onPullRefresh, which ends the spinner on a timer rather than
            // when data arrives.
            mRefreshLayout.setOnRefreshListener(HomeFragment.this::onPullRefresh);
        }


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int scrollOffset = recyclerView.computeVerticalScrollOffset();
                // Scrollable distance is total content height minus the visible extent; for
                // example, content of 3000 px in a 2000 px viewport gives a range of 1000, so an
                // offset of 600 yields 0.6.
                int scrollRange = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                // Float division, so a zero range gives NaN or infinity instead of throwing; the
                // range check that follows skips lists with nothing to scroll.
                float scrollPercentage = (float) scrollOffset / scrollRange;

                // 每当达到指定的滚动进度，上报一次事件
                if (scrollRange > 0) {
                    // The checks are independent, so one large scroll can pass several thresholds
                    // at once: going from 0.1 to 0.6 reports both 25 and 50 in the same callback.
                    if (scrollPercentage >= 0.25f && !scrollTracker.reached25) {
                        ActionManager.getInstance().reportRateEventWithParams("rr_home_scroll_slide", "25",false);
                        scrollTracker.reached25 = true;
                    }
                    if (scrollPercentage >= 0.5f && !scrollTracker.reached50) {
                        ActionManager.getInstance().reportRateEventWithParams("rr_home_scroll_slide", "50",false);
                        scrollTracker.reached50 = true;
                    }
                    if (scrollPercentage >= 0.75f && !scrollTracker.reached75) {
                        ActionManager.getInstance().reportRateEventWithParams("rr_home_scroll_slide", "75",false);
                        scrollTracker.reached75 = true;
                    }
                    // 1.0 is reached only when the offset equals the full range, that is, when the
                    // list is scrolled to its very end.
                    if (scrollPercentage >= 1.0f && !scrollTracker.reached100) {
                        ActionManager.getInstance().reportRateEventWithParams("rr_home_scroll_slide", "100",false);
                        scrollTracker.reached100 = true;
                    }
                }
            }

        });
    }

    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void setBanners(List<BannerBean> banners) {
        // This setter and the ones like it pass the presenter's list to the adapter unchanged,
        // with no null or empty check here.
        adapter.setBanners(banners);
    }

    /**
     * Despite its name, this handler listens for CloseTradeEvent. It reloads the image and its
     * click listener, then shows it when trading is on and a float-image config exists, only for
     * logged-out users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCouponDialogDismissEvent(CloseTradeEvent event) {
        // 如果用户未登陆，则展示“注册优惠”充值弹窗
        if (!UserManager.getInstance().isLogin()) {
            showLoggedOutRechargePopup();
        }
    }

    /**
     * Reloads the image and its click listener, then shows it when trading is on and a
     * float-image config exists; refreshRechargePopup leaves it hidden otherwise.
     */
    private void showLoggedOutRechargePopup() {
        // refreshRechargePopup also inflates the stub on first use, so rechargeImage can go from
        // null to non-null during this call.
        refreshRechargePopup();
        // Does not check login itself; both callers call it only for logged-out users, whose image
        // refreshRechargePopup loads but leaves hidden.
        if (rechargeImage != null && TradeSettingsManager.getInstance().isShowTrade()
                && FloatImageManager.getInstance().getFloatImage() != null) {
            rechargeImage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setMessages(List<MessageBean> messages) {
        adapter.setMessages(messages);
    }

    @Override
    public void setProfitNotices(List<ProfitNoticeBean> profitNotices) {
        adapter.setProfitNotices(profitNotices);
    }

    @Override
    public void setGainSquares(List<GainSquareBean> gainSquares) {
        adapter.setGainSquares(gainSquares);
    }

    @Override
    public void setDailyProfits(List<DailyProfitResult.DailyProfitBean> dailyProfits) {
        adapter.setDailyProfits(dailyProfits);
    }

    @Override
    public void setHomeMenus(List<HomeMenuBean> homeMenus) {
        adapter.setHomeMenus(homeMenus);
    }

    @Override
    public void setHomeMalls(List<HomeMallBean> homeMalls) {
        adapter.setHomeMalls(homeMalls);
    }

    @Override
    public void setNews(List<NewsBean> news) {
        adapter.setNews(news);
    }

    @Override
    public void setFollowOrders(List<FollowOrderBean> followOrders) {
        adapter.setFollowOrders(followOrders);
    }

    @Override
    public void setTopExpanded(boolean expanded) {
        adapter.setTopExpanded(expanded);
    }

    @Override
    public void onDataLoaded() {
        // Called by the presenter when a home load finishes; it only reports an analytics event.
        ActionManager.getInstance().reportRateEvent("rr_home_loaded_event");
    }

    @Override
    public void setMasters(List<MasterBean> masters) {
        adapter.setMasters(masters);
    }

    @Override
    public void setCommodityPrices(List<CommodityPriceBean> commodityPrices) {
        adapter.setCommodityPrices(commodityPrices);
    }

    @Override
    public void setExpertAnalyses(List<ExpertAnalysisBean> expertAnalyses) {
        adapter.setExpertAnalyses(expertAnalyses);
    }

    private void finishRefresh() {
        // The delayed call from onPullRefresh can run after unbind has set this field to null.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.refreshHome();
        // The spinner closes a fixed 1000 ms later through a Handler on the calling thread's
        // looper, whether or not refreshHome has delivered data by then.
        new Handler().postDelayed(() -> finishRefresh(),1000);

        ActionManager.getInstance().reportRateEvent("rr_home_pull_refresh");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // Reloads data and the adapter's top section for the new account state before updating the
        // popup.
        presenter.refreshHome();
        adapter.refreshTop();

        //未登陆用户弹出优惠券弹窗，登陆之后不弹出
        if (rechargeImage != null) {
            //登陆则设置不展示，退出登陆时并且展示注册优惠图片
            if (event.isLogin()) {
                // Logging in only hides the image; refreshRechargePopup is not called here, so no
                // logged-in image is loaded by this event.
                rechargeImage.setVisibility(View.GONE);
            } else {
                // Skipped when rechargeImage is still null, because the outer check guards both
                // branches.
                showLoggedOutRechargePopup();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so initData does not need its own load
        // call.
        presenter.refreshHome();
    }

    // 未登陆时的充值弹窗点击
    private void onNoLoginBannerClick(View view) {
        // Opens the coupon dialog with a null first argument in the child fragment manager, then
        // hides the image until showLoggedOutRechargePopup runs again.
        NewUserCouponDialog.showNewUserCoupon(null, getChildFragmentManager());
        rechargeImage.setVisibility(View.GONE);
        AnalyticsTracker.trackEvent(getContext(), "index_no_login_banner_click");
    }

    // 注册优惠券信息按钮点击
    private void onRegisterBannerClick(View view) {
        // Attached only to the logged-in image that refreshRechargePopup sets up.
        RechargeActivity.navigateToRecharge();
        AnalyticsTracker.trackEvent(getContext(), "index_register_banner_click");
    }

    private void refreshRechargePopup() {
        // Every path starts from hidden; only the logged-in branch makes the image visible itself.
        if (rechargeImage != null) {
            rechargeImage.setVisibility(View.GONE);
        }

        // 关闭交易, 不显示充值弹窗
        if (!TradeSettingsManager.getInstance().isShowTrade()) {
            if (rechargeImage != null) {
                rechargeImage.setVisibility(View.GONE);
            }
            return;
        }

        // 重新触发弹窗显示逻辑
        if (rechargeImage == null) {
            // ViewStub.inflate replaces the stub in the layout and can succeed only once, so the
            // null check keeps it to one call; the inflated view must contain iv_recharge.
            View rechargeView = mRechargePopupStub.inflate();
            rechargeImage = rechargeView.findViewById(R.id.iv_recharge);
        }
        rechargeImage.setVisibility(View.GONE);

        // With no float-image config nothing is loaded and the image stays hidden.
        FloatImgBean floatImage = FloatImageManager.getInstance().getFloatImage();
        if (floatImage == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            // Logged-out users get the home-page image, with img_recharge_popup shown if the load
            // fails, but it stays hidden here; showLoggedOutRechargePopup reveals it.
            Glide.with(getContext())
                    .load(floatImage.getHomePage())
                    .error(R.mipmap.img_recharge_popup)
                    .into(rechargeImage);
            rechargeImage.setOnClickListener(this::onNoLoginBannerClick);
        } else if (!UserManager.getInstance().getUserInfo().isFirstPay() && !TextUtils.isEmpty(floatImage.getHomeLoginPage())) {
            // Reached only when isFirstPay() is false and the logged-in image URL is non-empty;
            // this load has no error drawable.
            rechargeImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(floatImage.getHomeLoginPage())
                    .into(rechargeImage);
            rechargeImage.setOnClickListener(this::onRegisterBannerClick);
        } else {
            // Logged-in users who fail either condition get no image.
            rechargeImage.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // 首页-刷新顶部数据
        adapter.refreshTop();
    }

    /**
     * Messages from the presenter are ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
