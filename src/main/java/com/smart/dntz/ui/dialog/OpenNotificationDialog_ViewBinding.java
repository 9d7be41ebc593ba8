/*
 * Connects an OpenNotificationDialog to its views. It sends taps on the start button and the close
 * icon to the activity's onViewClicked. It binds no fields, so unbind only has to drop the target
 * and detach the two listeners. Either lookup throws if its id is absent, and a second unbind
 * throws because the target is already null.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class OpenNotificationDialog_ViewBinding implements Unbinder {
  private OpenNotificationDialog target;

  private View startNowView;

  private View closeView;

  @UiThread
  public OpenNotificationDialog_ViewBinding(OpenNotificationDialog target) {
    // This form searches from the window's decor view, so it needs the activity's content to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenNotificationDialog_ViewBinding(OpenNotificationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_now_tv, "method 'onViewClicked'");
    startNowView = view;
    // Debounced so a quick double tap cannot open the settings twice or log the click event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    startNowView.setOnClickListener(null);
    startNowView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
