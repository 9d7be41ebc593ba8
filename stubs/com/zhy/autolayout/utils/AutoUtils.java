// Replaces com.zhy.autolayout.utils.AutoUtils (AutoLayout library, not served by any registry): scales a
// view's sizes, margins, padding and text size from the design width to the screen width. The design width
// is the "design_width" meta-data of the application; without it nothing is scaled.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales by screen width over design width: with 1080 pixels and a design width of 360, a 20px
 * margin becomes 60px; heights use the same width ratio, and each call scales the view again.
 */
public final class AutoUtils {
    private AutoUtils() {
    }

    public static void autoSize(View view) {
        int designWidth = designWidth(view.getContext());
        if (designWidth <= 0) {
            return;
        }
        float scale = (float) view.getResources().getDisplayMetrics().widthPixels / designWidth;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * scale);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * scale);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(Math.round(margins.leftMargin * scale), Math.round(margins.topMargin * scale),
                        Math.round(margins.rightMargin * scale), Math.round(margins.bottomMargin * scale));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
    }

    private static int designWidth(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("design_width");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
