/*
 * Asks the user to confirm leaving for the Alipay app. The dialog cannot be cancelled by touch or
 * the back key, so only its two buttons close it. Confirming sends a view intent for the app's URI
 * scheme; if no app takes it, a second dialog offers the download page.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

/**
 * 跳转支付宝客户端的确认弹框
 */
public class GoToAlipayAppDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_go_to_alipay_app;
    }

    @Override
    public void initViews() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes both its down and up events, so back never
        // reaches the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                try {
                    // If no app handles the URI, startActivity throws ActivityNotFoundException.
                    // Control then moves to the catch, and this dialog stays open behind the
                    // prompt.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startapp?appId=20000003")));
                    dismiss();
                } catch (Exception e) {
                    new AlertDialog.Builder(getContext()).setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the download page in a browser, then closes this
                                    // dialog too.
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    getContext().startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling the prompt closes this dialog as well.
                                    dismiss();
                                }
                            })
                            .show();
                }
                break;
            default:
                break;
        }
    }

    public static void showDialog(FragmentManager fragmentManager) {
        GoToAlipayAppDialog dialog = new GoToAlipayAppDialog();
        // Uses the class name as the fragment tag.
        dialog.show(fragmentManager, GoToAlipayAppDialog.class.getName());
    }

}
