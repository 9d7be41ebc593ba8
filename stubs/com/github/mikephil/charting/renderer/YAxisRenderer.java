// Replaces com.github.mikephil.charting.renderer.YAxisRenderer (MPAndroidChart v2, not served by any
// registry): draws the y grid lines, labels (inside the content, at its left edge) and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mYAxis = yAxis;
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        // Grid lines are drawn whenever the axis is enabled, always 1 px wide; the library also
        // checks that grid lines are turned on and takes their width from the axis.
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(1f);
        for (float value : mYAxis.mEntries) {
            float y = mTrans.getPixelY(value);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    protected void preparePaint() {
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mYAxis.getTextSize()));
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        preparePaint();
        // Labels sit inside the content at its left edge whatever the axis label position; the
        // library's default puts them outside the content.
        float x = mViewPortHandler.contentLeft() + Utils.convertDpToPixel(2f);
        float half = (mAxisLabelPaint.descent() + mAxisLabelPaint.ascent()) / 2f;
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            // Centred on its grid line, but kept inside the content.
            float y = mTrans.getPixelY(mYAxis.mEntries[i]) - half;
            y = Math.max(mViewPortHandler.contentTop() - mAxisLabelPaint.ascent(),
                    Math.min(y, mViewPortHandler.contentBottom() - mAxisLabelPaint.descent()));
            c.drawText(mYAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
    }

    /** Each limit line, with its label above the line at the right edge. */
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.getLimitLines()) {
            float y = mTrans.getPixelY(line.getLimit());
            if (y < mViewPortHandler.contentTop() || y > mViewPortHandler.contentBottom()) continue;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(Utils.convertDpToPixel(line.getLineWidth()));
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setColor(line.getTextColor());
                mLimitLinePaint.setTextSize(Utils.convertDpToPixel(line.getTextSize()));
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                float ty = y - Utils.convertDpToPixel(2f);
                if (ty + mLimitLinePaint.ascent() < mViewPortHandler.contentTop()) {
                    ty = y + Utils.convertDpToPixel(2f) - mLimitLinePaint.ascent();
                }
                c.drawText(label, mViewPortHandler.contentRight() - Utils.convertDpToPixel(2f), ty, mLimitLinePaint);
            }
        }
    }
}
