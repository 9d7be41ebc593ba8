/*
 * Draws a filled, down-pointing triangle in the current text color at the right edge of a text
 * view. The constructor widens the right padding so that the text stops short of the triangle.
 */
package cn.calmebex.chart.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the current indicator with a small down arrow at its right, like a spinner; a click opens
 * the indicator list.
 */
public class ChartSpinnerView extends TextView {
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();

    public ChartSpinnerView(Context context) {
        this(context, null);
    }

    public ChartSpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ChartSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Room for the arrow after the text.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + arrowSize() * 2, getPaddingBottom());
    }

    private int arrowSize() {
        // This is 4dp rounded to pixels; the constructor reserves twice this, and the triangle is
        // 1.5 times this wide.
        return (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = arrowSize();
        // With size 8 on a 40 px high view, the top edge runs at y 16 from right-12 to right, and
        // the point is at right-6, y 24.
        float right = getWidth() - size / 2f;
        float top = getHeight() / 2f - size / 2f;
        arrow.reset();
        arrow.moveTo(right - size * 1.5f, top);
        arrow.lineTo(right, top);
        arrow.lineTo(right - size * 0.75f, top + size);
        arrow.close();
        // The color is read on every draw, so the arrow follows the text color, including
        // state-dependent colors.
        arrowPaint.setColor(getCurrentTextColor());
        canvas.drawPath(arrow, arrowPaint);
    }
}
