/*
 * Sends clicks on the album, upload and cancel views of ReplacePortraitDialog to its onViewClicked
 * through debouncing listeners. It sets no fields on the dialog, because the dialog declares no
 * bound views. The three views are kept so that unbind can detach their listeners.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class ReplacePortraitDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding was already released.
   */
  private ReplacePortraitDialog target;

  private View albumChooseView;

  private View photoUploadView;

  private View cancelView;

  @UiThread
  public ReplacePortraitDialog_ViewBinding(ReplacePortraitDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with the quoted text naming the handler.
    view = Utils.findRequiredView(source, R.id.tv_photo_album_choose, "method 'onViewClicked'");
    albumChooseView = view;
    // Repeated taps are ignored until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_upload, "method 'onViewClicked'");
    photoUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops each view's reference to the dialog.
    albumChooseView.setOnClickListener(null);
    albumChooseView = null;
    photoUploadView.setOnClickListener(null);
    photoUploadView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
