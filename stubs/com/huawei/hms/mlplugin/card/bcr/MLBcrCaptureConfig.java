// Replaces com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig (Huawei HMS ML bank-card plugin, not served by
// any registry): options of a card capture. The stand-in capture has no scanning screen to orient and no
// caller sets an album image loader.
package com.huawei.hms.mlplugin.card.bcr;

import android.widget.ImageView;

public class MLBcrCaptureConfig {
    private MLBcrCaptureConfig() {
    }

    /** Loads album pictures into the plugin's picker; none is set, so null. */
    public IImageLoader getImageLoader() {
        return null;
    }

    public interface IImageLoader {
        void loadImage(ImageView imageView, String path);
    }

    public static class Factory {
        public Factory setOrientation(int orientation) {
            return this;
        }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig();
        }
    }
}
