/*
 * Binds SynthesisHolder's list: the constructor finds the required RecyclerView by id and stores
 * it in mSynthesisRv, and unbind clears it.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class SynthesisHolder_ViewBinding implements Unbinder {
  private SynthesisHolder holder;

  @UiThread
  public SynthesisHolder_ViewBinding(SynthesisHolder holder, View source) {
    this.holder = holder;

    holder.mSynthesisRv = Utils.findRequiredViewAsType(source, R.id.rv_synthesis, "field 'mSynthesisRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisHolder holder = this.holder;
    // Works once; a repeat call throws because the holder reference was cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mSynthesisRv = null;
  }
}
