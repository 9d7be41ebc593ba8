/*
 * Settings screen that lets the user open account-related pages, change the avatar, clear the
 * cache and log out. Every bound click goes through onViewClicked. The avatar change runs as a
 * chain: the portrait dialog leads to a permission request, then to the camera or the image
 * picker, then back through onActivityResult to a UCrop crop, then to FileUploader, and finally to
 * presenter.updateProfilePhoto. Two fields carry state between steps: imageFileName links
 * launchCamera to findImageUri across the camera round trip, and rxPermissions is created once and
 * reused. initData fills the screen from the UserManager and TradeSettingsManager singletons, and
 * onUserInfoUpdateEvent refreshes the avatar and nickname when user info changes.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.UploadType;
import com.smart.dntz.di.component.DaggerSettingsComponent;
import com.smart.dntz.manager.FileUploader;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.SettingsPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.ReplacePortraitDialog;
import com.smart.dntz.utils.CacheUtils;
import com.smart.dntz.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import com.smart.dntz.di.module.SettingsModule;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.ResetPasswordContract;
import com.smart.dntz.utils.MatisseImageEngine;
import com.smart.dntz.event.UserInfoUpdateEvent;
import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements ResetPasswordContract.ResetPasswordView {

    /**
     * Request codes that tell a gallery pick apart from a camera capture in onActivityResult. They
     * must differ from each other and from UCrop.REQUEST_CROP, which the same method also handles.
     */
    private static final int REQUEST_PICK_IMAGE = 101;
    private static final int REQUEST_CAPTURE_IMAGE = 102;
    /**
     * The annotated view fields are filled by SettingsActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;

    @BindView(R.id.real_name_authentication_layout)
    public RelativeLayout mRealNameAuthenticationLayout;

    @BindView(R.id.follow_order_setting_layout)
    public RelativeLayout mFollowOrderSettingLayout;

    @BindView(R.id.about_us_layout)
    public RelativeLayout mAboutUsLayout;

    @BindView(R.id.close_your_account_layout)
    public RelativeLayout mCloseYourAccountLayout;

    @BindView(R.id.shipping_address_layout)
    public RelativeLayout shippingAddressLayout;


    @BindView(R.id.tv_clear_cache)
    public TextView mClearCacheTv;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_exit_login)
    public TextView mExitLoginTv;


    /**
     * Created by whichever permission request runs first, then shared by both request methods.
     */
    private RxPermissions rxPermissions;


    /**
     * Display name of the MediaStore record that launchCamera inserts. findImageUri uses it to
     * find the captured photo again, so it must still hold the same value when the
     * REQUEST_CAPTURE_IMAGE result arrives.
     */
    private String imageFileName;


    /**
     * Launcher with no extras. The screen reads all of its data from singletons in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler for every clickable view, chosen by view id. The binding class attaches a
     * listener that forwards to this method for each id in the list.
     */
    @OnClick({R.id.real_name_authentication_layout, R.id.follow_order_setting_layout, R.id.about_us_layout,
            R.id.close_your_account_layout, R.id.shipping_address_layout, R.id.iv_back, R.id.avatar_layout,
            R.id.nick_name_layout, R.id.modify_login_password_layout, R.id.clear_cache_layout, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.real_name_authentication_layout:
                NameCertificationActivity.start();
                AnalyticsTracker.trackEvent("用户信息-实名");
                break;
            case R.id.follow_order_setting_layout:
                // Follow-order settings need a logged-in user. Without one, the login screen is
                // reported with a source label instead.
                if (UserManager.getInstance().isLogin()) {
                    FollowOrderSettingActivity.start(this);
                } else {
                    LoginActivity.reportLoginShow("我的-设置-跟单");
                }
                break;
            case R.id.about_us_layout:
                AboutUsActivity.start(this);
                break;
            case R.id.close_your_account_layout:
                CloseAccountActivity.start(this);
                break;
            case R.id.shipping_address_layout:
                // Opens the address-editing web page in AgentWebActivity, titled with the
                // shipping-address string.
                AgentWebActivity.launch(NetConstants.PageUrls.updateAddressUrl, getString(R.string.shipping_address));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.avatar_layout:
                // The portrait dialog offers two routes. Choosing from the album goes through the
                // storage permission to the image picker. Taking a photo goes through the camera
                // and storage permissions to the camera.
                ReplacePortraitDialog.show(getSupportFragmentManager(), new ReplacePortraitDialog.OnPortraitActionListener() {
                    @Override
                    public void onAlbumChoose() {
                        onPickFromGallery(SettingsActivity.this);
                    }

                    @Override
                    public void onPhotoUpload() {
                        onTakePhoto(SettingsActivity.this);
                    }
                });
                break;
            case R.id.nick_name_layout:
                ChangeUserNameActivity.start(this);
                break;
            case R.id.modify_login_password_layout:
                // Same login rule as the follow-order row, with its own source label.
                if (UserManager.getInstance().isLogin()) {
                    ModifyLoginPasswordActivity.start(this);
                } else {
                    LoginActivity.reportLoginShow("我的-设置-修改密码");
                }
                break;
            case R.id.clear_cache_layout:
                ConfirmCancelDialog confirmDialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_clear_cache), "", getString(R.string.confirm), getString(R.string.cancel));
                confirmDialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // After clearing, the label is filled by measuring the cache again rather
                        // than being set to zero.
                        CacheUtils.clearAllCache(SettingsActivity.this);
                        mClearCacheTv.setText(CacheUtils.getTotalCacheSize(SettingsActivity.this));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");

                break;
            case R.id.tv_exit_login:
                ConfirmCancelDialog exitLoginConfirmDialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_logout), "", getString(R.string.confirm), getString(R.string.cancel));
                exitLoginConfirmDialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Clears the logged-in user through UserManager, then closes this screen.
                        UserManager.getInstance().logout();
                        SettingsActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                exitLoginConfirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
                break;
        }
    }

    /**
     * Set by the Dagger inject call in setupActivityComponent; uploadAvatar uses it.
     */
    @Inject
    public SettingsPresenter presenter;


    /**
     * Static entry points called from the portrait dialog listener. Each one only starts the
     * matching permission flow on the given activity.
     */
    public static void onPickFromGallery(SettingsActivity activity) {
        activity.requestStoragePermission();
    }

    public static void onTakePhoto(SettingsActivity activity) {
        activity.requestCameraAndStoragePermissions();
    }


    @SuppressLint("CheckResult")
    private void requestCameraAndStoragePermissions() {
        // The explanation dialog matches whichever of the two permissions is missing. If both are
        // already granted, no dialog is shown, but the request below still runs and its result
        // still goes to handleCameraPermission.
        boolean shouldCamera = PermissionUtils.lacksPermission(this, Manifest.permission.CAMERA);
        boolean shouldStorage = PermissionUtils.lacksPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (shouldCamera && shouldStorage) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机和读取手机存储使用权限说明:", "用于拍照更换头像场景");
        } else if (shouldCamera) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:", "用于拍照更换头像等场景");
        } else if (shouldStorage) {
            InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于拍照后保存本地照片更换头像");
        }

        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined emits a single Permission for both permissions together. Its granted
        // flag is true only when both are granted, so the camera opens only with both.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handleCameraPermission(permission));
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // The explanation is shown only while storage access is missing. The request itself always
        // runs, so an already-granted permission goes straight to the picker.
        if (PermissionUtils.lacksPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于获取本地照片更换头像");
        }
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handleStoragePermission(permission));
    }


    /**
     * Writes the crop to a file in the app cache directory, named by the current millisecond time
     * plus .jpg. The crop is fixed at a 1:1 ratio and the output is capped at 800 by 800 pixels.
     * The circular dimmed layer changes only the crop frame shown to the user. UCrop returns the
     * result under UCrop.REQUEST_CROP.
     */
    private void startCrop(@NonNull Uri uri) {
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri destUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(getResources().getColor(R.color.zhihu_primary));
        options.setStatusBarColor(getResources().getColor(R.color.zhihu_primary_dark));
        options.setToolbarWidgetColor(Color.WHITE);

        UCrop.of(uri, destUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options)
                .start(this);
    }

    /**
     * Queries MediaStore for the image whose DISPLAY_NAME equals imageFileName and builds a
     * content URI from its _ID. Returns null when the cursor is null or empty, or when the query
     * throws.
     */
    private Uri findImageUri() {
        Uri image = null;
        try {
            // Only the _ID column is requested, so getLong(0) below reads it.
            String[] uriPathHelper = {MediaStore.Images.ImageColumns._ID};
            Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uriPathHelper,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? ", new String[]{imageFileName}, null);
            if (imageCursor != null && imageCursor.moveToFirst()) {
                long imageId = imageCursor.getLong(0);
                image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                return image;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void launchCamera() {
        // Creates the Pictures folder on external storage when it does not exist yet.
        File cameraFolder = new File(Environment.getExternalStorageDirectory(), "Pictures");

        if (!cameraFolder.exists()) {
            cameraFolder.mkdir();
        }

        // The time-based name is stored in the field so the record can be found by name once the
        // camera returns.
        imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageFileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG");

        // Inserts an empty image record first. Its content URI goes to the camera as EXTRA_OUTPUT,
        // so the camera writes the photo into that record.
        Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }


    /**
     * Closes the explanation dialog opened by the request method, then acts on the combined
     * result. A denial that can still be asked again is silently dropped. Only a permanent denial,
     * where no rationale should be shown, offers a dialog that opens the app's system settings.
     */
    private void handleCameraPermission(Permission permission) throws Exception {
        InformPermissionDialog.close();
        Logger.d(permission.toString());
        if (permission.granted) {
            // 用户授予了权限
            launchCamera();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，并且选中『不再询问』
            ConfirmCancelDialog confirmDialog = ConfirmCancelDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「相机」和「存储」"), getString(R.string.permission_setting_open), getString(R.string.cancel));
            confirmDialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(SettingsActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * Storage-only version of handleCameraPermission. When permission is granted, it opens the
     * image picker instead of the camera.
     */
    private void handleStoragePermission(Permission permission) throws Exception {
        InformPermissionDialog.close();
        Logger.d(permission.toString());
        if (permission.granted) {
            openImagePicker();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，并且选中『不再询问』
            ConfirmCancelDialog confirmDialog = ConfirmCancelDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「存储」"), getString(R.string.permission_setting_open), getString(R.string.cancel));
            confirmDialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(SettingsActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }


    /**
     * Hands the uploaded image's remote URL to the presenter to update the profile photo.
     */
    private void uploadAvatar(String profileUrl) {
        presenter.updateProfilePhoto(profileUrl);
    }


    /**
     * The picker allows only JPEG and PNG, has no in-picker camera and allows one selection. The
     * choice comes back under REQUEST_PICK_IMAGE.
     */
    private void openImagePicker() {
        // 打开选择器
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Zhihu)
                .capture(false)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine())
                .forResult(REQUEST_PICK_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick, capture or crop does nothing. Picked and
        // captured images both go to startCrop, and the cropped file is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                List<Uri> uris = Matisse.obtainResult(data);
                // maxSelectable(1) in openImagePicker means the list holds the one chosen image.
                startCrop(uris.get(0));
            } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
                // The camera wrote into the record made by launchCamera, which is found again here
                // by its display name.
                startCrop(findImageUri());
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                Logger.d(resultUri);

                FileUploader uploader = new FileUploader();
                // The upload type is passed by its enum constant name. The callback receives the
                // remote URL of the uploaded file and forwards it to uploadAvatar.
                uploader.uploadFile(this, UploadType.PROFILE_PHOTO.name(), new File(resultUri.getPath()));
                uploader.setCallback(profileUrl -> uploadAvatar(profileUrl));
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread each time a UserInfoUpdateEvent is posted. It reads the avatar and
     * nickname from UserManager rather than from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent userInfoUpdateEvent) {
        // 更新界面信息
        Glide.with(this).load(UserManager.getInstance().getUserInfo().getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default).circleCrop().into(mAvatarIv);
        mNickNameTv.setText(UserManager.getInstance().getUserInfo().getNickname());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One flag shows or hides all five trade-related rows together.
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            mRealNameAuthenticationLayout.setVisibility(View.VISIBLE);
            mFollowOrderSettingLayout.setVisibility(View.VISIBLE);
            mAboutUsLayout.setVisibility(View.VISIBLE);
            mCloseYourAccountLayout.setVisibility(View.VISIBLE);
            shippingAddressLayout.setVisibility(View.VISIBLE);
        } else {
            mRealNameAuthenticationLayout.setVisibility(View.GONE);
            mFollowOrderSettingLayout.setVisibility(View.GONE);
            mAboutUsLayout.setVisibility(View.GONE);
            mCloseYourAccountLayout.setVisibility(View.GONE);
            shippingAddressLayout.setVisibility(View.GONE);
        }


        // The logout button is shown only while a user is logged in.
        if (UserManager.getInstance().isLogin()) {
            mExitLoginTv.setVisibility(View.VISIBLE);
        } else {
            mExitLoginTv.setVisibility(View.GONE);
        }

        mTitleTv.setText(R.string.setting);
        mNickNameTv.setText(UserManager.getInstance().getUserInfo().getNickname());


        // The default avatar serves as both placeholder and error image, and the loaded image is
        // cropped to a circle.
        Glide.with(this).load(UserManager.getInstance().getUserInfo().getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default).circleCrop().into(mAvatarIv);

        // Shows the cache size as text from CacheUtils; the clear-cache dialog refreshes it.
        mClearCacheTv.setText(CacheUtils.getTotalCacheSize(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the settings component from the app component plus a SettingsModule for this
        // view, then injects the presenter field.
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar mode, then returns the layout resource for this screen.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.settings_activity;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
