/*
 * Connects MysteryGiftAdapter.ViewHolder to its row layout. The constructor finds iv_icon,
 * tv_title and tv_remark under the source view and assigns them to mIconIv, mTitleTv and
 * mRemarkTv. unbind sets those three fields and the stored target back to null.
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

public class MysteryGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MysteryGiftAdapter.ViewHolder target;

  @UiThread
  public MysteryGiftAdapter$ViewHolder_ViewBinding(MysteryGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so the layout must contain all three views.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MysteryGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mRemarkTv = null;
  }
}
