/*
 * Connects PrivacyPolicyDialog to its inflated layout. The constructor looks up five TextViews by
 * id and stores them in the dialog's fields. It also sends clicks on the agree and refuse views to
 * onViewClicked through debouncing listeners. unbind undoes all of this and can run only once per
 * binding.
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

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding was already released.
   */
  private PrivacyPolicyDialog target;

  private View refuseView;

  private View agreeView;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.mWelcomeTv = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'mWelcomeTv'", TextView.class);
    target.mTips1Tv = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTips1Tv'", TextView.class);
    target.mTips2Tv = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTips2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mRefuseTv' and method 'onViewClicked'");
    target.mRefuseTv = Utils.castView(view, R.id.tv_refuse, "field 'mRefuseTv'", TextView.class);
    refuseView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgreeTv' and method 'onViewClicked'");
    target.mAgreeTv = Utils.castView(view, R.id.tv_agree, "field 'mAgreeTv'", TextView.class);
    agreeView = view;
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
    PrivacyPolicyDialog target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWelcomeTv = null;
    target.mTips1Tv = null;
    target.mTips2Tv = null;
    target.mRefuseTv = null;
    target.mAgreeTv = null;

    // Removing the listeners drops the views' references back to the dialog.
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
