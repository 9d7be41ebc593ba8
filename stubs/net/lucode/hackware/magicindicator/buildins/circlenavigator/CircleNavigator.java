// Replaces net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator (MagicIndicator
// library, not served by any registry): a row of outlined circles, one per page, with a filled circle on the
// current page that slides as the pager scrolls; a tap on a circle reports its index.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CircleNavigator extends View implements IPagerNavigator {
    private final int mRadius;
    private int mCircleColor;
    /**
     * One pixel here; the library's default stroke width is 1 dp, converted with dip2px like the
     * radius and spacing.
     */
    private int mStrokeWidth = 1;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mPosition;
    private float mOffset;
    private int mScrollState;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleClickListener mCircleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        mRadius = UIUtil.dip2px(context, 3);
        mCircleSpacing = UIUtil.dip2px(context, 8);
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        requestLayout();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        requestLayout();
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    private int step() {
        return 2 * mRadius + mCircleSpacing;
    }

    private int contentWidth() {
        return mCircleCount <= 0 ? 0 : mCircleCount * 2 * mRadius + (mCircleCount - 1) * mCircleSpacing + 2 * mStrokeWidth;
    }

    /** Centre x of the first circle; the row is centred horizontally. */
    private float firstCenterX() {
        return (getWidth() - contentWidth()) / 2f + mStrokeWidth + mRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = 2 * (mRadius + mStrokeWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        float startX = firstCenterX();
        float centerY = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(startX + i * step(), centerY, mRadius, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        float position = Math.min(mPosition + mOffset, mCircleCount - 1);
        canvas.drawCircle(startX + position * step(), centerY, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount <= 0) {
            return super.onTouchEvent(event);
        }
        // Any lift counts as a tap in this stub, however far the finger has moved; the library
        // ignores a lift that has moved beyond the touch slop.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = Math.round((event.getX() - firstCenterX()) / step());
            mCircleClickListener.onClick(Math.max(0, Math.min(index, mCircleCount - 1)));
        }
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, onPageScrolled keeps moving the filled circle.
        if (mScrollState == 0) { // idle
            mPosition = position;
            mOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
