/*
 * Shows a risk warning with two buttons and tells a RiskWarningListener which one was tapped
 * before the dialog closes. The static show() creates the dialog, attaches the listener and shows
 * it under a fixed tag. The generated binding routes both button clicks into onViewClicked.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

public class RiskWarningDialog extends BaseDialogFragment {

  /**
   * Kept only on this instance and not put in arguments, so it can be null; each callback checks
   * for null first.
   */
  private RiskWarningListener listener;

  public static void show(FragmentManager fm, RiskWarningListener listener) {
    RiskWarningDialog dialog = new RiskWarningDialog();
    dialog.setListener(listener);
    dialog.show(fm, "RiskWarningDialog");
  }

  public void setListener(RiskWarningListener listener) {
    this.listener = listener;
  }

  @OnClick({R.id.tv_i_see, R.id.tv_never_notice})
  public void onViewClicked(View view) {
    // Each branch calls the listener before dismiss(), so the callback runs while the dialog is
    // still attached.
    switch (view.getId()) {
      case R.id.tv_i_see:
        if (listener != null) {
          listener.onAcknowledged();
        }
        dismiss();
        break;
      case R.id.tv_never_notice:
        if (listener != null) {
          listener.onNeverNotice();
        }
        dismiss();
        break;
    }
  }

  @Override
  public void initViews() {

  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_risk_warning;
  }

  public interface RiskWarningListener {
    void onAcknowledged();
    void onNeverNotice();
  }
}
