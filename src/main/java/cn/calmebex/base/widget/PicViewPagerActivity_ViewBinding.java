/*
 * Binds PicViewPagerActivity's view fields to the views with ids view_pager and tv_page, then
 * clears them again on unbind.
 */
package cn.calmebex.base.widget;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.R;

public class PicViewPagerActivity_ViewBinding implements Unbinder {
  private PicViewPagerActivity target;

  @UiThread
  public PicViewPagerActivity_ViewBinding(PicViewPagerActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicViewPagerActivity_ViewBinding(PicViewPagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, rather than
    // leaving the field null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mPageTv = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mPageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicViewPagerActivity target = this.target;
    // A second unbind call fails here, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageTv = null;
  }
}
