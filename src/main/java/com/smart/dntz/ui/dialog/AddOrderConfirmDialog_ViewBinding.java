/*
 * Binds AddOrderConfirmDialog to its inflated layout. The constructor looks up the checkbox and
 * assigns it to the dialog's public field. It also attaches debounced click listeners to the
 * cancel and confirm containers, and both listeners forward to the dialog's single onViewClick
 * switch. unbind() reverses every step and may run only once per binding.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class AddOrderConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the dialog's field. It is set to null there to mark the binding as
   * cleared.
   */
  private AddOrderConfirmDialog target;

  /**
   * Kept only so unbind() can detach the listener from this view.
   */
  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public AddOrderConfirmDialog_ViewBinding(AddOrderConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is absent from the layout or the view is not
    // an AppCompatCheckBox.
    target.mNotPromptCb = Utils.findRequiredViewAsType(source, R.id.cb_not_prompt, "field 'mNotPromptCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onViewClick'");
    viewCancel = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of clicks triggers
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'onViewClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderConfirmDialog target = this.target;
    // A second unbind() call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotPromptCb = null;

    // Detaching the listeners stops the views from calling back into a dialog whose bindings are
    // gone.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
