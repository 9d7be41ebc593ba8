package cn.calmebex.base.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a scroll indicator for a horizontal list: a short track centred under the list with a
 * bar sliding along it as the list scrolls. It is drawn only when the list holds more items than
 * visibleCount, that is when there is something to scroll to. Sizes are in pixels, colours are
 * colour values.
 */
public class DecorationBuilder {

    private int trackColor;
    private int indicatorColor;
    private int trackWidth;
    private int indicatorWidth;
    private int indicatorHeight;
    private int visibleCount;

    private DecorationBuilder() {
    }

    public static DecorationBuilder create() {
        return new DecorationBuilder();
    }

    public DecorationBuilder trackColor(@ColorInt int color) {
        trackColor = color;
        return this;
    }

    public DecorationBuilder indicatorColor(@ColorInt int color) {
        indicatorColor = color;
        return this;
    }

    public DecorationBuilder trackWidth(int width) {
        trackWidth = width;
        return this;
    }

    public DecorationBuilder indicatorWidth(int width) {
        indicatorWidth = width;
        return this;
    }

    /**
     * Thickness of both track and bar.
     */
    public DecorationBuilder indicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public DecorationBuilder visibleCount(int count) {
        visibleCount = count;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new ScrollIndicatorDecoration(this);
    }

    private static final class ScrollIndicatorDecoration extends RecyclerView.ItemDecoration {

        private final DecorationBuilder config;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        ScrollIndicatorDecoration(DecorationBuilder config) {
            this.config = config;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (state.getItemCount() <= config.visibleCount) {
                return;
            }
            int extent = parent.computeHorizontalScrollExtent();
            int range = parent.computeHorizontalScrollRange();
            int offset = parent.computeHorizontalScrollOffset();
            int scrollable = range - extent;
            if (scrollable <= 0) {
                return;
            }
            float radius = config.indicatorHeight / 2f;
            // centred horizontally; vertically in the bottom padding, or on the bottom edge without one
            float left = (parent.getWidth() - config.trackWidth) / 2f;
            float bottomSpace = parent.getPaddingBottom();
            float top = bottomSpace >= config.indicatorHeight
                    ? parent.getHeight() - (bottomSpace + config.indicatorHeight) / 2f
                    : parent.getHeight() - config.indicatorHeight;

            paint.setColor(config.trackColor);
            rect.set(left, top, left + config.trackWidth, top + config.indicatorHeight);
            c.drawRoundRect(rect, radius, radius, paint);

            // the bar's left end moves from the track's start to its end as offset goes 0..scrollable
            float progress = Math.min(1f, Math.max(0f, offset / (float) scrollable));
            float barLeft = left + (config.trackWidth - config.indicatorWidth) * progress;
            paint.setColor(config.indicatorColor);
            rect.set(barLeft, top, barLeft + config.indicatorWidth, top + config.indicatorHeight);
            c.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
