/*
 * Assigns UrgentNoticeActivity's title text view and view stub from its layout, and sends
 * back-icon clicks to onViewClicked through a debouncing listener. unbind nulls both fields and
 * detaches the listener. A second unbind throws IllegalStateException.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class UrgentNoticeActivity_ViewBinding implements Unbinder {
  private UrgentNoticeActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View backView;

  @UiThread
  public UrgentNoticeActivity_ViewBinding(UrgentNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrgentNoticeActivity_ViewBinding(UrgentNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Repeated clicks before the next frame are ignored, so a double tap reaches onViewClicked
    // once.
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
    UrgentNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mViewStub = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
