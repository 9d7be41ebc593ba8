/*
 * Assigns SplashActivity's five view fields from its layout and clears them again. The
 * one-argument constructor looks the views up in the activity window's decor view. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so binding never leaves these fields null.
    target.mGuideCacheIv = Utils.findRequiredViewAsType(source, R.id.iv_guide_cache, "field 'mGuideCacheIv'", ImageView.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountdownTv'", TextView.class);
    target.mPageContentTv = Utils.findRequiredViewAsType(source, R.id.tv_page_content, "field 'mPageContentTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.logoUnTradeIv = Utils.findRequiredViewAsType(source, R.id.logo_un_trade_iv, "field 'logoUnTradeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above catches any repeated unbind.
    this.target = null;

    target.mGuideCacheIv = null;
    target.mCountdownTv = null;
    target.mPageContentTv = null;
    target.logoIv = null;
    target.logoUnTradeIv = null;
  }
}
