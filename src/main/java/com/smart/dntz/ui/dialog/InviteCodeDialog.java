/*
 * Activity shown in a dialog style that collects an invite code. initData() resets the static
 * inputComplete flag and lets the VerifyCodeView callbacks switch it on and off. The bind button
 * sends the code through the presenter only when the flag is set. The presenter is injected
 * through the Dagger component in setupActivityComponent(). Both onInviteCodeAccepted() and the
 * close button store true under "invite_code_show_once" and finish the activity.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerInviteCodeComponent;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.widge.VerifyCodeView;

import com.smart.dntz.di.module.InviteCodeModule;

import app.mvp.contract.InviteCodeContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 激活邀请码弹框
 **/
public class InviteCodeDialog extends BaseActivity<InviteCodePresenter> implements InviteCodeContract.InviteCodeView {

    /**
     * Public because Dagger field injection needs a non-private field; it is filled by
     * inject(this) in setupActivityComponent().
     */
    @Inject
    public InviteCodePresenter mPresenter;

    private static final String KEY_INVITE_CODE = "key_invite_code";
    /**
     * Static, so the flag is shared by all instances and kept for the life of the process. Only
     * the input callbacks set it, and initData clears it each time the dialog is created.
     */
    private static boolean inputComplete; // 邀请码是否输入完整
    private static boolean fromIntent;
    private static HomeFragment homeFragment;

    private VerifyCodeView verifyCodeView;

    /**
     * Starts the activity with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeDialog.class);
        context.startActivity(intent);
    }

    /**
     * Returns the value it was given, so a caller can set and test in one expression.
     */
    public static boolean setInputComplete(boolean inputComplete) {
        InviteCodeDialog.inputComplete = inputComplete;
        return inputComplete;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Taps outside the window do not finish the activity.
        setFinishOnTouchOutside(false);

        setInputComplete(false);
        // Found with findViewById rather than ButterKnife, so the layout must contain
        // verify_code_view.
        verifyCodeView = findViewById(R.id.verify_code_view);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                setInputComplete(true);
            }

            @Override
            public void onInputIncomplete() {
                setInputComplete(false);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_invite_code;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view. inject() then fills mPresenter,
        // which submitInviteCode() uses.
        DaggerInviteCodeComponent
                .builder()
                .appComponent(appComponent)
                .inviteCodeModule(new InviteCodeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onInviteCodeAccepted() {
        // Uses the same key and value as the close path, so accepting and closing leave the same
        // stored flag.
        SpUtils.putBoolean("invite_code_show_once", true);
        finish();
    }


    @OnClick({R.id.bind_btn, R.id.invite_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_btn:
                submitInviteCode();
                break;
            case R.id.invite_close_iv:
                SpUtils.putBoolean("invite_code_show_once", true);
                finish();
                break;
        }
    }

    private void submitInviteCode() {
        if (inputComplete) {
            // The code text is read only at submit time and only after the view has reported
            // complete input.
            mPresenter.bindInviteCode(verifyCodeView.getEditContent());
        } else {
            ToastUtils.show("请输入完整邀请码");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (homeFragment != null) {
            homeFragment = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // A missing extra gives false.
        fromIntent = intent.getBooleanExtra(KEY_INVITE_CODE, false);
    }

    /**
     * Left empty, so messages passed here are not shown.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
