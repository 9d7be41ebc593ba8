/*
 * Drives the information screen through Robolectric. Each test writes the backend's showTrade
 * flag, starts the app, opens the information activity, then switches view pager tabs and checks
 * the rows each tab loads and the screens a tap starts. The trade-mode test expects five tabs and
 * walks gold news, the economic data grid with its detail activity, and the expandable hourly
 * list; the other test expects four general news tabs. The flag sits in the shared server store,
 * so the non-trade test puts it back to true at its end.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.activity.InformationActivity;

import org.junit.Test;

/** The news tabs (D1-D4, D35): tabs by trade mode, paged news to the web page, the data grid to its detail, hourly data. */
public class FindInformationTest extends FindBase {

    static InformationFragment open(boolean trade) throws Exception {
        // The flag is written before startMain so the app reads it at launch; the config reply
        // arrives off the main thread, hence the await on the settings manager.
        server.store.appConfig.put("showTrade", trade);
        startMain();
        await(() -> TradeSettingsManager.getInstance().isShowTrade() == trade);
        InformationActivity.openInformation();
        InformationFragment info = fragment((InformationActivity) started(), InformationFragment.class);
        return info;
    }

    static <T> T page(InformationFragment info, int index, Class<T> type) throws InterruptedException {
        info.mViewPager.setCurrentItem(index);
        idle(1);
        // Looks the page up by the tag form FragmentPagerAdapter gives its pages,
        // "android:switcher:<pager id>:<position>", after idle lets the pager attach it; a missing
        // page comes back as null through the cast.
        androidx.fragment.app.Fragment f = info.getChildFragmentManager().findFragmentByTag("android:switcher:" + info.mViewPager.getId() + ":" + index);
        return type.cast(f);
    }

    @Test
    public void tradeModeTabsNewsDataAndHourly() throws Exception {
        InformationFragment info = open(true);
        // Five tabs here, against four when showTrade is false.
        assertEquals(5, info.mViewPager.getAdapter().getCount());

        // Gold news only on the gold tab; a tap opens the article
        NewsFragment gold = page(info, 0, NewsFragment.class);
        await(() -> gold.mData.size() == 2);
        // Every link must end in /news/1 plus one digit, so this tab carries only its own
        // category.
        for (NewsBean n : gold.mData) assertTrue(n.getLink().matches(".*/news/1\\d"));
        press(row(gold.mRecyclerView, 0));
        // The intent is only peeked, never launched, so just its extras are checked.
        Intent web = startedIntent();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(gold.mData.get(0).getLink(), web.getStringExtra(AgentWebActivity.URL_KEY));
        assertEquals("资讯详情", web.getStringExtra(AgentWebActivity.TITLE_KEY));

        // Economic data grid -> its interpretation (route /data/details with the id)
        FinDataFragment data = page(info, 3, FinDataFragment.class);
        await(() -> data.mData.size() == 3);
        press(row(data.mRecyclerView, 0));
        FinDataDetailActivity detail = (FinDataDetailActivity) started();
        assertEquals(1, detail.dataId);
        // The detail view fills from an asynchronous reply, so its text is awaited before any
        // assertion.
        await(() -> detail.mActualValueTv.getText().length() > 0);
        assertEquals("272K", detail.mActualValueTv.getText().toString());
        assertEquals("165K", detail.mPreviousValueTv.getText().toString());
        assertEquals("实际失业率:4.0%", detail.mOtherValueTv.getText().toString());
        assertEquals(2, detail.mDataContentRv.getAdapter().getItemCount());
        // one not released yet: no actual value, the previous one and the forecast show
        press(row(data.mRecyclerView, 2));
        // Row 2 is a release not out yet: previous value shown, actual value left empty.
        FinDataDetailActivity unreleased = (FinDataDetailActivity) started();
        await(() -> unreleased.mPreviousValueTv.getText().length() > 0);
        assertEquals("1.4%", unreleased.mPreviousValueTv.getText().toString());
        assertEquals("", unreleased.mActualValueTv.getText().toString());

        // Hourly data: a tap expands the row, a second tap collapses it
        HourlyDataFragment hourly = page(info, 4, HourlyDataFragment.class);
        await(() -> hourly.mData.size() == 4);
        press(row(hourly.mRecyclerView, 1));
        assertTrue(hourly.mData.get(1).isExpand());
        // Expanded rows lift the line limit to Integer.MAX_VALUE; collapsing returns to 2 lines.
        assertEquals(Integer.MAX_VALUE, ((TextView) row(hourly.mRecyclerView, 1).findViewById(R.id.tv_content)).getMaxLines());
        // Lets the first tap's rebinding run before the row is fetched and tapped again.
        idle(1);
        press(row(hourly.mRecyclerView, 1));
        assertEquals(2, ((TextView) row(hourly.mRecyclerView, 1).findViewById(R.id.tv_content)).getMaxLines());
    }

    @Test
    public void nonTradeModeTabs() throws Exception {
        InformationFragment info = open(false);
        assertEquals(4, info.mViewPager.getAdapter().getCount());
        NewsFragment network = page(info, 0, NewsFragment.class);
        await(() -> network.mData.size() == 1);
        assertEquals("光纤网络覆盖更多县镇", network.mData.get(0).getTitle());
        NewsFragment tech = page(info, 3, NewsFragment.class);
        await(() -> tech.mData.size() == 1);
        assertEquals("芯片厂商提高产量", tech.mData.get(0).getTitle());
        // the page's header shows its title; its back closes the page
        assertEquals("资讯", ((TextView) info.requireActivity().findViewById(R.id.tv_title)).getText().toString());
        press(info.requireActivity().findViewById(R.id.iv_back));
        assertTrue(info.requireActivity().isFinishing());
        server.store.appConfig.put("showTrade", true);
    }
}
