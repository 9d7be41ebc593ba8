/*
 * Shows an order-success screen as a centered window sized to its content. launch starts it from
 * any Context, onCreate sizes the window, and a tap either opens the task-center page and closes
 * the screen or just closes it.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.net.NetConstants;

public class PlaceOrderSuccessDialog extends BaseActivity {

    /**
     * No extras are passed, so the screen always shows the same fixed layout.
     */
    public static void launch(Context from) {
        Intent intent = new Intent(from, PlaceOrderSuccessDialog.class);
        from.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_place_order_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity and WRAP_CONTENT size are applied after super.onCreate, once the window exists,
        // so the content sits in the middle instead of taking the window's default size.
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Both ids end in finish(). The background image first routes to the task-center page URL, so
     * navigation starts before this screen closes.
     */
    @OnClick({R.id.bg_img_iv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bg_img_iv:
                RouteNavigator.navigateTo(NetConstants.PageUrls.taskCenterUrl);
                finish();
                break;
            case R.id.close_iv:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
