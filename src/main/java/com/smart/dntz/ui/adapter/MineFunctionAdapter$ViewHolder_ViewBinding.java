/*
 * Binds the icon, function name, description and label views of a "mine" function row to
 * MineFunctionAdapter.ViewHolder by looking each one up by id in the row view. unbind releases all
 * four fields.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class MineFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineFunctionAdapter.ViewHolder target;

  @UiThread
  public MineFunctionAdapter$ViewHolder_ViewBinding(MineFunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type. The quoted field
    // name is used in the message.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mFunctionNameTv = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'mFunctionNameTv'", TextView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribeTv'", TextView.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFunctionAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null and any further call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mFunctionNameTv = null;
    target.mDescribeTv = null;
    target.mLabelTv = null;
  }
}
