/*
 * Attaches tap listeners to the background image and close icon of PlaceOrderSuccessDialog, both
 * forwarding to its onViewClicked, and removes them again in unbind.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class PlaceOrderSuccessDialog_ViewBinding implements Unbinder {
  private PlaceOrderSuccessDialog target;

  /**
   * These are kept only so unbind can detach the listeners; no field of the target is assigned.
   */
  private View backgroundImageView;
  private View closeView;

  @UiThread
  public PlaceOrderSuccessDialog_ViewBinding(PlaceOrderSuccessDialog target) {
    // Searches the target's window decor view, so both ids must be present anywhere in the window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderSuccessDialog_ViewBinding(final PlaceOrderSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bg_img_iv, "method 'onViewClicked'");
    backgroundImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderSuccessDialog target = this.target;
    // A second unbind finds the target already null and throws instead of touching the cleared
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backgroundImageView.setOnClickListener(null);
    backgroundImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
