/*
 * Connects FollowOrderView to its layout. The constructor looks up nine display views by id and
 * stores them in the target's public fields. It then finds four clickable views and routes each
 * one through a debouncing listener to onViewClick. unbind reverses all of this by clearing the
 * target's fields and removing the listeners, and it may run only once. The one-argument
 * constructor uses the view itself as the root to search.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FollowOrderView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null marks the bindings as already released.
     */
    private FollowOrderView target;

    /**
     * Each clickable view is kept so that unbind can remove the listener installed on it.
     */
    private View userInfoClickView;
    private View commodityClickView;
    private View quotationClickView;
    private View followClickView;

    @UiThread
    public FollowOrderView_ViewBinding(FollowOrderView target) {
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowOrderView target = this.target;
        // A second call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAvatarIv = null;
        target.mNickNameTv = null;
        target.mWeekGainRateTv = null;
        target.mWinStreakTv = null;
        target.mLatestEarningsTv = null;
        target.mRiseOrFallTv = null;
        target.mCommodityNameTv = null;
        target.mPriceNumTv = null;
        target.mTimeTv = null;

        // Removing the listeners means they no longer hold the card through its child views.
        userInfoClickView.setOnClickListener(null);
        userInfoClickView = null;
        commodityClickView.setOnClickListener(null);
        commodityClickView = null;
        quotationClickView.setOnClickListener(null);
        quotationClickView = null;
        followClickView.setOnClickListener(null);
        followClickView = null;
    }

    @UiThread
    public FollowOrderView_ViewBinding(FollowOrderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not
        // of the given type.
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
        target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
        target.mWinStreakTv = Utils.findRequiredViewAsType(source, R.id.tv_win_streak, "field 'mWinStreakTv'", TextView.class);
        target.mLatestEarningsTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_earnings, "field 'mLatestEarningsTv'", TextView.class);
        target.mRiseOrFallTv = Utils.findRequiredViewAsType(source, R.id.tv_rise_or_fall, "field 'mRiseOrFallTv'", TextView.class);
        target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityNameTv'", TextView.class);
        target.mPriceNumTv = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'mPriceNumTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);

        // All four clicks go to the same onViewClick, which tells them apart by view id.
        userInfoClickView = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClick'");
        // DebouncingOnClickListener ignores a click that lands right after another accepted click,
        // so a fast double tap runs the handler only once.
        userInfoClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        commodityClickView = Utils.findRequiredView(source, R.id.ll_commodity, "method 'onViewClick'");
        commodityClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        quotationClickView = Utils.findRequiredView(source, R.id.tv_quotation, "method 'onViewClick'");
        quotationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        followClickView = Utils.findRequiredView(source, R.id.tv_follow_order, "method 'onViewClick'");
        followClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }
}
