/*
 * ButterKnife view binding for the banner holder: it finds the required pager view by id and
 * assigns it to the holder's field. unbind clears that field and the stored target.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    // A layout without banner_viewpager makes this throw, naming the field in the message.
    target.mBannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'mBannerViewpager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerViewpager = null;
  }
}
