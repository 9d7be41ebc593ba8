/*
 * Binds the key and value TextViews of a DescriptionKeyValueAdapter row to its ViewHolder by id,
 * and clears both fields when unbound.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class DescriptionKeyValueAdapter$ViewHolder_ViewBinding implements Unbinder {

  private DescriptionKeyValueAdapter.ViewHolder target;

  @UiThread
  public DescriptionKeyValueAdapter$ViewHolder_ViewBinding(
      DescriptionKeyValueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mKeyTv = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mKeyTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionKeyValueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.mKeyTv = null;
    target.mValueTv = null;
  }
}
