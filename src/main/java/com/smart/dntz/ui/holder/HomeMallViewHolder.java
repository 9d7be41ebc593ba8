/*
 * Shows a home-screen block of mall items in a two-column grid, where the holder's item view is
 * itself a RecyclerView. The constructor sets the size and margins of that view, builds a
 * HomeMallAdapter and routes its item clicks to onMallClick. setMalls must run before any click,
 * because the click handler reads the malls field to build the product page URL and the analytics
 * event.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.chart.util.ScreenUtils;

import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.HomeMallAdapter;

import java.util.List;

/**
 * 首页商城
 */

public class HomeMallViewHolder extends RecyclerView.ViewHolder {

    /**
     * Same list that setMalls hands to the adapter, so a click position indexes both; null until
     * setMalls runs.
     */
    public HomeMallAdapter adapter;
    public List<HomeMallBean> malls;

    public HomeMallViewHolder(@NonNull RecyclerView itemView) {
        super(itemView);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // Margins are 10dp left and right and 14dp on top, with none at the bottom.
        lp.setMargins(ScreenUtils.dp2px(itemView.getContext(), 10.0F), ScreenUtils.dp2px(itemView.getContext(), 14.0F), ScreenUtils
                .dp2px(itemView.getContext(), 10.0F), 0);
        this.itemView.setLayoutParams(lp);
        itemView.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 2));

        adapter = new HomeMallAdapter(this.itemView.getContext());
        // Each cell gets half of the screen width left after three 10dp gaps; a 1080px screen at
        // 3x density gives (1080 - 3*30) / 2 = 495px.
        adapter.setItemWidth((ScreenUtils.getScreenWidth(this.itemView.getContext()) - DensityUtils.dp2px(10.0F) * 3) / 2);
        adapter.setOnItemClickListener((v, position) -> onMallClick(v, position));
        itemView.setAdapter(adapter);
    }

    private void onMallClick(View v, int position) {
        // Opens the product page by filling this item's SKU id into the URL template, then logs
        // the shop name under the mall_id key.
        AgentWebActivity.launch(String.format(NetConstants.PageUrls.skuInfoUrl, malls.get(position).getSkuId()), null);
        AnalyticsTracker.trackEventWithKeyValue("零售商城", "mall_id", malls.get(position).getShopName());
    }

    public void setMalls(List<HomeMallBean> mMalls) {
        this.malls = mMalls;
        adapter.setData(mMalls);
        adapter.notifyDataSetChanged();
    }
}
