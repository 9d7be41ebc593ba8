/*
 * Wires the recharge image and the close button of ShowRealNameSuccessDialog to its onViewClicked
 * method. The one-argument constructor takes the activity window's decor view as the search root
 * and delegates to the two-argument one, which finds each required view, stores it and sets a
 * debouncing click listener. unbind() must be called once: it nulls the target and removes both
 * listeners so the views stop referencing the activity.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class ShowRealNameSuccessDialog_ViewBinding implements Unbinder {
  private ShowRealNameSuccessDialog target;

  private View rechargeIvView;

  private View closeBtnView;

  @UiThread
  public ShowRealNameSuccessDialog_ViewBinding(ShowRealNameSuccessDialog target) {
    // The decor view is the window's top-level view, so every id in the content layout is found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowRealNameSuccessDialog_ViewBinding(ShowRealNameSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recharge_iv, "method 'onViewClicked'");
    rechargeIvView = view;
    // The debouncing listener ignores a repeat click that arrives too soon after the previous one,
    // so a double tap does not navigate or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rechargeIvView.setOnClickListener(null);
    rechargeIvView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
