// Replaces com.huawei.hms.mlplugin.card.bcr.imagepicker.model.ImageFolder (Huawei HMS ML bank-card plugin, not
// served by any registry): an album folder and its pictures.
package com.huawei.hms.mlplugin.card.bcr.imagepicker.model;

import java.util.List;

public class ImageFolder {
    private final String mName;
    private final String mCoverPath;
    private final List<ImageItem> mImages;

    public ImageFolder(String name, String coverPath, List<ImageItem> images) {
        mName = name;
        mCoverPath = coverPath;
        mImages = images;
    }

    public String getName() {
        return mName;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public List<ImageItem> getImages() {
        return mImages;
    }
}
