package com.smart.dntz.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.calmebex.base.utils.ToastUtils;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Saves a base64 image (plain, or a data URL such as "data:image/png;base64,....") to the
     * gallery as DCIM/DJDG_&lt;time&gt;.png, makes the gallery pick it up, and tells the user.
     * Undecodable text or a failed write shows a failure toast.
     */
    public static void saveToGallery(Context context, String base64) {
        if (base64 == null) {
            ToastUtils.show("图片保存失败");
            return;
        }
        int comma = base64.indexOf(',');
        String payload = comma >= 0 ? base64.substring(comma + 1) : base64;
        File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "DJDG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            fos.write(Base64.decode(payload, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            ToastUtils.show("图片保存失败");
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);
        ToastUtils.show("图片保存成功");
    }
}
