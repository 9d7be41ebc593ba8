/*
 * Shows one home-list row with a list of follow orders and a short profit ranking that switches
 * between a daily and a weekly view. The caller pushes data through updateData, which stores both
 * ranking lists in fields and fills the order list. The two tab TextViews hold the current choice
 * through their selected state, and a tab click swaps which adapter the shared ranking
 * RecyclerView shows. ButterKnife binds the views and click handlers, so the constructor binds
 * first and only then configures the lists.
 */
package com.smart.dntz.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.ui.adapter.FindDailyProfitAdapter;
import com.smart.dntz.ui.adapter.FindWeeklyProfitAdapter;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import java.util.List;

public class FollowOrderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_follow_order)
    public RecyclerView mFollowOrderRv;
    @BindView(R.id.rv_rank)
    public RecyclerView mRankRv;
    @BindView(R.id.tv_week_profit_ranking)
    public TextView mWeekProfitRankingTv;
    @BindView(R.id.tv_daily_profit_ranking)
    public TextView mDailyProfitRankingTv;

    private FollowOrderAdapter followOrderAdapter;
    /**
     * Both rank adapters live as long as the holder, but only one is attached to mRankRv at a
     * time, chosen by whichever tab is selected.
     */
    private FindWeeklyProfitAdapter weeklyProfitAdapter;
    private FindDailyProfitAdapter dailyProfitAdapter;

    /**
     * These are the latest lists from updateData, kept so a tab switch can show them again without
     * new data; both are null until the first update.
     */
    private List<MasterBean> masterList;
    private List<DailyProfitResult.DailyProfitBean> dailyProfitList;

    public FollowOrderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mFollowOrderRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        followOrderAdapter = new FollowOrderAdapter();
        mFollowOrderRv.setAdapter(followOrderAdapter);

        mRankRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // With nested scrolling off, the outer list handles scroll gestures made over the ranking
        // list.
        mRankRv.setNestedScrollingEnabled(false);
        weeklyProfitAdapter = new FindWeeklyProfitAdapter(itemView.getContext());
        // Only the weekly adapter gets an item click listener here; rows in the daily ranking have
        // none set.
        weeklyProfitAdapter.setOnItemClickListener(this::onRankItemClick);
        dailyProfitAdapter = new FindDailyProfitAdapter(itemView.getContext());
        // Daily is the default view: its adapter is attached first and its tab is marked selected
        // below, which is the state the refresh and click code read.
        mRankRv.setAdapter(dailyProfitAdapter);

        mDailyProfitRankingTv.setSelected(true);
    }

    /**
     * Finds the tapped weekly row by adapter position and opens that master's info page with its
     * user id, then records an analytics event.
     */
    private void onRankItemClick(View itemView, int position) {
        MasterInfoActivity.launch(weeklyProfitAdapter.getItem(position).getUserId());
        AnalyticsUtil.track("master_rank_times");
    }

    @OnClick({R.id.tv_week_profit_ranking, R.id.tv_daily_profit_ranking, R.id.tv_check_out_the_list})
    public void onViewClicked(View view) {
        // Each tab case acts only when its tab is not already selected, so a repeat tap neither
        // reloads nor re-attaches anything. The two tabs' selected flags are set as a pair, so
        // within this class one tab stays selected.
        switch (view.getId()) {
            case R.id.tv_week_profit_ranking:
                if (!mWeekProfitRankingTv.isSelected()) {
                    mWeekProfitRankingTv.setSelected(true);
                    mDailyProfitRankingTv.setSelected(false);
                    refreshWeeklyRank();
                }
                break;
            case R.id.tv_daily_profit_ranking:
                if (!mDailyProfitRankingTv.isSelected()) {
                    mDailyProfitRankingTv.setSelected(true);
                    mWeekProfitRankingTv.setSelected(false);
                    refreshDailyRank();
                }
                break;
            // Opens the full ranking screen on the tab that matches the current choice: weekly
            // maps to tab index 1 and daily to 0.
            case R.id.tv_check_out_the_list:
                Intent intent = new Intent(itemView.getContext(), ProfitRankingActivity.class);
                if (mWeekProfitRankingTv.isSelected()) {
                    intent.putExtra(ProfitRankingActivity.TAB_POSITION_KEY, 1);
                } else if (mDailyProfitRankingTv.isSelected()) {
                    intent.putExtra(ProfitRankingActivity.TAB_POSITION_KEY, 0);
                }
                itemView.getContext().startActivity(intent);
                AnalyticsTracker.trackEvent(view.getContext(), "follow_order_rank_click");
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless the daily tab is selected. A list longer than two is cut to its first
     * three entries, so ten entries become entries 0 to 2. A list of exactly three is unchanged,
     * and null or shorter lists pass through. The cut view replaces the stored field.
     */
    private void refreshDailyRank() {
        if (mDailyProfitRankingTv.isSelected()) {
            if (dailyProfitList != null && dailyProfitList.size() > 2) {
                dailyProfitList = dailyProfitList.subList(0, 3);
            }

            dailyProfitAdapter.setData(dailyProfitList);
            dailyProfitAdapter.notifyDataSetChanged();
            // Re-attaching the daily adapter is what moves mRankRv back from the weekly adapter
            // after a tab change.
            mRankRv.setAdapter(dailyProfitAdapter);
        }
    }

    /**
     * Does nothing unless the weekly tab is selected; it shows the stored weekly list without
     * cutting it and puts the weekly adapter on mRankRv.
     */
    private void refreshWeeklyRank() {
        if (mWeekProfitRankingTv.isSelected()) {
            weeklyProfitAdapter.setData(masterList);
            weeklyProfitAdapter.notifyDataSetChanged();
            mRankRv.setAdapter(weeklyProfitAdapter);
        }
    }

    /**
     * Stores both ranking lists and caps the orders at twenty, so 35 orders show only the first 20
     * and null passes through. It then refreshes the daily ranking, which has no effect while the
     * weekly tab is selected.
     */
    public void updateData(List<FollowOrderBean> orders, List<MasterBean> weeklyMaster, List<DailyProfitResult.DailyProfitBean> dailyMaster) {
        masterList = weeklyMaster;
        dailyProfitList = dailyMaster;
        if (orders != null && orders.size() > 20) {
            orders = orders.subList(0, 20);
        }

        followOrderAdapter.setOrders(orders);
        followOrderAdapter.notifyDataSetChanged();

        refreshDailyRank();
    }
}
