/*
 * Connects TopViewHolder to its layout. The constructor finds each required view by id and stores
 * the avatar, name, recharge, message-count and level views in the holder's fields. The avatar,
 * name, recharge and message views get debouncing click listeners that all forward to
 * onViewClicked, which switches on the view id. Those four clickable views are kept here so unbind
 * can clear the holder's fields and then detach and drop the listeners; unbind may run only once.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class TopViewHolder_ViewBinding implements Unbinder {
  private TopViewHolder holder;

  private View avatarView;
  private View loginView;
  private View rechargeView;
  private View messageView;

  @UiThread
  public TopViewHolder_ViewBinding(TopViewHolder holder, View source) {
    this.holder = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onViewClicked'");
    holder.mAvatarIv = Utils.castView(view, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mLoginTv' and method 'onViewClicked'");
    holder.mLoginTv = Utils.castView(view, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'mRechargeIv' and method 'onViewClicked'");
    holder.mRechargeIv = Utils.castView(view, R.id.iv_recharge, "field 'mRechargeIv'", ImageView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked(p0);
      }
    });
    holder.mMessageCountTv = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mMessageCountTv'", TextView.class);
    holder.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", TextView.class);
    // The message icon has no holder field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopViewHolder holder = this.holder;
    // A second call throws because the holder reference is already cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mAvatarIv = null;
    holder.mLoginTv = null;
    holder.mRechargeIv = null;
    holder.mMessageCountTv = null;
    holder.mLevelTv = null;

    // Removing the listeners stops these views from calling into the holder after unbind.
    avatarView.setOnClickListener(null);
    avatarView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
