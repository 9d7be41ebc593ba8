/*
 * Shows a register-or-login image at the top of the home list; tapping it reports the login screen
 * with a fixed source label.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.ui.activity.LoginActivity;

public class NotLoginViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_register_or_login)
    public ImageView ivRegisterOrLogin;

    public NotLoginViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        ivRegisterOrLogin.setOnClickListener(view -> onLoginClick(view));
    }

    /**
     * Passes only a fixed label string and reads nothing from the holder, which is why it can be
     * static.
     */
    private static void onLoginClick(View view) {
        LoginActivity.reportLoginShow("首页-顶部-未登录");
    }
}
