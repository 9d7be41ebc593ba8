/*
 * A view binding that looks up three views in the source view when it is built and assigns them to
 * the dialog's fields. It also sends clicks on the go-to-order view to target.onViewClicked
 * through a debouncing listener. unbind clears the fields and that listener.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class WithdrawRetainDialog_ViewBinding implements Unbinder {
  private WithdrawRetainDialog target;

  private View gotoOrderView;

  @UiThread
  public WithdrawRetainDialog_ViewBinding(WithdrawRetainDialog target, View source) {
    this.target = target;

    View view;
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvRewardTwo = Utils.findRequiredViewAsType(source, R.id.tv_reward_two, "field 'tvRewardTwo'", TextView.class);
    target.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_order, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    gotoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRetainDialog target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
    target.tvRewardTwo = null;
    target.pointLl = null;

    gotoOrderView.setOnClickListener(null);
    gotoOrderView = null;
  }
}
