package cn.calmebex.base.widget.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the divider decorations: draws a divider beside every item but the last, where the
 * subclass says (getDividerBound), and reserves room for it (setItemOffsets). Drawable dividers
 * fill their bounds; line dividers get zero-height (or zero-width) bounds on the line's centre and
 * are stroked at the divider size.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Line thickness in pixels when the builder sets no size.
     */
    private static final int DEFAULT_SIZE = 2;

    protected DividerType mDividerType;
    protected SizeProvider mSizeProvider;
    /**
     * Set by subclasses whose dividers come from their own paint, drawable or placement; the
     * builders here make colour lines in a gap after the item.
     */
    protected PaintProvider mPaintProvider;
    protected DrawableProvider mDrawableProvider;
    /**
     * Whether the divider is drawn over the item's own bottom (or end) instead of in a gap after
     * it.
     */
    protected boolean mPositionInsideItem;

    private final int mColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mDividerType = builder.mDividerType;
        mSizeProvider = builder.mSizeProvider;
        mColor = builder.mColor;
    }

    /**
     * Where the divider after the item at position goes, in the parent's coordinates.
     */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /**
     * The room kept free beside the item at position for its divider.
     */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int lastPosition = adapter.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= lastPosition) {
                continue;
            }
            Rect bounds = getDividerBound(position, parent, child);
            switch (mDividerType) {
                case DRAWABLE:
                    Drawable drawable = mDrawableProvider.dividerDrawable(position, parent);
                    drawable.setBounds(bounds);
                    drawable.draw(c);
                    break;
                case COLOR:
                default:
                    Paint paint = mPaintProvider != null ? mPaintProvider.dividerPaint(position, parent) : mPaint;
                    if (mPaintProvider == null) {
                        mPaint.setColor(mColor);
                        mPaint.setStrokeWidth(mSizeProvider.dividerSize(position, parent));
                    }
                    c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
                    break;
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
            // the last item has no divider after it
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    /**
     * True for a LinearLayoutManager laid out from the end, where dividers go before items.
     */
    protected boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        /**
         * Divider thickness in pixels.
         */
        int dividerSize(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    /**
     * Common settings of the divider builders. Without colour the line is light grey; without size
     * it is 2 px thick.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {

        protected final Context mContext;
        protected final Resources mResources;
        private DividerType mDividerType = DividerType.COLOR;
        private SizeProvider mSizeProvider;
        private int mColor = Color.LTGRAY;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
        }

        /**
         * Line colour from a colour resource.
         */
        public T colorResId(@ColorRes int colorResId) {
            mColor = ContextCompat.getColor(mContext, colorResId);
            mDividerType = DividerType.COLOR;
            return (T) this;
        }

        /**
         * Divider thickness in pixels.
         */
        public T size(int size) {
            mSizeProvider = (position, parent) -> size;
            return (T) this;
        }

        /**
         * Divider thickness from a dimension resource.
         */
        public T setHeightRes(@DimenRes int sizeResId) {
            return size(mResources.getDimensionPixelSize(sizeResId));
        }

        protected void checkBuilderParams() {
            if (mSizeProvider == null) {
                size(DEFAULT_SIZE);
            }
        }
    }
}
