/*
 * Binds the reward TextView of RealNameTipsDialog from the inflated layout and sends clicks on the
 * ok and close views to its onViewClicked through debouncing listeners. The constructor keeps
 * references to both views so that unbind can later remove their listeners and clear the field.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class RealNameTipsDialog_ViewBinding implements Unbinder {
  private RealNameTipsDialog target;

  private View okView;

  private View closeView;

  @UiThread
  public RealNameTipsDialog_ViewBinding(RealNameTipsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView.
    target.realNameRewardTipsTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_tips_tv, "field 'realNameRewardTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okView = view;
    // Repeated taps are ignored until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeView = view;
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
    RealNameTipsDialog target = this.target;
    // Fails on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameRewardTipsTv = null;

    // Removing the listeners stops the views from holding the dialog.
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
