package cn.calmebex.base.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.DimenRes;

/**
 * Draws a horizontal divider under each item, or above it in reverse layout, inset on the left and
 * right by the SizeProvider.
 */
public class SizedDividerDecoration extends FlexibleDividerDecoration {

    private SizeProvider sizeProvider;
    public SizedDividerDecoration(Builder builder) {
        super(builder);
        sizeProvider = builder.sizeProvider;
    }

    /**
     * The thickness comes from the first provider set: paint stroke width, then the size provider,
     * then the drawable's intrinsic height. With none set, it throws.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        if (mPaintProvider != null) {
            return (int) mPaintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (mSizeProvider != null) {
            return mSizeProvider.dividerSize(position, parent);
        } else if (mDrawableProvider != null) {
            return mDrawableProvider.dividerDrawable(position, parent).getIntrinsicHeight();
        } else {
            throw new RuntimeException("failed to get size");
        }
    }

    /**
     *  获取包含空间大小 和 Bounds 为矩形
     *
     */
    @Override
    public Rect getDividerBound(int position, RecyclerView parent, View child) {
        // The rect is in parent coordinates and includes the child's x and y offsets, so the
        // divider moves with the item.
        final Rect bounds = new Rect(0, 0, 0, 0);
        final int transitionX = (int) ViewCompat.getTranslationX(child);
        final int transitionY = (int) ViewCompat.getTranslationY(child);
        final ViewGroup.MarginLayoutParams params =
                (RecyclerView.LayoutParams) child.getLayoutParams();
        // b insets the left edge and a the right. Example: width 1080, padding 16 each side, b = a
        // = 32 gives left 48 and right 1032, before the offset.
        bounds.left = parent.getPaddingLeft()
                + sizeProvider.b(position, parent)
                + transitionX;
        bounds.right = parent.getWidth()
                - parent.getPaddingRight()
                - sizeProvider.a(position, parent)
                + transitionX;
        final int size = getDividerSize(position, parent);
        // True in reverse layout, where the divider sits above the child instead of below.
        boolean showLastDivider = isReverseLayout(parent);
        // A drawable fills the full size height, starting at the child's margin edge.
        if (mDividerType == DividerType.DRAWABLE) {
            if (showLastDivider) {
                bounds.bottom = child.getTop() - params.topMargin + transitionY;
                bounds.top = bounds.bottom - size;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + transitionY;
                bounds.bottom = bounds.top + size;
            }
        } else {
            // Other types get a zero-height line half the size beyond the margin, so a stroke of
            // that width fills the gap. Size 5 gives half 2.
            int half = (int) (size / 2);
            if (showLastDivider) {
                bounds.top = child.getTop() - params.topMargin - half + transitionY;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + half + transitionY;
            }
            bounds.bottom = bounds.top;
        }
        // Inside the item, the divider moves back by size onto the child's own area. This matches
        // the zero offsets below.
        if (mPositionInsideItem) {
            if (showLastDivider) {
                bounds.top += size;
                bounds.bottom += size;
            } else {
                bounds.top -= size;
                bounds.bottom -= size;
            }
        }
        return bounds;
    }

    @Override
    public void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Reserves the divider size below each item, or above in reverse layout. Nothing is
        // reserved when the divider is drawn inside the item.
        if (mPositionInsideItem) {
            outRect.set(0, 0, 0, 0);
        } else if (isReverseLayout(parent)) {
            outRect.set(0, getDividerSize(position, parent), 0, 0);
        } else {
            outRect.set(0, 0, 0, getDividerSize(position, parent));
        }
    }

    /**
     * Interface for controlling divider sizes
     */
    public interface SizeProvider {

        /**
         * Returns left size of the divider. This can be used to make dividers for
         * the first, last or any arbitrary item at a given index than all others.
         *
         * @return left size of the divider
         */
        int b(int position, RecyclerView parent);

        /**
         * Returns right size of the divider. This can be used to make dividers for
         * the first, last or any arbitrary item at a given index than all others.
         *
         * @return right size of the divider
         */
        int a(int position, RecyclerView parent);
    }

    /**
     * Builder class for SizedDividerDecoration.
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        /**
         * The default insets are 0, so the divider spans the width between the parent's paddings.
         */
        private SizeProvider sizeProvider = new SizeProvider() {
            @Override
            public int b(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int a(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        /**
         * Sets separator side sizes in pixels.
         *
         * @param left  left side size
         * @param right right side size
         * @return {@link Builder} for chaining.
         */
        public Builder setSizesPx(final int left, final int right) {
            return setSizeProvider(new SizeProvider() {
                @Override
                public int b(int position, RecyclerView parent) {
                    return left;
                }

                @Override
                public int a(int position, RecyclerView parent) {
                    return right;
                }
            });
        }

        /**
         * Sets the divider side size provider with a {@link SizeProvider}
         * instance. The Provider interface will allow you to specify different side sizes for individual
         * items in your list.
         *
         * @param sizeProvider used for retrieving the size of the divider
         * @return {@link Builder} for chaining.
         */
        public Builder setSizeProvider(SizeProvider sizeProvider) {
            this.sizeProvider = sizeProvider;
            return this;
        }


        /**
         * Uses a same resource id for both left and right sides.
         *
         * @param sizeResId dimension resource id
         * @return {@link Builder} for chaining.
         */
        public Builder setUniformSizeRes(@DimenRes int sizeResId) {
            return setSizesRes(sizeResId, sizeResId);
        }

        /**
         * Sets separator side sizes using dimension resources.
         *
         * @param left  left size dimension resource id
         * @param right right side dimension resource id
         * @return {@link Builder} for chaining.
         */
        public Builder setSizesRes(@DimenRes int left, @DimenRes int right) {
            // Dimension resources are turned into pixels once, here; later changes to the
            // resources are not seen.
            return setSizesPx(mResources.getDimensionPixelSize(left), mResources.getDimensionPixelSize(right));
        }

        public SizedDividerDecoration build() {
            checkBuilderParams();
            return new SizedDividerDecoration(this);
        }

        public Builder setUniformSizePx(final int size) {
            return setSizesPx(size, size);
        }

    }
}
