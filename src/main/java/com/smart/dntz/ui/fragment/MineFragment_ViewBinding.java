/*
 * Binds the views of a MineFragment's layout into its fields and wires five clickable views to the
 * fragment's single onViewClick handler. The constructor looks up each view by id in the given
 * root. If a required view is missing from the layout, or is of the wrong class, ButterKnife's
 * Utils throws with the quoted field or method name in the message. The clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind may be called
 * once, and afterwards the fragment's bound fields are null again.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.widge.UserAccountView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private MineFragment target;

  /**
   * Clickable views are held here only so unbind can clear their listeners. rl_user_info and
   * rl_level_info have no fragment field and are reachable only through viewUserInfo and
   * viewLevelInfo.
   */
  private View viewSign;

  private View viewMembershipBenefits;

  private View viewImageState;

  private View viewUserInfo;

  private View viewLevelInfo;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", TextView.class);
    target.mExperienceTv = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mExperienceTv'", TextView.class);
    target.mExperiencePb = Utils.findRequiredViewAsType(source, R.id.pb_experience, "field 'mExperiencePb'", ProgressBar.class);
    target.mLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    // tv_sign both fills mSignTv and gets a click handler, so it is looked up once as a plain View
    // and then cast with castView, which throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mSignTv' and method 'onViewClick'");
    target.mSignTv = Utils.castView(view, R.id.tv_sign, "field 'mSignTv'", TextView.class);
    viewSign = view;
    // DebouncingOnClickListener drops a click that arrives before its previous click's queued
    // re-enable has run on the main thread, so a quick double tap reaches onViewClick once. Every
    // handler here passes the clicked view, so onViewClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mUserAccountView = Utils.findRequiredViewAsType(source, R.id.view_user_account, "field 'mUserAccountView'", UserAccountView.class);
    target.mFunctionRv = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'mFunctionRv'", RecyclerView.class);
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mMenuRv'", RecyclerView.class);
    target.mImageState = Utils.findRequiredViewAsType(source, R.id.iv_image_state, "field 'mImageState'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRedPointIv = Utils.findRequiredViewAsType(source, R.id.red_point_iv, "field 'mRedPointIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_membership_benefits, "field 'mMembershipBenefitsTv' and method 'onViewClick'");
    target.mMembershipBenefitsTv = Utils.castView(view, R.id.tv_membership_benefits, "field 'mMembershipBenefitsTv'", TextView.class);
    viewMembershipBenefits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mClsSign = Utils.findRequiredViewAsType(source, R.id.cls_sign, "field 'mClsSign'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.const_image_state, "field 'mClsImageState' and method 'onViewClick'");
    target.mClsImageState = Utils.castView(view, R.id.const_image_state, "field 'mClsImageState'", ConstraintLayout.class);
    viewImageState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rl_user_info gets only a click handler and no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClick'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level_info, "method 'onViewClick'");
    viewLevelInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mSmartRefresh = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mLevelTv = null;
    target.mExperienceTv = null;
    target.mExperiencePb = null;
    target.mLoginTv = null;
    target.mSignTv = null;
    target.mUserAccountView = null;
    target.mFunctionRv = null;
    target.mMenuRv = null;
    target.mImageState = null;
    target.mScrollView = null;
    target.mRedPointIv = null;
    target.mMembershipBenefitsTv = null;
    target.mClsSign = null;
    target.mClsImageState = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable after unbind.
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewMembershipBenefits.setOnClickListener(null);
    viewMembershipBenefits = null;
    viewImageState.setOnClickListener(null);
    viewImageState = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewLevelInfo.setOnClickListener(null);
    viewLevelInfo = null;
  }
}
