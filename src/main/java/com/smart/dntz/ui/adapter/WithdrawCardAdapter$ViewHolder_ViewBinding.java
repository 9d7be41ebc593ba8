/*
 * Binds the two text views of WithdrawCardAdapter.ViewHolder to its fields by id and clears them
 * again in unbind, which throws if the binding was already cleared.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class WithdrawCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawCardAdapter.ViewHolder mHolder;

  @UiThread
  public WithdrawCardAdapter$ViewHolder_ViewBinding(WithdrawCardAdapter.ViewHolder holder,
      View source) {
    this.mHolder = holder;
    // Each lookup throws if the id is missing from the row or the view is not a TextView.
    holder.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    holder.mBankCardTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mBankCardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCardAdapter.ViewHolder holder = this.mHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.mHolder = null;

    holder.mBankNameTv = null;
    holder.mBankCardTv = null;
  }
}
