/*
 * Connects the two buttons of RiskWarningDialog's layout to its onViewClicked handler, and
 * disconnects them again on unbind. The constructor finds each view by id under the given root,
 * keeps a reference to it and installs a debouncing click listener. unbind() drops the target and
 * clears both listeners, and it may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class RiskWarningDialog_ViewBinding implements Unbinder {
  private RiskWarningDialog target;

  private View tvISeeView;

  private View tvNeverNoticeView;

  @UiThread
  public RiskWarningDialog_ViewBinding(RiskWarningDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_i_see, "method 'onViewClicked'");
    tvISeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_never_notice, "method 'onViewClicked'");
    tvNeverNoticeView = view;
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
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvISeeView.setOnClickListener(null);
    tvISeeView = null;
    tvNeverNoticeView.setOnClickListener(null);
    tvNeverNoticeView = null;
  }
}
