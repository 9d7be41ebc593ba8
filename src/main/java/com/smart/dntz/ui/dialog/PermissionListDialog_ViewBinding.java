/*
 * Connects a PermissionListDialog to its view. The constructor fills the heading text and the
 * permission list fields, then sends taps on cancel and confirm to onViewClicked, which relies on
 * the view id to decide which callback method runs. Every lookup throws if its id is missing or
 * has the wrong type. unbind detaches both listeners and clears the fields, and a second call
 * throws because the target has already been cleared.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class PermissionListDialog_ViewBinding implements Unbinder {
  private PermissionListDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public PermissionListDialog_ViewBinding(PermissionListDialog target, View source) {
    this.target = target;

    View view;
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'mTagTv'", TextView.class);
    target.mPermissionListRv = Utils.findRequiredViewAsType(source, R.id.rv_permission_list, "field 'mPermissionListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // Debounced so a double tap cannot call the callback twice or log the click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the dialog's initViews cannot run again on this instance without
    // binding again.
    target.mTagTv = null;
    target.mPermissionListRv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
