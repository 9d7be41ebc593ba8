// Replaces com.github.mikephil.charting.charts.CombinedChart (MPAndroidChart v2, not served by any
// registry): a Canvas chart that draws bar, candle and line data over one x range, with a left y axis,
// limit lines, horizontal drag and pinch zoom, and long-press highlighting.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws bar, candle and line sets over shared x slots on a plain View, using the viewport
 * handler's touch matrix for horizontal drag and x-only pinch zoom, and recomputes the left axis
 * from the values in view on every draw. Unlike the library, whose chart is a ViewGroup, it has no
 * right axis, legend, value labels, double-tap zoom or fling. Its y range always follows the
 * visible entries, as if auto-scale min/max were on, which the library leaves off by default.
 */
public class CombinedChart extends View {

    public enum DrawOrder {
        BAR, CANDLE, LINE
    }

    private CombinedData mData;
    /**
     * Candles are drawn before lines here. The library's default order is bar, bubble, line,
     * candle, scatter, so there lines sit under candles.
     */
    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.CANDLE, DrawOrder.LINE};
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTrans = new Transformer(mViewPortHandler);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTrans);
    private YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mTrans);
    private String mNoDataText = "No chart data available.";
    private String mDescription = "";
    private Highlight[] mIndicesToHighlight;
    private float mMinVisibleRange;
    private float mPendingMoveX = Float.NaN;
    private boolean mDragEnabled = true, mScaleEnabled = true;
    private boolean mHighlightDragging;
    private final int mHighlightColor = Color.rgb(255, 187, 115);
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private OnDrawListener mDrawListener;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    public CombinedChart(Context context) {
        super(context);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mData == null) return;
                mHighlightDragging = true;
                disallowParentIntercept(true);
                highlightAt(e.getX());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap clears a highlight; with nothing highlighted it is a click.
                if (valuesToHighlight()) {
                    highlightValues(null);
                    if (mSelectionListener != null) mSelectionListener.onNothingSelected();
                } else {
                    performClick();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mDragEnabled || mScaleDetector.isInProgress() || Math.abs(distanceX) < Math.abs(distanceY)) {
                    return false;
                }
                disallowParentIntercept(true);
                Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                m.postTranslate(-distanceX, 0f);
                mViewPortHandler.refresh(m, CombinedChart.this, true);
                if (mGestureListener != null) mGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleEnabled) return false;
                float scale = detector.getScaleFactor();
                zoom(scale, 1f, detector.getFocusX(), detector.getFocusY());
                // The library passes the touch event here. This stub passes null, so a listener
                // that reads it gets null.
                if (mGestureListener != null) mGestureListener.onChartScale(null, scale, 1f);
                return true;
            }
        });
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    // ------------------------------------------------------------------ data and settings

    public void setData(CombinedData data) {
        mData = data;
        updateMaxScale();
    }

    public CombinedData getData() {
        return mData;
    }

    /** Drops the data and the highlight; the no-data text shows until new data is set. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) mDrawOrder = order;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        renderer.setTransformer(mTrans);
        mAxisRendererLeft = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        renderer.setXAxis(mXAxis);
        renderer.setTransformer(mTrans);
        mXAxisRenderer = renderer;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public void setOnDrawListener(OnDrawListener l) {
        mDrawListener = l;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    // ------------------------------------------------------------------ viewport

    /** The most zoomed-in view still shows this many x slots. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mMinVisibleRange = minXRange;
        updateMaxScale();
    }

    private void updateMaxScale() {
        int count = mData == null ? 0 : mData.getXValCount();
        mViewPortHandler.setMaximumScaleX(mMinVisibleRange > 0 && count > 0 ? count / mMinVisibleRange : Float.MAX_VALUE);
    }

    /** Zooms by the given factor (x only) around the given point in px. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, 1f, x - mViewPortHandler.contentLeft(), 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Resets zoom and scroll. */
    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    /** Scrolls so that the given x index is at the left edge, or as far as the data allows. */
    public void moveViewToX(float xIndex) {
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            mPendingMoveX = xIndex;
            return;
        }
        calculateOffsets();
        prepareTransformer();
        float[] values = new float[9];
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.getValues(values);
        values[Matrix.MTRANS_X] = -(xIndex + 0.5f) * mTrans.getSlotWidth();
        m.setValues(values);
        mViewPortHandler.refresh(m, this, true);
    }

    public int getLowestVisibleXIndex() {
        int count = mData == null ? 0 : mData.getXValCount();
        if (count == 0 || !mViewPortHandler.hasChartDimens()) return 0;
        prepareTransformer();
        int x = (int) Math.ceil(mTrans.getXValue(mViewPortHandler.contentLeft()));
        return Math.max(0, Math.min(x, count - 1));
    }

    public int getHighestVisibleXIndex() {
        int count = mData == null ? 0 : mData.getXValCount();
        if (count == 0 || !mViewPortHandler.hasChartDimens()) return Math.max(0, count - 1);
        prepareTransformer();
        int x = (int) Math.floor(mTrans.getXValue(mViewPortHandler.contentRight()));
        return Math.max(0, Math.min(x, count - 1));
    }

    private void prepareTransformer() {
        mTrans.prepareMatrixValuePx(-0.5f, mData == null ? 1 : mData.getXValCount(),
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
    }

    private void calculateOffsets() {
        float bottom = 0f;
        if (mXAxis.isEnabled()) {
            // Room for the labels at the size the renderer last drew them, at least the axis size.
            Paint p = new Paint();
            p.setTextSize(Math.max(mXAxisRenderer.getPaintAxisLabels().getTextSize(),
                    Utils.convertDpToPixel(mXAxis.getTextSize())));
            bottom = p.descent() - p.ascent() + Utils.convertDpToPixel(4f);
        }
        mViewPortHandler.restrainViewPort(0f, 0f, 1f, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
        if (!Float.isNaN(mPendingMoveX) && mData != null) {
            float x = mPendingMoveX;
            mPendingMoveX = Float.NaN;
            moveViewToX(x);
        }
    }

    // ------------------------------------------------------------------ highlight

    /** True while a value is highlighted. */
    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Sets the highlights without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Highlights the entry nearest the given pixel and tells the listener when it changed. */
    private void highlightAt(float px) {
        if (mData == null || mData.getDataSetCount() == 0) return;
        prepareTransformer();
        int last = -1;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) last = Math.max(last, set.getEntryForIndex(set.getEntryCount() - 1).getXIndex());
        }
        if (last < 0) return;
        int x = Math.max(0, Math.min(Math.round(mTrans.getXValue(px)), last));
        int setIndex = -1;
        Entry entry = null;
        for (int i = 0; i < mData.getDataSetCount() && (entry == null || entry.getXIndex() != x); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXIndex(x);
            if (e != null && (entry == null || e.getXIndex() == x)) {
                entry = e;
                setIndex = i;
            }
        }
        if (entry == null) return;
        if (valuesToHighlight() && mIndicesToHighlight[0].getXIndex() == entry.getXIndex()) return;
        Highlight h = new Highlight(entry.getXIndex(), setIndex);
        highlightValues(new Highlight[]{h});
        if (mSelectionListener != null) mSelectionListener.onValueSelected(entry, setIndex, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mHighlightDragging) highlightAt(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHighlightDragging = false;
                disallowParentIntercept(false);
                break;
            default:
                break;
        }
        return true;
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getXValCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mInfoPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        calculateOffsets();
        prepareTransformer();
        int low = getLowestVisibleXIndex(), high = getHighestVisibleXIndex();

        // The y range follows the values in view.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getXIndex() < low || e.getXIndex() > high) continue;
                float lo = e instanceof CandleEntry ? ((CandleEntry) e).getLow() : e.getVal();
                float hi = e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getVal();
                if (Float.isNaN(lo) || Float.isNaN(hi)) continue;
                min = Math.min(min, lo);
                max = Math.max(max, hi);
            }
        }
        if (min > max) min = max = 0f;
        mAxisLeft.calculate(min, max);
        prepareTransformer();
        mXAxisRenderer.computeAxis(mData.getXVals(), low, high);

        mAxisRendererLeft.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                for (BarDataSet set : mData.getBarData().getDataSets()) drawBars(canvas, set, low, high);
            } else if (order == DrawOrder.CANDLE && mData.getCandleData() != null) {
                for (CandleDataSet set : mData.getCandleData().getDataSets()) drawCandles(canvas, set, low, high);
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                for (LineDataSet set : mData.getLineData().getDataSets()) drawLine(canvas, set, low, high);
            }
        }
        mAxisRendererLeft.renderLimitLines(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(save);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);

        if (!mDescription.isEmpty()) {
            mInfoPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, mViewPortHandler.contentRight() - Utils.convertDpToPixel(4f),
                    mViewPortHandler.contentBottom() - Utils.convertDpToPixel(4f), mInfoPaint);
        }
        if (mDrawListener != null) mDrawListener.onDraw();
    }

    private void drawBars(Canvas c, BarDataSet set, int low, int high) {
        float slot = mTrans.getSlotWidth();
        float zero = mTrans.getPixelY(Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum)));
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e.getXIndex() < low - 1 || e.getXIndex() > high + 1) continue;
            float x = mTrans.getPixelX(e.getXIndex());
            float half = slot * (0.5f - set.getBarSpace());
            float y = mTrans.getPixelY(e.getVal());
            mRenderPaint.setColor(set.getColor(i));
            c.drawRect(x - half, Math.min(y, zero), x + half, Math.max(y, zero), mRenderPaint);
        }
    }

    private void drawCandles(Canvas c, CandleDataSet set, int low, int high) {
        float slot = mTrans.getSlotWidth();
        mRenderPaint.setStrokeWidth(Math.max(1f, Utils.convertDpToPixel(0.8f)));
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            if (e.getXIndex() < low - 1 || e.getXIndex() > high + 1) continue;
            boolean rise = e.getClose() >= e.getOpen();
            float x = mTrans.getPixelX(e.getXIndex());
            float half = slot * (0.5f - set.getBarSpace());
            float top = mTrans.getPixelY(Math.max(e.getOpen(), e.getClose()));
            float bottom = mTrans.getPixelY(Math.min(e.getOpen(), e.getClose()));
            mRenderPaint.setColor(rise ? set.getIncreasingColor() : set.getDecreasingColor());
            // The shadow stops at the body, so a hollow body stays empty.
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(x, mTrans.getPixelY(e.getHigh()), x, top, mRenderPaint);
            c.drawLine(x, bottom, x, mTrans.getPixelY(e.getLow()), mRenderPaint);
            if (bottom - top < 1f) {
                c.drawLine(x - half, top, x + half, top, mRenderPaint);
            } else {
                mRenderPaint.setStyle(rise ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
                c.drawRect(x - half, top, x + half, bottom, mRenderPaint);
            }
        }
    }

    private void drawLine(Canvas c, LineDataSet set, int low, int high) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        float lastX = Float.NaN, lastY = Float.NaN;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getXIndex() < low - 1 || e.getXIndex() > high + 1) continue;
            float x = mTrans.getPixelX(e.getXIndex());
            float y = mTrans.getPixelY(e.getVal());
            if (!Float.isNaN(lastX) && !Float.isNaN(y) && !Float.isNaN(lastY)) c.drawLine(lastX, lastY, x, y, mRenderPaint);
            lastX = x;
            lastY = y;
        }
    }

    private void drawHighlights(Canvas c) {
        if (!valuesToHighlight()) return;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(mHighlightColor);
        mRenderPaint.setStrokeWidth(Math.max(1f, Utils.convertDpToPixel(0.8f)));
        for (Highlight h : mIndicesToHighlight) {
            float x = mTrans.getPixelX(h.getXIndex());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mRenderPaint);
            if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) continue;
            Entry e = mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
            if (e == null || e.getXIndex() != h.getXIndex()) continue;
            float y = mTrans.getPixelY(e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getVal());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        }
    }
}
