/*
 * Builds the Mine tab from cached user state and presenter callbacks. initData sets up the refresh
 * layout, the function grid and the menu list. onResume, pull-to-refresh and a login change redraw
 * from UserManager and TradeSettingsManager, then ask MinePresenter to reload. The presenter
 * answers through TaskView methods reused for this screen, each filling one part such as sign-in
 * state, coupons, red dots or the mall phone. mallPhone, hasInvited and hasUnreadMessage keep
 * callback results so that refreshMenus can rebuild the menu without losing them. Event-bus
 * subscribers redraw only the part an event touches, after checking that a view exists.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.di.component.DaggerMineComponent;
import com.smart.dntz.di.module.MineModule;
import com.smart.dntz.event.AccountBalanceEvent;
import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserExperienceInfoUpdateEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.MineFunctionAdapter;
import com.smart.dntz.ui.adapter.MineMenuAdapter;
import com.smart.dntz.utils.InviteUtils;
import com.smart.dntz.widge.UserAccountView;

import app.mvp.contract.TaskContract;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mine tab: profile, level and experience, sign-in, account block, function grid and menu list.
 * Everything reloads on resume, on pull to refresh and on a login change. Review mode (trade switch
 * off) hides the money parts and shows the short menu.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements TaskContract.TaskView {

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_level)
    public TextView mLevelTv;
    @BindView(R.id.tv_experience)
    public TextView mExperienceTv;
    @BindView(R.id.pb_experience)
    public ProgressBar mExperiencePb;
    @BindView(R.id.tv_login)
    public TextView mLoginTv;
    @BindView(R.id.tv_sign)
    public TextView mSignTv;
    @BindView(R.id.view_user_account)
    public UserAccountView mUserAccountView;
    @BindView(R.id.rv_function)
    public RecyclerView mFunctionRv;
    @BindView(R.id.rv_menu)
    public RecyclerView mMenuRv;
    @BindView(R.id.iv_image_state)
    public ImageView mImageState;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    /**
     * Red dot on the level block. Only showBindResult shows it, and refreshViews hides it whenever
     * the user is logged out.
     */
    @BindView(R.id.red_point_iv)
    public ImageView mRedPointIv;
    @BindView(R.id.tv_membership_benefits)
    public TextView mMembershipBenefitsTv;
    @BindView(R.id.cls_sign)
    public ConstraintLayout mClsSign;
    @BindView(R.id.const_image_state)
    public ConstraintLayout mClsImageState;

    @Inject
    public MinePresenter presenter;

    /**
     * Both adapters are created in initData. refreshMenus and the show callbacks rely on them
     * existing, so those calls only work after initData has run.
     */
    private MineFunctionAdapter functionAdapter;
    private MineMenuAdapter menuAdapter;

    /**
     * Mall phone from the front config; the menu shows its entry only when this is non-empty.
     */
    private String mallPhone;
    /**
     * An invited user no longer gets the "be invited" entry.
     */
    private boolean hasInvited;
    /**
     * Unread messages: kept so that a rebuilt menu keeps the message centre's dot.
     */
    private boolean hasUnreadMessage;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarHeight(getContext(), mStatusBarView);

        // Only the pull-down gesture is used; there is nothing to page.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this::onPullRefresh);

        // The grid gets its full function list once. Later changes only alter labels and
        // descriptions through the updateByType methods.
        functionAdapter = new MineFunctionAdapter(getContext(), presenter.getMineFunctions());
        // Four functions per row.
        mFunctionRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Nested scrolling is off on both lists so that the outer NestedScrollView scrolls the
        // page as one piece.
        mFunctionRv.setNestedScrollingEnabled(false);
        mFunctionRv.setAdapter(functionAdapter);

        menuAdapter = new MineMenuAdapter(getContext());
        mMenuRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMenuRv.setNestedScrollingEnabled(false);
        mMenuRv.setAdapter(menuAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity also calls this directly when the tab is reselected.
        refreshMenus();
        refreshViews();
        // Cached state is drawn first so the page fills at once. This reload then updates each
        // part as its callback arrives.
        presenter.loadMineData();
    }

    public void scrollToTop() {
        // Can be called when no view exists, in which case the scroll is skipped.
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.loadMineData();
        // As on the home page, the spinner stops after a fixed second.
        new Handler().postDelayed(this::finishRefresh, 1000);
    }

    private void finishRefresh() {
        // The bound field is nulled on unbind, and this can run after the view is gone.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    private void refreshMenus() {
        // The list is filtered in place afterwards, so the presenter has to return a modifiable
        // list.
        List<MineMenuBean> menus = presenter.getMineMenus(mallPhone);
        if (hasInvited) {
            // An explicit iterator is used because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            Iterator<MineMenuBean> iterator = menus.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getMineMenuType() == MineMenuType.BE_INVITE) {
                    iterator.remove();
                }
            }
        }
        // The phone and the message dot are reapplied after every rebuild. "1" turns the dot on
        // and null clears it, taken from the saved flag.
        menuAdapter.setPhoneNumber(mallPhone);
        menuAdapter.setData(menus);
        menuAdapter.updateTipsByType(MineMenuType.MESSAGE_CENTER, hasUnreadMessage ? "1" : null);
    }

    private void refreshViews() {
        // mAvatarIv stands in for all bound views: null means there is no view, so nothing is
        // drawn.
        if (mAvatarIv == null) {
            return;
        }
        // With trade off, the account block, the function grid and the certification block are
        // hidden. Sign-in needs both trade on and a login.
        boolean showTrade = TradeSettingsManager.getInstance().isShowTrade();
        boolean isLogin = UserManager.getInstance().isLogin();
        mUserAccountView.setVisibility(showTrade ? View.VISIBLE : View.GONE);
        mFunctionRv.setVisibility(showTrade ? View.VISIBLE : View.GONE);
        mClsImageState.setVisibility(showTrade ? View.VISIBLE : View.GONE);
        mClsSign.setVisibility(showTrade && isLogin ? View.VISIBLE : View.GONE);
        refreshUserInfo();
        refreshExperience();
        refreshAccount();
        // While logged in, the dot stays as showBindResult last set it.
        if (!isLogin) {
            mRedPointIv.setVisibility(View.GONE);
        }
    }

    private void refreshUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            // The user info is taken to be present whenever isLogin is true.
            UserBean user = UserManager.getInstance().getUserInfo();
            Glide.with(this)
                    .load(user.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(mAvatarIv);
            mNickNameTv.setText(user.getNickname());
            mNickNameTv.setVisibility(View.VISIBLE);
            mLoginTv.setVisibility(View.GONE);
            // Selected shows the "verified" state image.
            mImageState.setSelected(user.isHasRealName());
        } else {
            mAvatarIv.setImageResource(R.mipmap.icon_avatar_default);
            mNickNameTv.setVisibility(View.GONE);
            mLoginTv.setVisibility(View.VISIBLE);
            // The login prompt's format string receives the app name as its argument.
            mLoginTv.setText(getString(R.string.please_login, getString(R.string.app_name)));
            mImageState.setSelected(false);
        }
    }

    private void refreshExperience() {
        UserExperienceBean experience = UserManager.getInstance().getUserExperience();
        // When logged out, or before any experience has loaded, the level is hidden, "--" is shown
        // and the bar is empty.
        if (!UserManager.getInstance().isLogin() || experience == null) {
            mLevelTv.setVisibility(View.GONE);
            mExperienceTv.setText("--");
            mExperiencePb.setProgress(0);
            return;
        }
        mLevelTv.setVisibility(View.VISIBLE);
        mLevelTv.setText(getString(R.string.user_level, experience.getLevel()));
        long current = experience.getExperience();
        long next = experience.getNextExperience();
        // A top level without a next threshold (0) shows its experience alone and a full bar.
        mExperienceTv.setText(next > 0 ? current + "/" + next : String.valueOf(current));
        mExperiencePb.setMax(100);
        // A percentage capped at 100 and truncated by long division. 250 of 1000 gives 25, 999 of
        // 1000 gives 99, and 1200 of 1000 gives 100. The long arithmetic keeps current*100 from
        // overflowing int.
        mExperiencePb.setProgress(next > 0 ? (int) Math.min(100, current * 100 / next) : 100);
    }

    private void refreshAccount() {
        if (UserManager.getInstance().isLogin()) {
            // The coupon count is left as it is here; showTaskCount sets it.
            mUserAccountView.setAccountBalance(UserManager.getInstance().getAccountBalance());
            mUserAccountView.setUserExperience(UserManager.getInstance().getUserExperience());
        } else {
            // Logged out, all three are cleared, including the coupon count that only
            // showTaskCount fills.
            mUserAccountView.setAccountBalance(null);
            mUserAccountView.setUserExperience(null);
            mUserAccountView.setCouponCount(null);
        }
    }

    @OnClick({R.id.tv_sign, R.id.tv_membership_benefits, R.id.const_image_state, R.id.rl_user_info, R.id.rl_level_info})
    public void onViewClick(View view) {
        // Every entry except certification needs a login. When logged out, the tap calls
        // LoginActivity.reportLoginShow with a label naming where it came from.
        boolean isLogin = UserManager.getInstance().isLogin();
        switch (view.getId()) {
            case R.id.rl_user_info:
                if (isLogin) {
                    SettingsActivity.start(getContext());
                } else {
                    LoginActivity.reportLoginShow("我的-顶部-用户信息");
                }
                break;
            case R.id.tv_sign:
                // Sign-in lives in the task centre.
                if (isLogin) {
                    RouteNavigator.navigateTo(NetConstants.PageUrls.taskCenterUrl);
                } else {
                    LoginActivity.reportLoginShow("我的-顶部-签到");
                }
                break;
            // The level block and the benefits text share one destination.
            case R.id.rl_level_info:
            case R.id.tv_membership_benefits:
                if (isLogin) {
                    AgentWebActivity.launch(NetConstants.PageUrls.expCenterUrl, null);
                } else {
                    LoginActivity.reportLoginShow("我的-顶部-会员权益");
                }
                break;
            case R.id.const_image_state:
                // Certification opens without a login check.
                NameCertificationActivity.start();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // The flag is reset on every login change, so the "be invited" entry comes back until
        // showInviteState reports otherwise.
        hasInvited = false;
        // Before the first view there is nothing to redraw; onResume loads everything then.
        if (mAvatarIv == null) {
            return;
        }
        refreshMenus();
        refreshViews();
        presenter.loadMineData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // Only the profile part is redrawn for this event.
        if (mAvatarIv != null) {
            refreshUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserExperienceInfoUpdateEvent(UserExperienceInfoUpdateEvent event) {
        if (mAvatarIv != null) {
            // Experience also appears in the account view, so both parts are redrawn.
            refreshExperience();
            refreshAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBalanceEvent(AccountBalanceEvent event) {
        if (mAvatarIv != null) {
            // Only the account block is redrawn; the balance is read again from UserManager.
            refreshAccount();
        }
    }

    /**
     * Logged out (the presenter's unlogged view): only the public parts of the page stay filled.
     */
    @Override
    public void showLoading4() {
        // Redraws from the managers, then clears the task label and the message dot.
        refreshViews();
        functionAdapter.updateLabelByType(MineFunctionType.TASK_CENTER, false);
        // Reset so that later menu rebuilds do not bring the dot back.
        hasUnreadMessage = false;
        menuAdapter.updateTipsByType(MineMenuType.MESSAGE_CENTER, null);
    }

    /**
     * Real-name reward text, shown on the bank card function.
     */
    @Override
    public void showError(String msg) {
        functionAdapter.updateDescribeByType(MineFunctionType.BANK_CARD, msg);
    }

    /**
     * Whether the user has signed in today.
     */
    @Override
    public void showSignResult(boolean isSuccess) {
        // The selected state and the text both follow the result, so false clears an earlier
        // signed-in state.
        mSignTv.setSelected(isSuccess);
        mSignTv.setText(isSuccess ? R.string.signed_in : R.string.sign_in);
    }

    /**
     * Number of usable coupons.
     */
    @Override
    public void showTaskCount(int count) {
        // Called only with a count. When logged out, refreshAccount passes null instead.
        mUserAccountView.setCouponCount(count);
    }

    /**
     * Whether a task is finished and its reward waits in the task centre.
     */
    @Override
    public void showVerifyResult(boolean isSuccess) {
        functionAdapter.updateLabelByType(MineFunctionType.TASK_CENTER, isSuccess);
    }

    /**
     * Whether a level-up gift waits to be claimed: the red dot on the level block.
     */
    @Override
    public void showBindResult(boolean isSuccess) {
        // Set both ways, so a claimed gift removes the dot.
        mRedPointIv.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether there are unread messages: the message centre entry gets its dot.
     */
    @Override
    public void showShareResult(boolean isSuccess) {
        // Saved so that refreshMenus can restore the dot after it rebuilds the list.
        hasUnreadMessage = isSuccess;
        menuAdapter.updateTipsByType(MineMenuType.MESSAGE_CENTER, isSuccess ? "1" : null);
    }

    /**
     * Mall phone number.
     */
    @Override
    public void showShareInfo(String share) {
        // Stored before the rebuild because refreshMenus reads it for both the menu list and the
        // adapter's phone number.
        mallPhone = share;
        refreshMenus();
    }

    @Override
    public void showInviteState(InviteStateBean inviteState) {
        // The menu is rebuilt at once so the "be invited" entry is dropped or restored.
        hasInvited = InviteUtils.hasInvited(inviteState);
        refreshMenus();
    }

    /**
     * Presenter messages are dropped without being shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
