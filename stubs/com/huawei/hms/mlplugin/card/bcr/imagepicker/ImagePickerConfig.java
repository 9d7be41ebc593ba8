// Replaces com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePickerConfig (Huawei HMS ML bank-card plugin,
// not served by any registry): options of the album picker and its start. The plugin's own picker screen is
// not in the tree, so start opens the system picker (ACTION_GET_CONTENT); its result carries no
// "mlplugin.imagepicker" path, so BridgeActivity then reads no card.
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;

public final class ImagePickerConfig {
    private static final ImagePickerConfig INSTANCE = new ImagePickerConfig();

    private boolean mShowCamera;
    private MLBcrCaptureConfig.IImageLoader mImageLoader;

    private ImagePickerConfig() {
    }

    public static ImagePickerConfig getInstance() {
        return INSTANCE;
    }

    public ImagePickerConfig setShowCamera(boolean showCamera) {
        mShowCamera = showCamera;
        return this;
    }

    public boolean isShowCamera() {
        return mShowCamera;
    }

    public ImagePickerConfig setImageLoader(MLBcrCaptureConfig.IImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public MLBcrCaptureConfig.IImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
