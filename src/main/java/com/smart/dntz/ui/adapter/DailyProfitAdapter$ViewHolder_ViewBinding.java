/*
 * Wires the eight views of a DailyProfitAdapter row into its ViewHolder fields by id, and clears
 * them again on unbind. The constructor looks up each view under the given source view and casts
 * it to the field's type. unbind then nulls the same fields and drops the held holder, so each
 * binding can be unbound only once.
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

public class DailyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private DailyProfitAdapter.ViewHolder target;

  @UiThread
  public DailyProfitAdapter$ViewHolder_ViewBinding(DailyProfitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view has another
    // type, and the quoted field name appears in that error.
    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    target.mRankingTv = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mRankingTv'", TextView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'leaveTv'", TextView.class);
    target.tagProfitTv = Utils.findRequiredViewAsType(source, R.id.tag_profit_tv, "field 'tagProfitTv'", TextView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyProfitAdapter.ViewHolder target = this.target;
    // A second call finds null here and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankingIv = null;
    target.mRankingTv = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mWeekGainRateTv = null;
    target.leaveTv = null;
    target.tagProfitTv = null;
    target.mRewardPointTv = null;
  }
}
