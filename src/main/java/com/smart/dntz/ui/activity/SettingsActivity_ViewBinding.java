/*
 * Connects SettingsActivity to its layout. The constructor finds views by id, stores ten of them
 * in the activity's annotated fields, and attaches a debouncing click listener to eleven views.
 * Each listener forwards to onViewClicked. The clicked views are also kept in private fields so
 * that unbind can remove their listeners. unbind must run at most once: it clears the activity
 * fields, detaches every listener, and throws if called again.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays set until unbind, and null marks the bindings as already
   * cleared.
   */
  private SettingsActivity target;

  /**
   * Views that received click listeners, kept only so unbind can set those listeners back to null.
   */
  private View tvExitLoginView;
  private View realNameAuthenticationView;
  private View followOrderSettingView;
  private View aboutUsView;
  private View closeAccountView;
  private View shippingAddressView;
  private View backView;
  private View avatarView;
  private View nickNameView;
  private View modifyLoginPasswordView;
  private View clearCacheView;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole activity window.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired and castView helpers throw when an id is missing or the view has the wrong
   * type. The quoted text names the field or method, for use in that error message.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mClearCacheTv = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mClearCacheTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // tv_exit_login both fills a field and gets a click listener, so it is found as a plain View
    // first and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'mExitLoginTv' and method 'onViewClicked'");
    target.mExitLoginTv = Utils.castView(view, R.id.tv_exit_login, "field 'mExitLoginTv'", TextView.class);
    tvExitLoginView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // passes the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five trade-related rows follow the same pattern: cast into a RelativeLayout field,
    // remembered, and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.real_name_authentication_layout, "field 'mRealNameAuthenticationLayout' and method 'onViewClicked'");
    target.mRealNameAuthenticationLayout = Utils.castView(view, R.id.real_name_authentication_layout, "field 'mRealNameAuthenticationLayout'", RelativeLayout.class);
    realNameAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_order_setting_layout, "field 'mFollowOrderSettingLayout' and method 'onViewClicked'");
    target.mFollowOrderSettingLayout = Utils.castView(view, R.id.follow_order_setting_layout, "field 'mFollowOrderSettingLayout'", RelativeLayout.class);
    followOrderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_layout, "field 'mAboutUsLayout' and method 'onViewClicked'");
    target.mAboutUsLayout = Utils.castView(view, R.id.about_us_layout, "field 'mAboutUsLayout'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_your_account_layout, "field 'mCloseYourAccountLayout' and method 'onViewClicked'");
    target.mCloseYourAccountLayout = Utils.castView(view, R.id.close_your_account_layout, "field 'mCloseYourAccountLayout'", RelativeLayout.class);
    closeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipping_address_layout, "field 'shippingAddressLayout' and method 'onViewClicked'");
    target.shippingAddressLayout = Utils.castView(view, R.id.shipping_address_layout, "field 'shippingAddressLayout'", RelativeLayout.class);
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, avatar, nickname, password and clear-cache views have no field in the activity.
    // They are only found and wired to the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onViewClicked'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name_layout, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_login_password_layout, "method 'onViewClicked'");
    modifyLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then removes each stored listener and drops the
   * stored view. Every stored view was set in the constructor, so none is null here on the first
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mClearCacheTv = null;
    target.mTitleTv = null;
    target.mExitLoginTv = null;
    target.mRealNameAuthenticationLayout = null;
    target.mFollowOrderSettingLayout = null;
    target.mAboutUsLayout = null;
    target.mCloseYourAccountLayout = null;
    target.shippingAddressLayout = null;

    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
    realNameAuthenticationView.setOnClickListener(null);
    realNameAuthenticationView = null;
    followOrderSettingView.setOnClickListener(null);
    followOrderSettingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    closeAccountView.setOnClickListener(null);
    closeAccountView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    modifyLoginPasswordView.setOnClickListener(null);
    modifyLoginPasswordView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
