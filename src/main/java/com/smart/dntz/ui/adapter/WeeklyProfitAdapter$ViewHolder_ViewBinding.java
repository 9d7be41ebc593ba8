/*
 * Binds the views of one WeeklyProfitAdapter.ViewHolder to its public fields and later clears
 * them. The constructor looks up each view in source by id and casts it to the declared type.
 * unbind drops every reference and works only once per binding. ButterKnife.bind in the holder
 * finds this class by the holder's binary name plus _ViewBinding.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class WeeklyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeeklyProfitAdapter.ViewHolder mHolder;

  @UiThread
  public WeeklyProfitAdapter$ViewHolder_ViewBinding(WeeklyProfitAdapter.ViewHolder holder,
      View source) {
    this.mHolder = holder;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that message.
    holder.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    holder.mRankingTv = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mRankingTv'", TextView.class);
    holder.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    holder.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    // The view with id level_iv must be a TextView for this cast to pass.
    holder.leaveTv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'leaveTv'", TextView.class);
    holder.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    holder.tagProfitTv = Utils.findRequiredViewAsType(source, R.id.tag_profit_tv, "field 'tagProfitTv'", TextView.class);
    holder.mRewardTipTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'mRewardTipTv'", TextView.class);
    holder.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyProfitAdapter.ViewHolder holder = this.mHolder;
    if (holder == null) {
      // A second unbind call fails here, because the first call set mHolder to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.mHolder = null;

    holder.mRankingIv = null;
    holder.mRankingTv = null;
    holder.mAvatarIv = null;
    holder.mNickNameTv = null;
    holder.leaveTv = null;
    holder.mWeekGainRateTv = null;
    holder.tagProfitTv = null;
    holder.mRewardTipTv = null;
    holder.mRewardPointTv = null;
  }
}
