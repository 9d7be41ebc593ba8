package cn.calmebex.base.widget.magicindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calmebex.base.R;

import u4.d_2;

import x4.c_2;
import x4.e_2;

/**
 * Builds the tab title views. Each listener only sets styles in a and c and leaves b and d empty,
 * so nothing changes while b or d is called.
 */
public class PagerTitleFactory {

    /**
     * 普通title view
     */
    public static c_2 createNormalTitleView(Context context, String title) {
        c_2 titleView = new c_2(context);
        titleView.setContentView(R.layout.layout_pager_title_normal);
        TextView titleText = titleView.findViewById(R.id.tv_title);
        titleText.setText(title);
        // a restores 14sp regular grey text and c sets 16sp bold dark text. Because the size
        // changes, the title's measured width changes with the state.
        titleView.setOnPagerTitleChangeListener(new c_2.b_2() {
            @Override
            public void a(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void c(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }

            @Override
            public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        return titleView;
    }

    /**
     * 带颜色选中的title view
     */
    public static d_2 createColorTitleView(Context context, String title) {
        // Only normal and selected colours and a fixed 12sp size are set here; no listener is
        // attached.
        e_2 simpleTitleView = new e_2(context);
        simpleTitleView.setText(title);
        simpleTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        simpleTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
        simpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        return simpleTitleView;
    }

    /**
     * 盈亏title view
     */
    public static c_2 createProfitTitleView(Context context, String title) {
        c_2 titleView = new c_2(context);
        titleView.setContentView(R.layout.layout_pager_title_profit);
        TextView titleText = titleView.findViewById(R.id.tv_title);
        View lineView = titleView.findViewById(R.id.line_view);
        titleText.setText(title);
        titleView.setOnPagerTitleChangeListener(new c_2.b_2() {
            @Override
            public void a(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                // INVISIBLE rather than GONE keeps the line's space, so the title does not shift
                // when c shows the line.
                lineView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void c(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                lineView.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        return titleView;
    }

    /**
     * 交易title view
     */
    public static c_2 createTradeTitleView(Context context, String title) {
        c_2 titleView = new c_2(context);
        titleView.setContentView(R.layout.layout_pager_title_trade);
        TextView titleText = titleView.findViewById(R.id.tv_title);
        titleText.setText(title);
        titleView.setOnPagerTitleChangeListener(new c_2.b_2() {
            @Override
            public void a(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                // The transparent background has to be set back here, otherwise the shape set in c
                // would stay on this title.
                titleText.setBackground(context.getDrawable(R.color.transparent));
            }

            @Override
            public void c(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_773200));
                titleText.setBackground(context.getDrawable(R.drawable.shape_pager_title_trade_bg));
            }

            @Override
            public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        return titleView;
    }
}
