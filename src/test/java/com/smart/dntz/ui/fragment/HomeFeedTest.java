package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.holder.BannerViewHolder;
import com.smart.dntz.ui.holder.HomeMallViewHolder;
import com.smart.dntz.ui.holder.MenuViewHolder;
import com.smart.dntz.ui.holder.NotLoginViewHolder;
import com.smart.dntz.ui.holder.NoticeViewHolder;
import com.smart.dntz.ui.holder.ProfitNoticeViewHolder;
import com.smart.dntz.ui.holder.SynthesisHolder;
import com.smart.dntz.ui.holder.TopViewHolder;

import org.junit.Test;

/** Home tab jobs: the feed from the backend, pull to refresh, login change, the profit broadcast and a banner's deep link. */
public class HomeFeedTest extends HomeBase {

    @Test
    public void tradeModeFeedReloadsAndOpensBannerLinks() throws Exception {
        server.setMarketOpen(null, true);
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
        RecyclerView list = home.mRecyclerView;

        // Logged out: the login row, then the sections the backend filled.
        assertNotNull(holder(list, NotLoginViewHolder.class));
        assertEquals(2, holder(list, BannerViewHolder.class).mBannerViewpager.getAdapter().getCount());
        assertEquals(4, holder(list, MenuViewHolder.class).mMenuRv.getAdapter().getItemCount());
        assertEquals(2, holder(list, NoticeViewHolder.class).mNoticeView.getAdapter().getCount());
        assertEquals(2, holder(list, ProfitNoticeViewHolder.class).profitNoticeView.getAdapter().getCount());
        // The section tabs swap the section under them: the last tab is the mall.
        SynthesisHolder tabs = holder(list, SynthesisHolder.class);
        tabs.mSynthesisRv.scrollToPosition(4);
        idle(1);
        press(tabs.mSynthesisRv.findViewHolderForAdapterPosition(4).itemView);
        idle(2);
        assertEquals(2, holder(list, HomeMallViewHolder.class).adapter.getItemCount());

        // Pull to refresh shows what the backend has now.
        JsonObject notice = new JsonObject();
        notice.addProperty("title", "Closed on the holiday");
        server.store.seed.getAsJsonObject("lists").getAsJsonArray("notice/list").add(notice);
        home.mRefreshLayout.autoRefresh();
        awaitUntil(() -> holder(list, NoticeViewHolder.class).mNoticeView.getAdapter().getCount() == 3);
        assertEquals(3, holder(list, NoticeViewHolder.class).mNoticeView.getAdapter().getCount());

        // A login reloads the feed: no login row, the user's name on top.
        loginAs("13800000001");
        awaitUntil(() -> holder(list, NotLoginViewHolder.class) == null);
        assertNull(holder(list, NotLoginViewHolder.class));
        assertEquals("用户0001", holder(list, TopViewHolder.class).mLoginTv.getText().toString());

        // A profit broadcast (the flipper frames each row) opens the order dialog for its commodity (logged in, market open).
        press(((ViewGroup) holder(list, ProfitNoticeViewHolder.class).profitNoticeView.getCurrentView()).getChildAt(0));
        assertNotNull(started(main, PlaceOrderDialog.class));

        // A banner's deep link opens its page through the router.
        BannerViewHolder banners = holder(list, BannerViewHolder.class);
        banners.mBannerViewpager.setCurrentItem(0);
        idle(1);
        press(banners.mBannerViewpager.findViewById(R.id.iv_banner));
        Intent web = started(main, AgentWebActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("/beginner-guide/"));
    }
}
