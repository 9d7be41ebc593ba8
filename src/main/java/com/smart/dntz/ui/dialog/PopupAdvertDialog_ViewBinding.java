/*
 * Binds the advert image and close icon of PopupAdvertDialog. It stores the image in
 * mPopupAdvertIv and sends taps on both views to onViewClicked. unbind clears the field and both
 * listeners.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class PopupAdvertDialog_ViewBinding implements Unbinder {
  private PopupAdvertDialog target;

  private View popupAdvertView;
  private View closeView;

  /**
   * Only this two-argument form exists, so the caller must supply the root view under which both
   * ids are searched.
   */
  @UiThread
  public PopupAdvertDialog_ViewBinding(final PopupAdvertDialog target, View source) {
    this.target = target;

    View view;
    // The advert image needs both a field and a listener, so the view is found once, cast for
    // mPopupAdvertIv, and then given the tap listener.
    view = Utils.findRequiredView(source, R.id.iv_popup_advert, "field 'mPopupAdvertIv' and method 'onViewClicked'");
    target.mPopupAdvertIv = Utils.castView(view, R.id.iv_popup_advert, "field 'mPopupAdvertIv'", ImageView.class);
    popupAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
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
    PopupAdvertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above rather than reach
    // the already-nulled views.
    this.target = null;

    target.mPopupAdvertIv = null;

    popupAdvertView.setOnClickListener(null);
    popupAdvertView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
