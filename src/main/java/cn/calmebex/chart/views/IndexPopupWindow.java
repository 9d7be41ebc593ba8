/*
 * Builds the indicator grid in code. setData stores the list, the column count and the selected
 * position, then fill rebuilds the container, starting a new horizontal row every columns items. A
 * click records the item's position and repaints the grid so the choice shows in the selected
 * color. It then dismisses the window and only after that calls the listener. The window is
 * focusable and closes on an outside touch.
 */
package cn.calmebex.chart.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.calmebex.chart.enums.EIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of indicators to choose from, in rows of a given number of columns; each item is 30dp
 * high and the list has 10dp padding above and below. Choosing one tells the listener and closes
 * the window.
 */
public class IndexPopupWindow extends PopupWindow {
    private static final int NORMAL_COLOR = 0xFF333333;
    private static final int SELECTED_COLOR = 0xFF4A90E2;

    private final Context context;
    private final LinearLayout container;
    private List<EIndex> indexes = new ArrayList<>();
    private int columns = 1;
    /**
     * -1 means no selection, so no item is painted in the selected color.
     */
    private int selected = -1;
    private OnIndexSelectListener listener;

    public interface OnIndexSelectListener {
        void onIndexSelected(int index, EIndex indexData);
    }

    public IndexPopupWindow(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(dp(10), dp(10), dp(10), dp(10));
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set, being focusable and outside-touchable lets a touch outside the
        // window close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setData(List<EIndex> indexes, int columns, int selected) {
        this.indexes = indexes;
        // A count of zero or below becomes 1, which also keeps the modulo in fill from dividing by
        // zero.
        this.columns = Math.max(1, columns);
        this.selected = selected;
        fill();
    }

    public void setOnIndexSelectListener(OnIndexSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff);
    }

    private void fill() {
        container.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < indexes.size(); i++) {
            // Positions 0, columns, 2*columns and so on open a new row: 5 items in 2 columns give
            // rows of 2, 2 and 1.
            if (i % columns == 0) {
                row = new LinearLayout(context);
                container.addView(row);
            }
            // A final copy of i, for the click listener to capture.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(indexes.get(i).getTag());
            item.setGravity(Gravity.CENTER);
            item.setMinWidth(dp(60));
            item.setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilding before dismissing means a reopened window already shows the new
                    // selection.
                    selected = position;
                    fill();
                    dismiss();
                    if (listener != null) listener.onIndexSelected(position, indexes.get(position));
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(30)));
        }
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
