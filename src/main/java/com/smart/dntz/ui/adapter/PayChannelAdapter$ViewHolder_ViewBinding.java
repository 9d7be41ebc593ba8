/*
 * Connects PayChannelAdapter.ViewHolder to its row. The constructor finds icon_iv, name_tv,
 * desc_tv and check_iv and assigns them to mIconIv, mNameTv, mRemarkTv and mSelectIv. unbind nulls
 * those fields and the target after checking that they were not already cleared.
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

public class PayChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayChannelAdapter.ViewHolder target;

  @UiThread
  public PayChannelAdapter$ViewHolder_ViewBinding(PayChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    // Field names differ from the ids here: desc_tv feeds mRemarkTv and check_iv feeds mSelectIv,
    // so renaming either side must keep this mapping.
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mRemarkTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChannelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mRemarkTv = null;
    target.mSelectIv = null;
  }
}
