/*
 * Shows a tabbed ranking screen: a ViewPager holds a daily and a weekly profit fragment, and a
 * MagicIndicator title bar stays bound to it. The daily fragment calls back into onResult, which
 * fills the bottom card for the current user (nickname, avatar, points, gap to the entry ranked
 * above) and starts a one-shot daily countdown. The weekly fragment calls onFirstMasterLoaded,
 * which starts a separate weekly countdown. tabPosition, updated on every page change, decides
 * which header, timer and bottom card are visible and what the right-hand title button opens. Both
 * countdown subscriptions are disposed in onDestroy.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;
import com.smart.dntz.ui.dialog.RankingRulesDialog;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Reached through the "/profit/rank" route. It serves as fragment provider for the pager adapter
 * and as listener for both ranking fragments.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/profit/rank")
public class ProfitRankingActivity extends BaseActivity
        implements TabFragmentAdapter.FragmentProvider, DailyProfitFragment.OnProfitResultListener,
        WeeklyProfitFragment.WeeklyRankingListener {
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_right)
    public TextView mRightTv;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Index of the selected page, where 0 is the daily list and anything else is the weekly list.
     * It is read by onResult and by the right-hand title button.
     */
    private int tabPosition;

    @BindView(R.id.tv_day_update_time)
    public TextView mTvDayUpdateTime;
    @BindView(R.id.tv_week_update_time)
    public TextView mTvWeekUpdateTime;
    @BindView(R.id.ll_time)
    public LinearLayout mLlTime;
    @BindView(R.id.tv_time_hour)
    public TextView mTvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView mTvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView mTvTimeSec;
    @BindView(R.id.bottom_view)
    public ConstraintLayout mItemProfitCsl;
    @BindView(R.id.week_bottom_view)
    public ConstraintLayout mItemWeeklyProfitCsl;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_highest_winning)
    public TextView mWeekGainRateTv;
    @BindView(R.id.tv_reward_point)
    public TextView mRewardPointTv;

    /**
     * Intent extra holding the page to open first. When it is absent, initData falls back to 0.
     */
    public static String TAB_POSITION_KEY = "tab_position";
    /**
     * Replaced by each onResult call. getDifferenceAmount and the points display index into it by
     * rank.
     */
    private List<DailyProfitResult.DailyProfitBean> profitList;

    /**
     * Non-null and not disposed while a countdown runs. The start methods check this so repeated
     * callbacks do not stack timers, and onDestroy disposes it.
     */
    private Disposable dayDisposable;
    private Disposable weekDisposable;

    /**
     * Adds no tab extra, so the screen opens on the daily page.
     */
    public static void launchRanking() {
        ARouter.getInstance()
                .build("/profit/rank")
                .navigation();
    }

    /**
     * Returns the profit gap between a reference list entry and the user's amount as a plain
     * string, or "" when the list is empty or either amount is null. Example: the entry holds
     * 150.00 and the user holds 100.00, so 50.00 becomes 5E+1 after stripTrailingZeros and "50"
     * after toPlainString.
     */
    private String getDifferenceAmount(DailyProfitResult data, int index) {
        String differenceAmount = "";
        if (profitList != null && profitList.size() > 0) {
            if (index > profitList.size()) {
                return "";
            }
            // -1 stands for a user who is not ranked, so the comparison is made against the last
            // entry of the list.
            if (index == -1) {
                index = profitList.size() - 1;
            }
            DailyProfitResult.DailyProfitBean value = profitList.get(index);
            // If the chosen row is the user's own, the gap is measured against the row just above
            // it instead.
            if (value.isMyself()) {
                value = profitList.get(index - 1);
            }
            BigDecimal mDecimal = value.getProfitAmount();
            BigDecimal otherDecimal = data.getProfitAmount();
            if (mDecimal != null && otherDecimal != null) {
                differenceAmount = mDecimal.subtract(otherDecimal).stripTrailingZeros().toPlainString();
            }
        }
        return differenceAmount;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Sets the status bar mode before returning the layout id that the base activity inflates.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_profit_ranking;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabPosition = getIntent().getIntExtra(TAB_POSITION_KEY, 0);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.profit_ranking_titles));
        mTitleTv.setText(getString(R.string.ranking_list));
        mRightTv.setText(getString(R.string.day_list_rules));
        mRightTv.setVisibility(View.VISIBLE);
        // The adapter asks this activity, through getFragment, for the fragment at each position.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), this, list);
        mViewPager.setAdapter(adapter);
        CommonNavigator indicator = createTabIndicator(list);
        mMagicIndicator.setNavigator(indicator);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(tabPosition);
        // The page listener is added only after setCurrentItem, so the visibility for the starting
        // page has to be applied here.
        if (tabPosition == 0) {
            setTimeModeVisibility(true);
        } else {
            setTimeModeVisibility(false);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so that later onResult calls and the right-hand button act on the page
                // now showing.
                tabPosition = position;
                if (position == 0) {
                    setTimeModeVisibility(true);
                } else {
                    setTimeModeVisibility(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Switches the header and bottom area between daily mode (day update time, hour/minute/second
     * timer, user card) and weekly mode (week update time, weekly card).
     */
    private void setTimeModeVisibility(boolean isDay) {
        if (isDay) {
            mTvDayUpdateTime.setVisibility(View.VISIBLE);
            mTvWeekUpdateTime.setVisibility(View.GONE);
            mLlTime.setVisibility(View.VISIBLE);
            mTvTimeHour.setVisibility(View.VISIBLE);
            mTvTimeMin.setVisibility(View.VISIBLE);
            mTvTimeSec.setVisibility(View.VISIBLE);
            // The daily user card is shown only to a logged-in user.
            if (UserManager.getInstance().isLogin()) {
                mItemProfitCsl.setVisibility(View.VISIBLE);
            } else {
                mItemProfitCsl.setVisibility(View.GONE);
            }
            mItemWeeklyProfitCsl.setVisibility(View.GONE);
        } else {
            mTvDayUpdateTime.setVisibility(View.GONE);
            mTvWeekUpdateTime.setVisibility(View.VISIBLE);
            mLlTime.setVisibility(View.GONE);
            mTvTimeHour.setVisibility(View.GONE);
            mTvTimeMin.setVisibility(View.GONE);
            mTvTimeSec.setVisibility(View.GONE);
            mItemProfitCsl.setVisibility(View.GONE);
            mItemWeeklyProfitCsl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the daily fragment with the ranking data. The rank string picks both the label
     * text and the list row whose points are shown.
     */
    @Override
    public void onResult(DailyProfitResult data) {
        profitList = data.getProfitList();
        // Touches the daily card only while the daily page is selected, so that a late result does
        // not show it over the weekly page.
        if (tabPosition == 0) {
            if (UserManager.getInstance().isLogin()) {
                mItemProfitCsl.setVisibility(View.VISIBLE);
            } else {
                mItemProfitCsl.setVisibility(View.GONE);
            }
        }
        String rank = data.getRank();
        if (!TextUtils.isEmpty(rank)) {
            // Ranks 1 to 3 use fixed labels. Ranks 2 and 3 compare against rows 0 and 1, that is,
            // first and second place.
            if ("1".equals(rank)) {
                mWeekGainRateTv.setText("今日的运气王");
                mRewardPointTv.setText(String.valueOf(profitList.get(0).getPoint()));
            } else if ("2".equals(rank)) {
                mWeekGainRateTv.setText(getString(R.string.master_difference_amount, "第一名",
                        getDifferenceAmount(data, 0)));
                mRewardPointTv.setText(String.valueOf(profitList.get(1).getPoint()));
            } else if ("3".equals(rank)) {
                mWeekGainRateTv.setText(getString(R.string.master_difference_amount, "第二名",
                        getDifferenceAmount(data, 1)));
                mRewardPointTv.setText(String.valueOf(profitList.get(2).getPoint()));
            } else {
                // Any other rank r reads row r-1. Example: rank "5" reads row 4, and when that row
                // is the user's own, getDifferenceAmount steps up to row 3.
                mWeekGainRateTv.setText(getString(R.string.master_difference_amount, "上一名",
                        getDifferenceAmount(data, Integer.valueOf(rank) - 1)));
                mRewardPointTv.setText(String.valueOf(profitList.get(Integer.valueOf(rank) - 1).getPoint()));
            }
        } else {
            // An empty rank means the user is off the list: 0 points, and the gap to the last
            // listed entry.
            mRewardPointTv.setText("0");
            mWeekGainRateTv.setText(getString(R.string.different_from_the_list, getDifferenceAmount(data, -1)));
        }
        mNickNameTv.setText(data.getNickname());
        Glide.with(this)
                .load(data.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);
        // Only the first call starts a timer; while it runs, later results leave it alone.
        startDayCountdown(data);
    }

    private void startDayCountdown(DailyProfitResult data) {
        // Keeps a running timer instead of restarting it.
        if (dayDisposable != null && !dayDisposable.isDisposed()) {
            return;
        }
        long endTime = data.getEndTime();
        long duration = endTime - System.currentTimeMillis();
        // When the end time has passed, all fields show 00 and no timer starts.
        if (duration <= 0) {
            mTvTimeHour.setText("00");
            mTvTimeMin.setText("00");
            mTvTimeSec.setText("00");
            return;
        }
        // Emits once a second, starting immediately, duration/1000+1 times. Example: duration 5500
        // ms gives 6 ticks, showing 5500 ms at tick 0 and 500 ms (00:00:00) at tick 5.
        dayDisposable = Observable.intervalRange(0, duration / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long countNum = duration - aLong * 1000;
                    // Hours are taken modulo one day. Example: 90061000 ms (25 h 1 min 1 s) leaves
                    // 3661000 ms, which shows as hour 01.
                    long hour = countNum % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);//小时
                    long minute = countNum % (60 * 60 * 1000) / (60 * 1000);//分钟
                    long second = countNum % (60 * 1000) / 1000;//秒
                    mTvTimeHour.setText(DateUtils.getZeroPrefix(hour) + hour);
                    mTvTimeMin.setText(DateUtils.getZeroPrefix(minute) + minute);
                    mTvTimeSec.setText(DateUtils.getZeroPrefix(second) + second);
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Does nothing for a null bean or while a weekly timer is already running.
     */
    private void startWeekCountdown(MasterBean data) {
        if (weekDisposable != null && !weekDisposable.isDisposed()) {
            return;
        }
        if (data != null) {
            long endTime = data.getEndTime();
            long duration = endTime - System.currentTimeMillis();
            // intervalRange rejects a negative count
            if (duration < 0) {
                return;
            }
            // On each tick i, the label shows duration minus i*1000 ms, formatted by
            // DateUtils.formatCountdown inside the week_stop_time string.
            weekDisposable = Observable.intervalRange(0, duration, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        long milliseconds = duration - aLong * 1000;
                        mTvWeekUpdateTime.setText(getString(R.string.week_stop_time,
                                DateUtils.formatCountdown(milliseconds)));
                    }, throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Called by the weekly fragment once its first entry has loaded.
     */
    @Override
    public void onFirstMasterLoaded(MasterBean master) {
        startWeekCountdown(master);
    }

    /**
     * Builds the title strip: each title view comes from PagerTitleFactory, and tapping it selects
     * that page.
     */
    @NonNull
    private CommonNavigator createTabIndicator(List<String> titleList) {
        CommonNavigator indicator = new CommonNavigator(this);
        indicator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView indicator = PagerTitleFactory.createProfitTitleView(context, titleList.get(index));
                indicator.setOnClickListener(view -> onTitleClicked(index, view));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn; only the title views show the selection.
                return null;
            }

            private void onTitleClicked(int index, View v) {
                mViewPager.setCurrentItem(index);
            }
        });
        // Adjust mode spreads the titles evenly across the strip's width.
        indicator.setAdjustMode(true);
        return indicator;
    }

    /**
     * Position 0 gets the daily fragment and position 1 the weekly one, each with this activity as
     * its listener. Any other position gets null.
     */
    @Override
    public Fragment getFragment(int position) {
        if (position == 0) {
            return DailyProfitFragment.newInstance(this);
        } else if (position == 1) {
            //第二个界面
            return WeeklyProfitFragment.newInstance(this);
        }
        return null;
    }

    @OnClick(R.id.tag_profit_tv)
    public void onClick(View v) {
        if (v.getId() == R.id.tag_profit_tv) {
            MainActivity.startMainWithTab("tab_quotation");
        }
    }

    /**
     * Disposes both timers so no tick updates views after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dayDisposable != null) {
            dayDisposable.dispose();
        }
        if (weekDisposable != null) {
            weekDisposable.dispose();
        }
    }

    /**
     * Back closes the screen. The profit tag and the order button open the main screen on its
     * quotation tab.
     */
    @OnClick({R.id.iv_back, R.id.tag_profit_tv, R.id.tv_right, R.id.tv_goto_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tag_profit_tv:
            case R.id.tv_goto_order:
                MainActivity.startMainWithTab("tab_quotation");
                break;
            case R.id.tv_right:
                // On the daily page the rules dialog opens, with rapid repeat taps ignored. Any
                // other page opens the rule web page.
                if (tabPosition == 0) {
                    if (!AppUtils.isFastClick()) {
                        RankingRulesDialog.showRankingRulesDialog(getSupportFragmentManager());
                    }
                } else {
                    AgentWebActivity.launch(NetConstants.PageUrls.ruleCallUrl, null);
                }
                break;
            default:
                break;
        }
    }
}
