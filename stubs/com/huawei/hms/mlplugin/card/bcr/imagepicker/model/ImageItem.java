// Replaces com.huawei.hms.mlplugin.card.bcr.imagepicker.model.ImageItem (Huawei HMS ML bank-card plugin, not
// served by any registry): one album picture.
package com.huawei.hms.mlplugin.card.bcr.imagepicker.model;

public class ImageItem {
    private final String mPath;

    public ImageItem(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
