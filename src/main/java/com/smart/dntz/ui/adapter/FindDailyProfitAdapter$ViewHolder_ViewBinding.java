/*
 * Connects a FindDailyProfitAdapter row holder to its seven views: avatar, ranking badge,
 * nickname, gain text, rate tag, level and reward points. The constructor looks each one up by id
 * in the row view. unbind() marks the binding cleared and then nulls every field. Every lookup is
 * required, and the adapter uses this holder for both of its row layouts, so both layouts must
 * contain all seven ids.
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

public class FindDailyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindDailyProfitAdapter.ViewHolder target;

  @UiThread
  public FindDailyProfitAdapter$ViewHolder_ViewBinding(
      FindDailyProfitAdapter.ViewHolder target, View source) {
    this.target = target;

    // mfirstImg gets the first_img view, which is the image the adapter loads the avatar into.
    target.mfirstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'mfirstImg'", ImageView.class);
    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    // profitRateTag is bound the same way even though its text is the same for every row.
    target.profitRateTag = Utils.findRequiredViewAsType(source, R.id.profit_rate_tag, "field 'profitRateTag'", TextView.class);
    target.mlevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mlevelTv'", TextView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDailyProfitAdapter.ViewHolder target = this.target;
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
  }
}
