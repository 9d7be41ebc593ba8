/*
 * Fills the five text view fields of TradeCompensateDialog and sends the action button's clicks to
 * onViewClicked. Each plain field is found by id and type-checked. The button is both a field and
 * a click source, so it is looked up once, cast to TextView, and also kept in buttonView so its
 * listener can be removed later. unbind() nulls the target, clears all five fields on the dialog,
 * detaches the click listener, and throws if it is called twice.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class TradeCompensateDialog_ViewBinding implements Unbinder {
  private TradeCompensateDialog target;

  private View buttonView;

  @UiThread
  public TradeCompensateDialog_ViewBinding(TradeCompensateDialog target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
    target.mWinTv = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mWinTv'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing tv_button reports both
    // bindings in the error.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mButtonTv' and method 'onViewClicked'");
    // castView checks the type of the view already found and throws if it is not a TextView.
    target.mButtonTv = Utils.castView(view, R.id.tv_button, "field 'mButtonTv'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFightingMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_fighting_msg, "field 'mFightingMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCompensateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mIntegralTv = null;
    target.mWinTv = null;
    target.mButtonTv = null;
    target.mFightingMsgTv = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
