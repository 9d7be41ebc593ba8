/*
 * Connects the update dialog's views to its public fields and sends clicks on the close, cancel
 * and confirm views to onViewClicked, each through a debouncing listener. The three clickable
 * views are also kept here so unbind can remove their listeners. The title, content, progress bar
 * and status text are bound without listeners. Every listed id must be in the layout, and unbind
 * may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  private VersionUpdateDialog target;

  private View closeIconViewBinding;

  private View cancelViewBinding;

  private View confirmViewBinding;

  @UiThread
  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onViewClicked'");
    // The close view is cast to TextView, so the layout's iv_close element must be a TextView or a
    // subclass of it.
    target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", TextView.class);
    closeIconViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'mDownloadPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    cancelViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTv' and method 'onViewClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
    confirmViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The status text is bound last but is required like the others; a layout without tv_status
    // fails here.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionUpdateDialog target = this.target;
    // Calling unbind twice throws instead of clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mDownloadPb = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;
    target.mStatusTv = null;

    // Clearing the click listeners releases the anonymous listeners that capture the dialog.
    closeIconViewBinding.setOnClickListener(null);
    closeIconViewBinding = null;
    cancelViewBinding.setOnClickListener(null);
    cancelViewBinding = null;
    confirmViewBinding.setOnClickListener(null);
    confirmViewBinding = null;
  }
}
