package cn.calmebex.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the y labels inside the chart at its left edge, each just above its grid line (below it
 * when above would leave the chart), so no label sits on a line.
 */
public class YAxisLabelRenderer extends YAxisRenderer {
    private final Context context;

    public YAxisLabelRenderer(Context context, ViewPortHandler viewPortHandler, YAxis yAxis) {
        super(viewPortHandler, yAxis, null);
        this.context = context;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mYAxis.getTextSize(), context.getResources().getDisplayMetrics()));
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics());
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            float line = mTrans.getPixelY(mYAxis.mEntries[i]);
            float y = line - pad - mAxisLabelPaint.descent();
            if (y + mAxisLabelPaint.ascent() < mViewPortHandler.contentTop()) {
                y = line + pad - mAxisLabelPaint.ascent();
            }
            c.drawText(mYAxis.getFormattedLabel(i), mViewPortHandler.contentLeft() + pad, y, mAxisLabelPaint);
        }
    }
}
