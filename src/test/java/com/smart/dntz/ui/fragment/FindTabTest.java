package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.ui.adapter.FindDailyProfitAdapter;
import com.smart.dntz.ui.adapter.FindWeeklyProfitAdapter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;


/** The Find tab (R1, T11, R4): rankings computed from the store's trades, the master page and the follow feed. */
public class FindTabTest extends FindBase {
    static FindFragment openFindTab(MainActivity main) throws Exception {
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_FOLLOW_ORDER);
        idle(1);
        FindFragment find = (FindFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_FOLLOW_ORDER);
        await(() -> find.mRankRv.getAdapter() != null && count(find.mRankRv) > 0);
        return find;
    }

    static List<FollowOrderBean> feed(FindFragment find, int size) throws InterruptedException {
        FollowOrderFragment f = fragment(find.requireActivity(), FollowOrderFragment.class);
        await(() -> f.mData.size() == size && f.mSmartRefresh.getState() == RefreshState.None);
        return f.mData;
    }

    /** Leaves and comes back to the tab (the fragment pauses and resumes). */
    static void pauseResume(Fragment f) {
        f.getParentFragmentManager().beginTransaction().setMaxLifecycle(f, Lifecycle.State.STARTED).commitNow();
        f.getParentFragmentManager().beginTransaction().setMaxLifecycle(f, Lifecycle.State.RESUMED).commitNow();
        idle(1);
    }

    @Test
    public void rankingsAndMasterPage() throws Exception {
        trades();
        MainActivity main = startMain();
        loginAs("13900000003");
        openFindTab(main);

        // The follow-tips dialog shows on the first visit only
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FollowCattleTipsDialog");
        press(tips.getView().findViewById(R.id.tv_confirm));
        idle(1);
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_HOME);
        idle(1);
        FindFragment find = openFindTab(main);
        drain();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FollowCattleTipsDialog"));

        // Daily: the top three of today's closed profit
        FindDailyProfitAdapter daily = (FindDailyProfitAdapter) find.mRankRv.getAdapter();
        assertEquals(3, daily.getItemCount());
        DailyProfitResult.DailyProfitBean first = daily.getItem(0);
        assertEquals("Cat", first.getNickname());
        assertEquals(0, new BigDecimal("500").compareTo(first.getProfitAmount()));
        assertTrue(first.isMyself());
        assertEquals("Bob", daily.getItem(1).getNickname());

        // Weekly: only masters, best weekly gain rate first (Ann 150 on 300 margin, Bob 220 on 2000)
        press(find.mWeekProfitRankingTv);
        await(() -> find.mRankRv.getAdapter() instanceof FindWeeklyProfitAdapter);
        FindWeeklyProfitAdapter weekly = (FindWeeklyProfitAdapter) find.mRankRv.getAdapter();
        assertEquals(2, weekly.getItemCount());
        assertEquals("Ann", weekly.getItem(0).getNickname());
        MasterBean bob = weekly.getItem(1);
        assertEquals("Bob", bob.getNickname());
        assertEquals(0, new BigDecimal("11").compareTo(bob.getWeekGainRate()));
        assertEquals(0, new BigDecimal("75").compareTo(bob.getWeekWinRate()));

        // A weekly row opens the master page with the master's open trades
        press(row(find.mRankRv, 1));
        MasterInfoActivity page = (MasterInfoActivity) started();
        assertEquals(weekly.getItem(1).getUserId(), page.userId);
        MasterInfoFragment info = fragment(page, MasterInfoFragment.class);
        await(() -> info.mData.size() == 1);
        assertEquals("Bob", info.mData.get(0).getNickname());
        assertEquals(GOLD, info.mData.get(0).getCommodityId());

        // Not a master: /cattle/info refuses, the page shows its error state and no trades
        MasterInfoActivity.launch(String.valueOf(server.user("13900000003").id));
        MasterInfoFragment none = fragment((MasterInfoActivity) started(), MasterInfoFragment.class);
        await(() -> none.mDefaultPageView.getVisibility() == View.VISIBLE);
        assertTrue(none.mData.isEmpty());

        // "查看榜单" opens the ranking on the selected (weekly) tab; the rules open as a web page
        press(find.mCheckRankingTv);
        Intent ranking = startedIntent();
        assertEquals(ProfitRankingActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(1, ranking.getIntExtra(ProfitRankingActivity.TAB_POSITION_KEY, -1));
        press(find.getView().findViewById(R.id.tv_buy_rules));
        Intent rules = startedIntent();
        assertEquals(AgentWebActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra(AgentWebActivity.URL_KEY).endsWith("/rule/call/"));
    }

    @Test
    public void followFeedSortFilterCopyAndStaleReload() throws Exception {
        trades();
        MainActivity main = startMain();
        loginAs("13900000001");
        FindFragment find = openFindTab(main);

        // Masters' open trades only; 综合 sorts by floating profit (Ann's silver is up, Bob's gold down)
        List<FollowOrderBean> list = feed(find, 2);
        assertEquals("Ann", list.get(0).getNickname());
        assertEquals(3, list.get(0).getWinStreak());
        press(find.mSortProfitabilityRb); // 时间: newest first
        await(() -> "Bob".equals(list.get(0).getNickname()));
        assertEquals("Bob", feed(find, 2).get(0).getNickname());
        press(find.mSortWinsRb); // 连胜
        await(() -> "Ann".equals(list.get(0).getNickname()));
        assertEquals("Ann", feed(find, 2).get(0).getNickname());

        // Variety popup: picking gold keeps Bob's trade only; "全部" shows both again
        press(find.mVarietyRl);
        PopupWindow popup = Shadows.shadowOf(main.getApplication()).getLatestPopupWindow();
        RecyclerView items = (RecyclerView) popup.getContentView();
        int gold = -1;
        for (int i = 0; i < count(items); i++) {
            if ("铂金条".equals(((TextView) row(items, i).findViewById(R.id.tv_text)).getText().toString())) gold = i;
        }
        press(row(items, gold));
        assertFalse(popup.isShowing());
        assertEquals("铂金条", find.mVarietyTv.getText().toString());
        assertEquals(GOLD, feed(find, 1).get(0).getCommodityId());

        // Copying a trade: one's own is refused, another master's opens the order dialog after the risk notice
        FollowOrderFragment f = fragment(main, FollowOrderFragment.class);
        press(find.mVarietyRl);
        press(row((RecyclerView) Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), 0));
        assertEquals(2, feed(find, 2).size());
        View own = null, other = null;
        for (int i = 0; i < 2; i++) {
            View r = row(f.mRecyclerView, i);
            if ("Ann".equals(((TextView) r.findViewById(R.id.user_name_tv)).getText().toString())) own = r; else other = r;
        }
        drain();
        press(own.findViewById(R.id.to_buy_tv));
        assertEquals(main.getString(R.string.can_not_follow_self_tips), ShadowToast.getTextOfLatestToast());
        idle(1);
        press(other.findViewById(R.id.to_buy_tv));
        idle(1);
        View iSee = null;
        for (androidx.fragment.app.Fragment d : main.getSupportFragmentManager().getFragments()) {
            if (d.getView() != null && d.getView().findViewById(R.id.tv_i_see) != null) iSee = d.getView().findViewById(R.id.tv_i_see);
        }
        assertNotNull("risk notice shown", iSee);
        press(iSee);
        Intent order = startedIntent();
        assertNotNull("order dialog opened", order);
        assertTrue(order.getComponent().getClassName(), order.getComponent().getClassName().endsWith("PlaceOrderDialog"));

        // Stale reload: back on the tab after more than 120 s the feed loads again and shows a new trade
        buy("13900000002", GOLD, "au-10", "560");
        long loaded = f.getLastRefreshTime();
        pauseResume(find);
        assertEquals(loaded, f.getLastRefreshTime()); // loaded just now: no reload
        assertEquals(2, f.mData.size());
        Field last = FollowOrderFragment.class.getDeclaredField("lastRefreshTime");
        last.setAccessible(true);
        last.setLong(f, System.currentTimeMillis() - 150_000L);
        pauseResume(find);
        assertEquals(3, feed(find, 3).size());

        // A master who stops others following him leaves the feed
        call("13900000002", "cattle/follow", "followNum", "0");
        press(find.mSortSynthesizeRb);
        assertEquals("Ann", feed(find, 1).get(0).getNickname());
    }
}
