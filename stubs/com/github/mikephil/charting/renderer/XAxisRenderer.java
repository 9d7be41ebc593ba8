// Replaces com.github.mikephil.charting.renderer.XAxisRenderer (MPAndroidChart v2, not served by any
// registry): draws the x labels below the content, skipping labels so they do not overlap.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;
    protected List<String> mXVals = new ArrayList<>();
    protected int mLowestVisible, mHighestVisible;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mXAxis = xAxis;
    }

    /** The chart sets its own axis when the renderer is handed to it. */
    public void setXAxis(XAxis xAxis) {
        mXAxis = xAxis;
    }

    public void computeAxis(List<String> xVals, int lowestVisible, int highestVisible) {
        mXVals = xVals;
        mLowestVisible = lowestVisible;
        mHighestVisible = highestVisible;
    }

    protected void preparePaint() {
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
    }

    /** Baseline of the labels, just below the content. */
    protected float labelBaseline() {
        return mViewPortHandler.contentBottom() + Utils.convertDpToPixel(2f) - mAxisLabelPaint.ascent();
    }

    /**
     * Labels always go just below the content, whatever the axis position; the library places them
     * by the axis position, which is the top by default.
     */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || mXVals.isEmpty()) return;
        preparePaint();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float widest = 0;
        for (int i = mLowestVisible; i <= mHighestVisible && i < mXVals.size(); i++) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(mXVals.get(i)));
        }
        int skip = Math.max(1, (int) Math.ceil((widest + Utils.convertDpToPixel(8f)) / mTrans.getSlotWidth()));
        float y = labelBaseline();
        for (int i = mLowestVisible - mLowestVisible % skip; i <= mHighestVisible && i < mXVals.size(); i += skip) {
            if (i < mLowestVisible || mXVals.get(i).isEmpty()) continue;
            c.drawText(mXVals.get(i), mTrans.getPixelX(i), y, mAxisLabelPaint);
        }
    }
}
