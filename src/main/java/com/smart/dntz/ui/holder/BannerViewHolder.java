/*
 * Holds a banner carousel inside a recycler list. The constructor binds the pager, sets up its dot
 * indicator and attaches a banner adapter whose clicks open the banner link and log three
 * analytics events. setBanners hides the pager for a null or empty list; otherwise it loads the
 * banners, shows the pager and starts auto-scrolling every five seconds.
 */
package com.smart.dntz.ui.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.ui.adapter.BannerPagerAdapter;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Milliseconds between auto-scroll steps, 5 × 1000 = 5000.
     */
    private static final int AUTO_SCROLL_INTERVAL = 5 * 1000;

    @BindView(R.id.banner_viewpager)
    public UltraViewPager mBannerViewpager;

    private BannerPagerAdapter adapter;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding must come first; mBannerViewpager is null until ButterKnife sets it.
        ButterKnife.bind(this, itemView);
        mBannerViewpager.initIndicator();
        // Horizontal dots centered at the bottom; the current page is red and the others white.
        mBannerViewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setFocusColor(Color.RED)
                .setNormalColor(Color.WHITE)
                .setMargin(0, 0, 15, 20)
                .setRadius(6)
                .build();
        adapter = new BannerPagerAdapter();
        mBannerViewpager.setAdapter(adapter);
        // The lambda keeps itemView so the click handler has a Context for tracking.
        adapter.setOnBannerClickListener(banner -> onBannerClick(itemView, banner));
    }

    private static void onBannerClick(View itemView, BannerBean banner) {
        RouteNavigator.navigateTo(banner.getLinkUrl());

        // The same banner title is logged under two different event keys, and a plain counter
        // event follows.
        AnalyticsTracker.trackEventWithKeyValue(itemView.getContext(), "index_banner_click","title",banner.getTitle());
        AnalyticsTracker.trackEventWithKeyValue("横幅","banner_id",banner.getTitle());
        AnalyticsUtil.track("banner_times");
    }

    /**
     * A null list counts as empty, so setBanners needs no separate null check.
     */
    private boolean isEmpty(List data) {
        return data == null || data.isEmpty();
    }

    public void setAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            mBannerViewpager.setAutoScroll(AUTO_SCROLL_INTERVAL);
        } else {
            mBannerViewpager.disableAutoScroll();
        }
    }

    public void setBanners(List<BannerBean> banners) {
        if (isEmpty(banners)) {
            // Only the pager is hidden; the adapter keeps whatever banners it had.
            mBannerViewpager.setVisibility(View.GONE);
        } else {
            adapter.setBanners(banners);
            // Refresh runs after the adapter gets the new list, so the pager rebuilds its pages
            // from it.
            mBannerViewpager.refresh();
            mBannerViewpager.setVisibility(View.VISIBLE);
            // Auto-scroll is turned on every time banners are set.
            setAutoPlay(true);
        }
    }
}
