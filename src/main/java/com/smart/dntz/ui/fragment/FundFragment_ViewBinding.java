/*
 * Assigns FundFragment's three bound fields from the inflated layout and clears them in unbind. No
 * listeners are attached, so there is nothing else to detach.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.smart.dntz.R;
import com.smart.dntz.widge.UserFundView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FundFragment_ViewBinding implements Unbinder {
  private FundFragment target;

  @UiThread
  public FundFragment_ViewBinding(FundFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mUserFundView = Utils.findRequiredViewAsType(source, R.id.view_user_fund, "field 'mUserFundView'", UserFundView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFragment target = this.target;
    // unbind may run only once, and the nulled target makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserFundView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
