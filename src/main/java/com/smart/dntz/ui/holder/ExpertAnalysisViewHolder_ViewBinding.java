/*
 * ButterKnife binding for the expert analysis holder. It assigns the list field and wires
 * look_more_ll to onViewClicked through a click listener that filters repeat clicks. unbind clears
 * the field, removes that listener and forgets the view so the holder is no longer referenced.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class ExpertAnalysisViewHolder_ViewBinding implements Unbinder {
  private ExpertAnalysisViewHolder target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View lookMoreView;

  @UiThread
  public ExpertAnalysisViewHolder_ViewBinding(final ExpertAnalysisViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing rv_expert_analysis makes this throw, naming the field.
    target.mExpertAnalysisRv = Utils.findRequiredViewAsType(source, R.id.rv_expert_analysis, "field 'mExpertAnalysisRv'", RecyclerView.class);
    // The message names the method this view is wired to, for the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.look_more_ll, "method 'onViewClicked'");
    lookMoreView = view;
    // The debouncing listener drops rapid repeat taps before they reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAnalysisViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpertAnalysisRv = null;

    // The listener is removed before the view is dropped, so the view no longer holds the holder.
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
