/*
 * Shows a retention prompt with one or two reward lines taken from a single string, plus a button
 * that leaves the current screen for the main screen's quotation tab. show passes the string in
 * the arguments, and initViews splits it for display.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;

public class WithdrawRetainDialog extends BaseDialogFragment {

  private static final String KEY_REAL_NAME_REWARD = "key_real_name_reward";
  @BindView(R.id.tv_reward)
  public TextView tvReward;
  @BindView(R.id.tv_reward_two)
  public TextView tvRewardTwo;
  @BindView(R.id.point_ll)
  public LinearLayout pointLl;

  public static void show(String realNameReward, FragmentManager manager) {
    WithdrawRetainDialog fragment = new WithdrawRetainDialog();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_REAL_NAME_REWARD, realNameReward);
    fragment.setArguments(bundle);
    fragment.show(manager, WithdrawRetainDialog.class.getSimpleName());
  }

  @OnClick(R.id.tv_goto_order)
  public void onViewClicked(View v) {
    if (v.getId() == R.id.tv_goto_order) {
      dismiss();
      // The hosting activity is finished before the main screen opens on the quotation tab, and
      // the tap is recorded as an analytics event.
      getActivity().finish();
      MainActivity.startMainWithTab("tab_quotation");
      AnalyticsTracker.trackEvent("提现挽留");
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initViews() {
    String reward = getArguments().getString(KEY_REAL_NAME_REWARD);
    // Splits at the full-width comma "，": "A，B" fills both lines and shows the second line's
    // container, while text without that comma gives one piece and hides it. Pieces after the
    // second are not shown.
    String[] array = reward.split("，");
    tvReward.setText(array[0]);
    if (array.length > 1) {
      pointLl.setVisibility(View.VISIBLE);
      tvRewardTwo.setText(array[1]);
    } else {
      pointLl.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_withdraw_retain;
  }
}
