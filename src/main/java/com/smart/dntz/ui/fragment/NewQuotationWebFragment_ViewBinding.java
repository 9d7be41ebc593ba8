package com.smart.dntz.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import c.i_2;
import c.l0_2;

import com.smart.dntz.R;

public class NewQuotationWebFragment_ViewBinding implements Unbinder {
  private NewQuotationWebFragment target;

  @l0_2
  public NewQuotationWebFragment_ViewBinding(NewQuotationWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @i_2
  public void unbind() {
    NewQuotationWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
