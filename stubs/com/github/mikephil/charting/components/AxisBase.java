// Replaces com.github.mikephil.charting.components.AxisBase (MPAndroidChart v2, not served by any
// registry): what the x and y axis share: colours, text size and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds shared axis settings for the renderers. The text size is kept in dp as given and is not
 * clamped, whereas the library clamps it to 6..24 and stores pixels.
 */
public abstract class AxisBase {
    private boolean mEnabled = true;
    private int mGridColor = Color.GRAY;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
