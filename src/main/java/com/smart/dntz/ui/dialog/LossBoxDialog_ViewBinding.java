/*
 * Binds LossBoxDialog's views. The constructor assigns the dialog's public view fields from the
 * inflated layout and routes clicks on the box image and on the accept button to onViewClicked.
 * unbind undoes both steps. It keeps the two clickable views so their listeners can be removed
 * after the fields are cleared.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class LossBoxDialog_ViewBinding implements Unbinder {
  private LossBoxDialog target;

  /**
   * Kept for unbind; the same view is also stored in the dialog's mBoxIv field.
   */
  private View boxView;

  private View happyAcceptView;

  @UiThread
  public LossBoxDialog_ViewBinding(LossBoxDialog target, View source) {
    this.target = target;

    View view;
    target.mBoxCsl = Utils.findRequiredViewAsType(source, R.id.csl_box, "field 'mBoxCsl'", ConstraintLayout.class);
    target.mBoxBgIv = Utils.findRequiredViewAsType(source, R.id.iv_box_bg, "field 'mBoxBgIv'", ImageView.class);
    // Found once as a View, then cast for mBoxIv, because the same view is both a bound field and
    // a click target.
    view = Utils.findRequiredView(source, R.id.iv_box, "field 'mBoxIv' and method 'onViewClicked'");
    target.mBoxIv = Utils.castView(view, R.id.iv_box, "field 'mBoxIv'", ImageView.class);
    boxView = view;
    // Debounced, so a rapid double tap on the box does not run onViewClicked a second time before
    // the first call has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOpenBoxCsl = Utils.findRequiredViewAsType(source, R.id.csl_open_box, "field 'mOpenBoxCsl'", ConstraintLayout.class);
    target.mMysteryGiftBgIv = Utils.findRequiredViewAsType(source, R.id.iv_mystery_gift_bg, "field 'mMysteryGiftBgIv'", ImageView.class);
    target.mGoldOnlyCsl = Utils.findRequiredViewAsType(source, R.id.csl_gold_only, "field 'mGoldOnlyCsl'", ConstraintLayout.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
    target.mMysteryGiftRv = Utils.findRequiredViewAsType(source, R.id.rv_mystery_gift, "field 'mMysteryGiftRv'", RecyclerView.class);
    // The accept button has no field in the dialog, only this click route.
    view = Utils.findRequiredView(source, R.id.iv_happy_accept, "method 'onViewClicked'");
    happyAcceptView = view;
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
    LossBoxDialog target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxCsl = null;
    target.mBoxBgIv = null;
    target.mBoxIv = null;
    target.mOpenBoxCsl = null;
    target.mMysteryGiftBgIv = null;
    target.mGoldOnlyCsl = null;
    target.mIntegralTv = null;
    target.mMysteryGiftRv = null;

    boxView.setOnClickListener(null);
    boxView = null;
    happyAcceptView.setOnClickListener(null);
    happyAcceptView = null;
  }
}
