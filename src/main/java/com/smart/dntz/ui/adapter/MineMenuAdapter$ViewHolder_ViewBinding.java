/*
 * Looks up the icon, menu name and message-point views of a "mine" menu row by id and stores them
 * on MineMenuAdapter.ViewHolder; unbind nulls all three.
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

public class MineMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineMenuAdapter.ViewHolder target;

  @UiThread
  public MineMenuAdapter$ViewHolder_ViewBinding(MineMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mMenuNameTv = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mMenuNameTv'", TextView.class);
    // The message point is fetched as a plain View with findRequiredView because only its
    // visibility is used.
    target.mMessagePointView = Utils.findRequiredView(source, R.id.view_message_point, "field 'mMessagePointView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail rather than run again.
    this.target = null;

    target.mIconIv = null;
    target.mMenuNameTv = null;
    target.mMessagePointView = null;
  }
}
