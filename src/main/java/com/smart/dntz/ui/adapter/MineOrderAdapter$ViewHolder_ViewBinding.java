/*
 * Connects MineOrderAdapter.ViewHolder to its item view. The constructor looks up view_mine_order
 * and stores it in mMineOrderView. unbind clears that field and its own target, so the holder no
 * longer references the view.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;
import com.smart.dntz.widge.MineOrderView;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineOrderAdapter.ViewHolder target;

  @UiThread
  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mMineOrderView = Utils.findRequiredViewAsType(source, R.id.view_mine_order, "field 'mMineOrderView'", MineOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineOrderView = null;
  }
}
