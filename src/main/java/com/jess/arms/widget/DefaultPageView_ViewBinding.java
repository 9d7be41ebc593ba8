/*
 * Wires DefaultPageView's two ViewStub fields to the views found under a source view, and clears
 * them again on unbind.
 */
package com.jess.arms.widget;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmebex.base.R;

public class DefaultPageView_ViewBinding implements Unbinder {
  private DefaultPageView target;

  @UiThread
  public DefaultPageView_ViewBinding(DefaultPageView target) {
    // The target itself is used as the source, since DefaultPageView inflates its own layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public DefaultPageView_ViewBinding(DefaultPageView target, View source) {
    this.target = target;

    target.mNetworkErrorStub = Utils.findRequiredViewAsType(source, R.id.stub_network_error, "field 'mNetworkErrorStub'", ViewStub.class);
    target.mNoDataStub = Utils.findRequiredViewAsType(source, R.id.stub_no_data, "field 'mNoDataStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultPageView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkErrorStub = null;
    target.mNoDataStub = null;
  }
}
