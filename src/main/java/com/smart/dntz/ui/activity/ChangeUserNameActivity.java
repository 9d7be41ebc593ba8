/*
 * Lets the user edit their nickname. initData copies the stored nickname from UserManager into the
 * bound EditText; a save click sends the trimmed text to the presenter, and the presenter's
 * refreshView callback closes the screen. Back closes it without saving. Both clicks arrive at
 * onViewClicked, which the generated view binding wires to the two ids.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerChangeUserNameComponent;
import com.smart.dntz.di.module.ChangeUserNameModule;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;

import app.mvp.contract.ReportContract;

import javax.inject.Inject;

/**
 * Edits the nickname: prefilled with the current one, saved through user/info/update, closed once
 * saved.
 */
public class ChangeUserNameActivity extends BaseActivity<ChangeUserNamePresenter> implements ReportContract.ReportView {

    /**
     * Written by ChangeUserNameActivity_ViewBinding, which needs the field to be non-private.
     */
    @BindView(R.id.et_nick_name)
    public EditText mNickNameEt;

    @Inject
    public ChangeUserNamePresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeUserNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeUserNameComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ChangeUserNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_change_user_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The saved nickname is prefilled with the cursor at its end; an empty one leaves the
        // field blank.
        String nickname = UserManager.getInstance().getUserInfo().getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            mNickNameEt.setText(nickname);
            mNickNameEt.setSelection(nickname.length());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        // Both ids share one handler, which switches on the id of the clicked view.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The trimmed text is both checked and sent, so whitespace-only input counts as
                // empty.
                String nickname = mNickNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.show(getString(R.string.nick_name_cannot_be_empty));
                    return;
                }
                // The screen stays open until the presenter calls refreshView.
                presenter.updateNickname(nickname);
                break;
        }
    }

    /**
     * The new nickname is saved.
     */
    @Override
    public void refreshView() {
        finish();
    }

    /**
     * Messages from the presenter appear as toasts.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
