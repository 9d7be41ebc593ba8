/*
 * Binds a ThirdCouponViewHolder to its layout: two text views are stored on the holder, while the
 * close icon and the image view only get click listeners that forward to onViewClicked. unbind
 * nulls the fields, removes both listeners, and throws if called twice.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NewUserCouponDialog$ThirdCouponViewHolder_ViewBinding implements Unbinder {
  private NewUserCouponDialog.ThirdCouponViewHolder target;

  private View viewCloseImage;

  private View viewImage;

  @UiThread
  public NewUserCouponDialog$ThirdCouponViewHolder_ViewBinding(
      final NewUserCouponDialog.ThirdCouponViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCouponPrepay = Utils.findRequiredViewAsType(source, R.id.tv_coupon_prepay, "field 'tvCouponPrepay'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    // No holder field exists for this view, so the description passed for the error names only the
    // method.
    view = Utils.findRequiredView(source, R.id.close_image_view, "method 'onViewClicked'");
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view, "method 'onViewClicked'");
    viewImage = view;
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
    NewUserCouponDialog.ThirdCouponViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponPrepay = null;
    target.tvCouponName = null;

    // The listeners captured target, so they are detached before the saved views are dropped.
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
