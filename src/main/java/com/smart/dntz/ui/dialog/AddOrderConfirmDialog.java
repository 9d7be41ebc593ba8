/*
 * Asks the user to confirm adding an order. Cancel only dismisses the dialog. Confirm first runs
 * the optional OnConfirmListener. Then, if the "don't prompt" box is checked, it stores the
 * current time under "add_order_prompt_time", and finally it dismisses.
 * CancelOrderDialog.onAddOrder reads that timestamp to decide whether this dialog is shown at all.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

public class AddOrderConfirmDialog extends BaseDialogFragment {

    /**
     * Assigned by the generated view binding from the dialog layout, so it is only usable after
     * the views are bound.
     */
    @BindView(R.id.cb_not_prompt)
    public AppCompatCheckBox mNotPromptCb;

    /**
     * May stay null, in which case confirming only records the preference and dismisses.
     */
    private OnConfirmListener confirmListener;

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick({R.id.rl_cancel, R.id.rl_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                dismiss();
                break;
            case R.id.rl_confirm:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // The timestamp is written after the listener has run. CancelOrderDialog skips
                // this prompt until more than seven days have passed since the stored time.
                if (mNotPromptCb.isChecked()) {
                    SpUtils.putLong("add_order_prompt_time", System.currentTimeMillis());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by callers (CancelOrderDialog passes a lambda) to run the actual order placement
     * once the user confirms.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_order_confirm;
    }

}
