/*
 * Connects a FindWeeklyProfitAdapter row holder to its eight views: avatar, ranking badge,
 * nickname, gain text, rate tag, level, reward points and the reward point label. The constructor
 * looks each one up by id in the row, and unbind() nulls them all after marking the binding
 * cleared. Every lookup is required, so both row layouts the adapter inflates must contain all
 * eight ids, including tv_reward_point_tag.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FindWeeklyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindWeeklyProfitAdapter.ViewHolder target;

  @UiThread
  public FindWeeklyProfitAdapter$ViewHolder_ViewBinding(
      FindWeeklyProfitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mfirstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'mfirstImg'", ImageView.class);
    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    target.profitRateTag = Utils.findRequiredViewAsType(source, R.id.profit_rate_tag, "field 'profitRateTag'", TextView.class);
    target.mlevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mlevelTv'", TextView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
    // tv_reward_point_tag is the only lookup not shared with the daily profit holder; a layout
    // missing it fails here.
    target.mRewardPointTag = Utils.findRequiredViewAsType(source, R.id.tv_reward_point_tag, "field 'mRewardPointTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindWeeklyProfitAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfirstImg = null;
    target.mRankingIv = null;
    target.mNickNameTv = null;
    target.mWeekGainRateTv = null;
    target.profitRateTag = null;
    target.mlevelTv = null;
    target.mRewardPointTv = null;
    // After this, the holder's fields are null until it is bound again.
    target.mRewardPointTag = null;
  }
}
