/*
 * Looks up the seven views of FinancialDataAdapter's holder by resource id and type and stores
 * them on the holder: a time label, a rating bar, a country image and four text fields. A lookup
 * throws with the field name if a view is absent or mistyped. unbind drops those references after
 * clearing the held target.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FinancialDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialDataAdapter.ViewHolder target;

  @UiThread
  public FinancialDataAdapter$ViewHolder_ViewBinding(FinancialDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mCountryIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mPreviousTv = Utils.findRequiredViewAsType(source, R.id.tv_previous, "field 'mPreviousTv'", TextView.class);
    target.mConsensusTv = Utils.findRequiredViewAsType(source, R.id.tv_consensus, "field 'mConsensusTv'", TextView.class);
    target.mActualTv = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'mActualTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // With the target nulled first, a second unbind reaches the null check and throws.
    FinancialDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mRatingBar = null;
    target.mCountryIv = null;
    target.mTitleTv = null;
    target.mPreviousTv = null;
    target.mConsensusTv = null;
    target.mActualTv = null;
  }
}
