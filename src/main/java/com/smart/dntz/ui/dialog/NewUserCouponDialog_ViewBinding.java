/*
 * Assigns three ViewStub fields of NewUserCouponDialog from the inflated layout and clears them
 * again in unbind; no click handlers are bound, so nothing else needs undoing.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NewUserCouponDialog_ViewBinding implements Unbinder {
  private NewUserCouponDialog target;

  @UiThread
  public NewUserCouponDialog_ViewBinding(NewUserCouponDialog target, View source) {
    this.target = target;

    // Each stub must exist under this id and be a ViewStub, or the lookup fails with an error
    // naming the quoted field.
    target.mUnloginPageViewStub = Utils.findRequiredViewAsType(source, R.id.stub_home_unlogin_page, "field 'mUnloginPageViewStub'", ViewStub.class);
    target.mNewUserCouponViewStub = Utils.findRequiredViewAsType(source, R.id.stub_new_user_coupon, "field 'mNewUserCouponViewStub'", ViewStub.class);
    target.mThirdCouponViewStub = Utils.findRequiredViewAsType(source, R.id.coupon_third_give_view_stub, "field 'mThirdCouponViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnloginPageViewStub = null;
    target.mNewUserCouponViewStub = null;
    target.mThirdCouponViewStub = null;
  }
}
