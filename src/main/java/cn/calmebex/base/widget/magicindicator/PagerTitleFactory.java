/*
 * Builds tab title views for a MagicIndicator navigator. Three methods inflate a layout into a
 * CommonPagerTitleView, look up its tv_title text (and, for the profit style, a line_view) and
 * attach a listener that switches that text's style between the selected and deselected states.
 * The fourth returns a SimplePagerTitleView, which handles its normal and selected colors itself.
 * Each method only builds and returns a view; the navigator that hosts it invokes the listener as
 * the selected page changes. Each listener captures the context and the child views found for its
 * own title, so every returned view keeps its styling state separate from the others.
 */
package cn.calmebex.base.widget.magicindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calmebex.base.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Builds the tab title views. Each listener only sets styles in onDeselected and onSelected and
 * leaves onEnter and onLeave empty, so nothing changes while a title is being scrolled.
 */
public class PagerTitleFactory {

    /**
     * 普通title view
     */
    public static CommonPagerTitleView createNormalTitleView(Context context, String title) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.layout_pager_title_normal);
        // The lookup only works after setContentView, because tv_title exists only once the layout
        // has been inflated into the title view.
        TextView titleText = titleView.findViewById(R.id.tv_title);
        titleText.setText(title);
        // onDeselected restores regular grey text and onSelected sets bold dark text. The layout
        // sizes the text to fit its slot (autoSizeTextType), so the 14sp and 16sp set here do not apply.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        return titleView;
    }

    /**
     * 带颜色选中的title view
     */
    public static IPagerTitleView createColorTitleView(Context context, String title) {
        // SimplePagerTitleView switches between the normal and selected colors on its own, so no
        // listener is attached. The single 12sp size applies to both states.
        SimplePagerTitleView simpleTitleView = new SimplePagerTitleView(context);
        simpleTitleView.setText(title);
        simpleTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        simpleTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
        // The size is given in sp, so it follows the user's font scale.
        simpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        return simpleTitleView;
    }

    /**
     * 盈亏title view
     */
    public static CommonPagerTitleView createProfitTitleView(Context context, String title) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.layout_pager_title_profit);
        TextView titleText = titleView.findViewById(R.id.tv_title);
        // line_view marks the selected title; besides the bold typeface, its visibility is the
        // only thing that changes with selection here.
        View lineView = titleView.findViewById(R.id.line_view);
        titleText.setText(title);
        // Unlike the normal style, this listener never touches text size or color, so those keep
        // whatever the profit layout defines.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                // INVISIBLE rather than GONE keeps the line's space, so the title does not shift
                // when onSelected shows the line.
                lineView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                lineView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        return titleView;
    }

    /**
     * 交易title view
     */
    public static CommonPagerTitleView createTradeTitleView(Context context, String title) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // The trade style changes typeface, color and background together, so onDeselected must
        // undo all three changes made by onSelected.
        titleView.setContentView(R.layout.layout_pager_title_trade);
        TextView titleText = titleView.findViewById(R.id.tv_title);
        titleText.setText(title);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                // The transparent background has to be set back here, otherwise the shape set in
                // onSelected would stay on this title.
                titleText.setBackground(context.getDrawable(R.color.transparent));
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                // The selected title gets a distinct text color and a drawable shape behind the
                // text.
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_773200));
                titleText.setBackground(context.getDrawable(R.drawable.shape_pager_title_trade_bg));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        return titleView;
    }
}
