/*
 * Connects the synthesis title holder's title, indicator and description views to the inflated
 * item layout, and clears them once on unbind(). The constructor runs when the holder is created
 * and must precede unbind.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class SynthesisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SynthesisAdapter.ViewHolder target;

  @UiThread
  public SynthesisAdapter$ViewHolder_ViewBinding(SynthesisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.mSynthesisTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_synthesis_title, "field 'mSynthesisTitleTv'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'mIndicatorView'", ImageView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.comprehensive_title_desc, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSynthesisTitleTv = null;
    target.mIndicatorView = null;
    target.mDescTv = null;
  }
}
