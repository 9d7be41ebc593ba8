/*
 * Opens the customer-service chat once storage permission has been handled; the activity is
 * reached through its router path. initData shows an explanation dialog if the permission is
 * missing, then requests it. The result callback closes that dialog, starts a chat as either the
 * logged-in user or a guest, or reacts to a denial. The activity finishes in the granted and
 * rationale branches, and from the settings dialog's buttons, so it acts as a pass-through screen
 * with no layout of its own.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.DeviceIdUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.manager.UdeskChatManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/app/service")
public class ServiceActivity extends BaseActivity{

    /**
     * Created lazily on first request and then reused for later requests.
     */
    private RxPermissions rxPermissions;

    /**
     * The returned subscription is not kept, and the lint warning for that is suppressed.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        if (rxPermissions == null) {
            this.rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined emits one Permission that sums up all the requested permissions;
        // with a single permission here, that is just its own result.
        rxPermissions.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::handlePermission);
    }

    /**
     * Called once with the combined result; the explanation dialog is closed before any branch
     * runs, whatever the outcome.
     */
    private void handlePermission(Permission permission) throws Exception {
        Logger.d(permission.toString());
        InformPermissionDialog.close();
        if (permission.granted) {
            // The chat's last argument is the app name, then the literal "13", then the channel
            // id, joined in that order.
            String channelId = ChannelUtils.getChannel(App.getContext());
            if (UserManager.getInstance().isLogin()) {
                UserBean userInfo = UserManager.getInstance().getUserInfo();
                // A logged-in user opens the chat with their nickname and mobile number, and only
                // this branch records the analytics event.
                UdeskChatManager.getInstance().startChat(this, DeviceIdUtils.getDeviceId(), userInfo.getNickname(),
                        userInfo.getMobile(), getString(R.string.app_name).concat("13") + channelId);
                AnalyticsUtil.track("online_service_times");
            } else {
                // A guest opens the chat with a fixed nickname literal and no mobile number.
                UdeskChatManager.getInstance().startChat(this, DeviceIdUtils.getDeviceId(), "游客", null
                        , getString(R.string.app_name).concat("13") + channelId);
            }
            this.finish();
        } else if (permission.shouldShowRequestPermissionRationale) {
            //拒绝，第二次提示
            this.finish();
        } else {
            // 拒绝，不再提示（点击禁止后为true，再次请求权限时不提示窗口）
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.tips),getString(R.string.permission_setting_prompt,"「存储」")
                    ,getString(R.string.permission_setting_open),getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(ServiceActivity.this);
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(),"ConfirmCancelDialog");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0, so no layout resource id is given; this screen's only UI is its dialogs.
        return 0;
    }

    public static void launch() {
        // Opens this activity through the router path declared on the class rather than through an
        // explicit Intent.
        ARouter.getInstance().build("/app/service").navigation();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The explanation dialog is shown only when the permission is missing, but the request
        // always follows, so a user who already granted it goes straight to the chat.
        if (PermissionUtils.lacksPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            InformPermissionDialog.show(this.getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于保存图片和上传图片给客服等场景");
        }
        requestStoragePermission();
    }
}
