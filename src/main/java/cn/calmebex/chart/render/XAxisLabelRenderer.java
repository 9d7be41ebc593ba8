package cn.calmebex.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x labels of the first and last point in view (and one in the middle when there is
 * room), with text from the given formatter. Labels are kept inside the chart's width, and empty
 * slots after the data get none.
 */
public class XAxisLabelRenderer extends XAxisRenderer {
    private final Context context;
    private final XAxisValueFormatter formatter;

    public XAxisLabelRenderer(Context context, ViewPortHandler viewPortHandler, XAxisValueFormatter formatter) {
        super(viewPortHandler, null, null);
        this.context = context;
        this.formatter = formatter;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (mXAxis == null || !mXAxis.isEnabled() || mXVals.isEmpty()) return;
        int first = mLowestVisible;
        int last = Math.min(mHighestVisible, mXVals.size() - 1);
        while (last >= first && mXVals.get(last).isEmpty()) last--;
        if (last < first) return;

        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Sized in sp so the labels follow the user's font scale.
        mAxisLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mXAxis.getTextSize(), context.getResources().getDisplayMetrics()));
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float y = labelBaseline();
        float gap = mAxisLabelPaint.getTextSize();

        float firstRight = drawLabel(c, first, y);
        if (last == first) return;
        String lastText = label(last);
        float lastLeft = left(last, lastText);
        if (lastLeft < firstRight + gap) return;
        c.drawText(lastText, lastLeft, y, mAxisLabelPaint);
        int mid = (first + last) / 2;
        String midText = label(mid);
        float midLeft = left(mid, midText);
        if (mid != first && midLeft > firstRight + gap
                && midLeft + mAxisLabelPaint.measureText(midText) + gap < lastLeft) {
            c.drawText(midText, midLeft, y, mAxisLabelPaint);
        }
    }

    private String label(int index) {
        return formatter.getXValue(mXVals.get(index), index, mViewPortHandler);
    }

    /** Left edge of a label centred on its point but kept inside the content. */
    private float left(int index, String text) {
        float width = mAxisLabelPaint.measureText(text);
        float x = mTrans.getPixelX(index) - width / 2f;
        return Math.max(mViewPortHandler.contentLeft(), Math.min(x, mViewPortHandler.contentRight() - width));
    }

    /** Draws the label and returns its right edge. */
    private float drawLabel(Canvas c, int index, float y) {
        String text = label(index);
        float x = left(index, text);
        c.drawText(text, x, y, mAxisLabelPaint);
        return x + mAxisLabelPaint.measureText(text);
    }
}
