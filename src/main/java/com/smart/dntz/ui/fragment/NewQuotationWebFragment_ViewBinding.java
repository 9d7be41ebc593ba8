/*
 * Fills NewQuotationWebFragment's webView field from the inflated layout and clears it again on
 * unbind. A missing element with id webView, or one that is not a WebView, makes the lookup throw.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NewQuotationWebFragment_ViewBinding implements Unbinder {
  private NewQuotationWebFragment target;

  @UiThread
  public NewQuotationWebFragment_ViewBinding(NewQuotationWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuotationWebFragment target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
