package cn.calmebex.base.utils;

import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to whole pixels, rounded half up: 0.5 dp at density 3 gives 2 px, 15 dp gives 45 px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
