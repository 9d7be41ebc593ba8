/*
 * Connects a FinancialEventAdapter row holder to its four views: time text, rating bar, country
 * image and content text. The constructor looks each one up by id in the row and writes it into
 * the holder. unbind() sets them back to null, so the holder no longer refers to the views. A
 * second unbind() call throws.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FinancialEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialEventAdapter.ViewHolder target;

  @UiThread
  public FinancialEventAdapter$ViewHolder_ViewBinding(
      FinancialEventAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    // Both presence and type are checked, so a rating_bar view that is not a RatingBar fails here
    // at bind time.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mCountryIv'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialEventAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, which is what the null check above tests.
    this.target = null;

    target.mTimeTv = null;
    target.mRatingBar = null;
    target.mCountryIv = null;
    target.mContentTv = null;
  }
}
