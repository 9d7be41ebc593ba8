/*
 * Binds ProfitRankingActivity's annotated fields to views under a root view and wires their clicks
 * to the activity's handlers. Clicks go through debouncing listeners. unbind clears the fields,
 * detaches every listener it set and blocks a second unbind.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Unbinder so the binding can be cleared once the activity's views are no longer
 * needed.
 */
public class ProfitRankingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to detect a repeated call.
   */
  private ProfitRankingActivity target;

  /**
   * Views that got click listeners are kept so unbind can detach those listeners.
   */
  private View rightTvView;
  private View profitTagView;
  private View backView;
  private View orderView;

  @UiThread
  public ProfitRankingActivity_ViewBinding(ProfitRankingActivity target) {
    // With only an activity given, the window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitRankingActivity_ViewBinding(final ProfitRankingActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    View view;
    // tv_right is looked up once and used both as the mRightTv field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener collapses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvDayUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_day_update_time, "field 'mTvDayUpdateTime'", TextView.class);
    target.mTvWeekUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_week_update_time, "field 'mTvWeekUpdateTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'mTvTimeHour'", TextView.class);
    target.mTvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'mTvTimeMin'", TextView.class);
    target.mTvTimeSec = Utils.findRequiredViewAsType(source, R.id.tv_time_sec, "field 'mTvTimeSec'", TextView.class);
    target.mItemProfitCsl = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mItemProfitCsl'", ConstraintLayout.class);
    target.mItemWeeklyProfitCsl = Utils.findRequiredViewAsType(source, R.id.week_bottom_view, "field 'mItemWeeklyProfitCsl'", ConstraintLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_highest_winning, "field 'mWeekGainRateTv'", TextView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_profit_tv, "method 'onClick' and method 'onViewClicked'");
    profitTagView = view;
    // A tap on tag_profit_tv runs onClick first and then onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRankingActivity target = this.target;
    // Clearing the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference from the activity so it no longer holds the layout.
    target.mTitleTv = null;
    target.mRightTv = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTvDayUpdateTime = null;
    target.mTvWeekUpdateTime = null;
    target.mLlTime = null;
    target.mTvTimeHour = null;
    target.mTvTimeMin = null;
    target.mTvTimeSec = null;
    target.mItemProfitCsl = null;
    target.mItemWeeklyProfitCsl = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mWeekGainRateTv = null;
    target.mRewardPointTv = null;

    // Detaches each listener before dropping the stored view, so no click reaches the cleared
    // target.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    profitTagView.setOnClickListener(null);
    profitTagView = null;
    backView.setOnClickListener(null);
    backView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
