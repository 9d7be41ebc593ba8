/*
 * Fills FrontFragment's bound fields from its inflated layout and forwards clicks on the avatar
 * and service icons to the fragment's onViewClicked. unbind reverses this once: it clears the
 * fields and both listeners, and a second call throws.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FrontFragment_ViewBinding implements Unbinder {
  private FrontFragment target;

  /**
   * Kept so unbind can remove the listeners. The service icon has no fragment field, so
   * serviceView is the only handle on it.
   */
  private View avatarView;

  private View serviceView;

  @UiThread
  public FrontFragment_ViewBinding(final FrontFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    avatarView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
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
    FrontFragment target = this.target;
    // Once target is null, the bindings are considered cleared, and repeating the call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.avatarIv = null;

    // The listeners capture the fragment, so they are detached together with the stored views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
