/*
 * Binds BankUnavailableDialog's OK button. The constructor finds the required view and gives it a
 * debounced listener that forwards to onViewClicked. unbind() clears the target and detaches the
 * listener, and it throws if it is called a second time.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class BankUnavailableDialog_ViewBinding implements Unbinder {
  private BankUnavailableDialog target;

  private View viewOk;

  @UiThread
  public BankUnavailableDialog_ViewBinding(BankUnavailableDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks ok_btn. The message names the handler method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    viewOk = view;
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
    BankUnavailableDialog target = this.target;
    // Guards against double unbinding, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
