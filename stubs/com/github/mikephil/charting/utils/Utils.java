// Replaces com.github.mikephil.charting.utils.Utils (MPAndroidChart v2, not served by any registry):
// dp to px conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
