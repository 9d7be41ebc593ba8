// Replaces com.github.mikephil.charting.utils.Transformer (MPAndroidChart v2, not served by any
// registry): maps x indexes and values to pixels through the content area and the touch matrix.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXChartMin, mDeltaX = 1f, mYChartMin, mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
        mYChartMin = yChartMin;
    }

    /** Width of one x slot in px at the current zoom. */
    public float getSlotWidth() {
        return mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX() / mDeltaX;
    }

    public float getPixelX(float xIndex) {
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX() + (xIndex - mXChartMin) * getSlotWidth();
    }

    public float getPixelY(float value) {
        return mViewPortHandler.contentBottom() - (value - mYChartMin) / mDeltaY * mViewPortHandler.contentHeight();
    }

    /** The x value (not rounded) shown at the given pixel. */
    public float getXValue(float pixelX) {
        return (pixelX - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / getSlotWidth() + mXChartMin;
    }
}
