/*
 * Shows the home menu as one horizontal row in which five items fill the width, with a scroll
 * indicator drawn under it. The constructor sets the row's margins, layout manager, decoration and
 * item width. Tapping an item sends three analytics calls and then navigates to the URL stored on
 * that menu entry.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.DecorationBuilder;
import cn.calmebex.chart.util.ScreenUtils;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.ui.adapter.MenuAdapter;

import java.util.List;

public class MenuViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_menu)
    public RecyclerView mMenuRv;

    private MenuAdapter menuAdapter;
    private LinearLayoutManager layoutManager;

    public MenuViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Layout params are set in code, so the row gets 15dp side margins and a 20dp top margin
        // whatever the inflated layout held.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(DensityUtils.dp2px(15f), DensityUtils.dp2px(20f), DensityUtils.dp2px(15f), 0);
        itemView.setLayoutParams(lp);

        layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        mMenuRv.setLayoutManager(layoutManager);
        // The decoration draws a 40dp track with a 16dp by 2dp indicator and is set for five
        // visible items, matching the item width computed below.
        mMenuRv.addItemDecoration(DecorationBuilder.create()
                .trackColor(ContextCompat.getColor(itemView.getContext(), R.color.black_alpha_10))
                .indicatorColor(ContextCompat.getColor(itemView.getContext(), R.color.tab_text))
                .trackWidth(DensityUtils.dp2px(40f))
                .indicatorWidth(DensityUtils.dp2px(16f))
                .indicatorHeight(DensityUtils.dp2px(2f))
                .visibleCount(5)
                .build());
        menuAdapter = new MenuAdapter(itemView.getContext());
        // Each item's width is the screen width minus the two 15dp side margins, split five ways
        // with integer division. For example, on a 1080-pixel screen where 30dp is 90 pixels, each
        // item is (1080 − 90) / 5 = 198 pixels wide.
        menuAdapter.setItemWidth((ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(30f)) / 5);
        mMenuRv.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((view, position) -> onMenuItemClick(itemView,view, position));
    }

    /**
     * Gets the tapped menu entry by position, logs its name through three analytics calls, then
     * passes its URL to the route navigator.
     */
    private void onMenuItemClick(View root,View view, int position) {
        HomeMenuBean e = menuAdapter.getItem(position);
        AnalyticsTracker.trackEventWithKeyValue(root.getContext(), "index_menu_click", "name", e.getName());
        AnalyticsTracker.trackEventWithKeyValue("菜单",
                "menu_name", e.getName());
        AnalyticsUtil.trackMenuClick(e.getName());
        RouteNavigator.navigateTo(e.getUrl());
    }

    /**
     * A null list is ignored and the current menu stays. Any other list, including an empty one,
     * replaces the items and redraws them.
     */
    public void updateMenus(List<HomeMenuBean> menus) {
        if (menus == null) {
            return;
        }

        menuAdapter.setItems(menus);
        menuAdapter.notifyDataSetChanged();
    }
}
