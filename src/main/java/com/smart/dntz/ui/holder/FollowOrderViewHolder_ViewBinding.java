/*
 * Binds FollowOrderViewHolder's fields to the views in its row layout and sends clicks on the two
 * ranking tabs and the list button to onViewClicked; unbind undoes all of this. The constructor
 * looks up each view by id and fails if one is missing or has the wrong type. The three clickable
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FollowOrderViewHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    private FollowOrderViewHolder target;

    private View viewWeekProfitRanking;
    private View viewDailyProfitRanking;
    private View viewCheckOutTheList;

    @UiThread
    public FollowOrderViewHolder_ViewBinding(final FollowOrderViewHolder target, View source) {
        this.target = target;

        View view;
        target.mFollowOrderRv = Utils.findRequiredViewAsType(source, R.id.rv_follow_order, "field 'mFollowOrderRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv' and method 'onViewClicked'");
        target.mWeekProfitRankingTv = Utils.castView(view, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv'", TextView.class);
        viewWeekProfitRanking = view;
        // DebouncingOnClickListener drops a click that follows too closely on the one before, so a
        // rapid double tap on a tab reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv' and method 'onViewClicked'");
        target.mDailyProfitRankingTv = Utils.castView(view, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv'", TextView.class);
        viewDailyProfitRanking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRankRv'", RecyclerView.class);
        // The holder has no field for the list button, only a click handler, so this view is found
        // but never cast or assigned to the holder.
        view = Utils.findRequiredView(source, R.id.tv_check_out_the_list, "method 'onViewClicked'");
        viewCheckOutTheList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowOrderViewHolder target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the holder no longer refers to its layout, and any later use
        // of them throws NullPointerException.
        target.mFollowOrderRv = null;
        target.mWeekProfitRankingTv = null;
        target.mDailyProfitRankingTv = null;
        target.mRankRv = null;

        // Removing the listeners stops these views from calling back into a holder that has been
        // unbound.
        viewWeekProfitRanking.setOnClickListener(null);
        viewWeekProfitRanking = null;
        viewDailyProfitRanking.setOnClickListener(null);
        viewDailyProfitRanking = null;
        viewCheckOutTheList.setOnClickListener(null);
        viewCheckOutTheList = null;
    }
}
