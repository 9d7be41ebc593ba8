package cn.calmebex.base.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration for RecyclerView items with a margin from start/end.
 */
public class MarginDividerDecoration extends FlexibleDividerDecoration {

    /**
     * Copied from the builder, which defaults to a zero-margin provider. getDividerBound calls it
     * for every divider, so it must not be null.
     */
    private MarginProvider marginProvider;

    public MarginDividerDecoration(Builder builder) {
        super(builder);

        marginProvider = Builder.getMarginProvider(builder);
    }

    /**
     * Divider width in pixels, taken from the first non-null provider in this order: paint stroke
     * width (truncated to int), fixed size, then drawable intrinsic width. With none set this
     * throws.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        if (mPaintProvider != null) {
            return (int) mPaintProvider.dividerPaint(position, parent).getStrokeWidth();

        } else if (mSizeProvider != null) {
            return mSizeProvider.dividerSize(position, parent);

        } else if (mDrawableProvider != null) {
            return mDrawableProvider.dividerDrawable(position, parent).getIntrinsicWidth();
        }
        throw new RuntimeException("failed to get size");
    }

    /**
     * The divider is vertical. It spans the parent's height minus padding and margins, and sits
     * after the item on the x axis (before it in a reverse layout). Example: height 500, top and
     * bottom padding 10, start margin 20 and end margin 30 give top 30 and bottom 460.
     */
    @Override
    public Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        // Child translation is added so the divider moves with an item while the item is animated.
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.top = parent.getPaddingTop() + marginProvider.getStartMargin(position, parent) + translationY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - marginProvider.getEndMargin(position, parent)
                + translationY;
        int size = getDividerSize(position, parent);
        boolean reverse = isReverseLayout(parent);
        if (mDividerType == DividerType.DRAWABLE) {
            // Drawable type divider is placed right beside the item's left/right bound.
            if (reverse) {
                bounds.right = child.getLeft() - params.leftMargin + translationX;
                bounds.left = bounds.right - size;
            } else {
                bounds.left = child.getRight() + params.rightMargin + translationX;
                bounds.right = bounds.left + size;
            }
        } else {
            // Paint type divider is a line whose center lies half its width away from the item's bound.
            int margin = size / 2;
            // With a 4px stroke, margin is 2, so the line's x is 2px past the item's edge. The
            // rect has zero width because right is set equal to left.
            if (reverse) {
                bounds.left = child.getLeft() - params.leftMargin - margin + translationX;
            } else {
                bounds.left = child.getRight() + params.rightMargin + margin + translationX;
            }
            bounds.right = bounds.left;
        }
        // When drawn inside the item, the divider is moved back onto the item by its own size.
        // This matches setItemOffsets, which then reserves no space.
        if (mPositionInsideItem) {
            if (reverse) {
                bounds.left += size;
                bounds.right += size;
            } else {
                bounds.left -= size;
                bounds.right -= size;
            }
        }
        return bounds;
    }

    /**
     * Reserves the divider's width after each item (on the left in a reverse layout), unless the
     * divider is drawn inside the item.
     */
    @Override
    public void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        if (mPositionInsideItem) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (isReverseLayout(parent)) {
            outRect.set(getDividerSize(position, parent), 0, 0, 0);
        } else {
            outRect.set(0, 0, getDividerSize(position, parent), 0);
        }
    }

    public interface MarginProvider {
        /**
         * Returns the start-margin in pixels for a divider.
         *
         * @param position Position of the item in the Adapter.
         * @param parent   Parent recyclerView this ItemDecoration is decorating
         * @return Start-margin in pixels for the divider
         */
        int getStartMargin(int position, RecyclerView parent);

        /**
         * Returns the end-margin in pixels for a divider.
         *
         * @param position Position of the item in the Adapter.
         * @param parent   Parent recyclerView this ItemDecoration is decorating
         * @return End-margin in pixels for the divider
         */
        int getEndMargin(int position, RecyclerView parent);
    }

    /**
     * Builder class for {@link MarginDividerDecoration}.
     * <p>
     * Default margin provider is {@link MarginProvider} which returns 0.
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        /**
         * Default of 0 for both margins, so a builder with no margin call draws dividers across
         * the full padded height.
         */
        private MarginProvider provider = new MarginProvider() {
            @Override
            public int getStartMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getEndMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public static MarginProvider getMarginProvider(Builder builder) {
            return builder.provider;
        }

        /**
         * Set margins in pixels. Both start and end margins are set to the same value in pixels.
         */
        public Builder setMargin(int marginPixels) {
            return setMarginPixels(marginPixels, marginPixels);
        }

        /**
         * Set start and end margins in pixels.
         */
        public Builder setMarginPixels(int startMarginPixels, int endMarginPixels) {
            // Replaces any provider set earlier; the last margin call on the builder wins.
            return setMarginProvider(new MarginProvider() {
                @Override
                public int getStartMargin(int position, RecyclerView parent) {
                    return startMarginPixels;
                }

                @Override
                public int getEndMargin(int position, RecyclerView parent) {
                    return endMarginPixels;
                }
            });
        }

        /**
         * Set a {@link MarginProvider} to provide individual start/end margins for each divider.
         *
         * @param provider A {@link MarginProvider} to provide start/end margins per divider.
         */
        public Builder setMarginProvider(MarginProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Set a dimension resource to define the divider's start and end margins.
         *
         * @param marginResId A dimension resource id to set margins to the dimension.
         */
        public Builder setMarginResId(@DimenRes int marginResId) {
            return setMarginResIds(marginResId, marginResId);
        }

        /**
         * Set dimension resources for start and end margins.
         * see {@link #setMarginResId(int)}.
         */
        public Builder setMarginResIds(@DimenRes int startMarginResId, @DimenRes int endMarginResId) {
            // Dimensions are resolved to whole pixels once, here, not per divider.
            return setMarginPixels(mResources.getDimensionPixelSize(startMarginResId),
                    mResources.getDimensionPixelSize(endMarginResId));
        }

        public MarginDividerDecoration create() {
            // Base builder validation runs before the decoration is constructed.
            checkBuilderParams();
            return new MarginDividerDecoration(this);
        }
    }
}
