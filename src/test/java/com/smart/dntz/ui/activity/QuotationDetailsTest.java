/*
 * Opens the quotation detail page in three ways (router extras, the static start helper, a deep
 * link) and checks it against the fake market server. The first test covers periods and their
 * bars, a live quote extending the last bar, the long-press readout, the sub-indicator spinner and
 * the earn guide. The second covers the landscape page returning orders and the contract drawer.
 * The third covers a channel contract polled on a timer. kLineOf waits until the fragment is on
 * the requested period with chart data loaded, then compares the bar count and first close with
 * the server's series. The last test swaps RxJava's computation scheduler for a TestScheduler and
 * restores it in finally.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.fragment.QuotationDetailsFragment;
import com.smart.dntz.ui.fragment.QuotationDetailsLandFragment;

import com.smart.dntz.event.TabSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.ui.KChartFragment;

import static com.smart.dntz.ui.fragment.QuotationTabTest.GOLD;
import static com.smart.dntz.ui.fragment.QuotationTabTest.SILVER;
import static com.smart.dntz.ui.fragment.QuotationTabTest.orderOnLand;
import static com.smart.dntz.ui.fragment.QuotationTabTest.orderParams;
import static com.smart.dntz.ui.fragment.QuotationTabTest.pickOnLand;
import static com.smart.dntz.ui.fragment.QuotationTabTest.startMain;
import static com.smart.dntz.ui.fragment.QuotationTabTest.started;
import static com.smart.dntz.ui.fragment.QuotationTabTest.startedIntent;
import static com.smart.dntz.ui.fragment.QuotationTabTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The `/quotation/detail` route: one contract's chart periods, indicators, and the landscape page's order. */
public class QuotationDetailsTest extends AppTest {

    /**
     * The chart is a child fragment added under this tag; the lookup returns null until it is
     * added.
     */
    static KChartFragment kChart(QuotationDetailsFragment details) {
        return (KChartFragment) details.getChildFragmentManager().findFragmentByTag("tag_k_fragment");
    }

    /** Waits for the K-line of this period and checks it holds the server's bars. */
    static KChartFragment kLineOf(QuotationDetailsFragment details, String code, LineType type) throws Exception {
        // Null checks come before the size check. Requiring the matching line type and a hidden
        // loading layer ties the data to the requested period.
        awaitUntil(() -> details.lineType == type && kChart(details) != null && kChart(details).getDataSet() != null
                && kChart(details).getDataSet().size() > 0 && details.mLoadingFl.getVisibility() == View.GONE);
        // The expected bars come from the fake market series for this code and the period's enum
        // name.
        List<Map<String, Object>> bars = server.market.series.get(code).kLine(type.name());
        List<KLineInfo> shown = kChart(details).getDataSet().getKLineInfos();
        assertEquals(bars.size(), shown.size());
        // Only the first close is compared, as a float with zero tolerance.
        assertEquals(((BigDecimal) bars.get(0).get("c")).floatValue(), shown.get(0).close, 0f);
        return kChart(details);
    }

    /**
     * The last bar is the running one that live quotes update; an empty data set would fail here.
     */
    static KLineInfo last(QuotationDetailsFragment details) {
        List<KLineInfo> bars = kChart(details).getDataSet().getKLineInfos();
        return bars.get(bars.size() - 1);
    }

    /**
     * Sends a down event and then an up event at the view's centre. The up event carries an event
     * time 1000 ms after the down, and pending work runs after each event.
     */
    static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    @Test
    public void routeShowsPeriodsLiveBarsIndicatorsAndGuide() throws Exception {
        // The market is open but the server does not move prices itself, so only setPrice below
        // changes the quote.
        server.setMarketOpen(null, true);
        server.setTicking(false);
        MainActivity main = startMain();
        // Opens gold at SKU position 1 with MIN5 as the starting period.
        ARouter.getInstance().build("/quotation/detail").withString(QuotationDetailsActivity.CONTRACT_CODE_KEY, GOLD)
                .withInt(QuotationDetailsActivity.POSITION_KEY, 1).withSerializable(QuotationDetailsActivity.LINE_TYPE_KEY, LineType.MIN5).navigation();
        QuotationDetailsActivity page = started(main, QuotationDetailsActivity.class);
        QuotationDetailsFragment details = (QuotationDetailsFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        awaitUntil(() -> "铂金".contentEquals(page.mTitleTv.getText()));
        // Position 1 selects the au-100 SKU.
        assertEquals("au-100", page.skuList.get(page.selectedSkuIndex).getSkuId());
        // the header reads the SKU's unit from its name: 铂金100g is in grams
        assertEquals("重量(克)", page.quotationHeaderView.tvWeightDesc.getText().toString());
        assertEquals("元/克", page.quotationHeaderView.tvUnitPrice.getText().toString());
        // There are eight period tabs, and MIN5 is selected at tab 2.
        assertEquals(8, details.mTabLayout.getTabCount());
        assertEquals(2, details.mTabLayout.getSelectedTabPosition());
        KChartFragment k = kLineOf(details, GOLD, LineType.MIN5);

        // a pushed quote extends the running bar
        float high = last(details).high + 1f;
        // The price is one above the running bar's high, so it must become both the bar's close
        // and its new high.
        awaitUntil(() -> {
            // the feed repeats the quote, as a live one does: a K-line load answered late may replace the bars
            server.setPrice(GOLD, BigDecimal.valueOf(high));
            idle(1);
            return last(details).close == high;
        });
        assertEquals(high, last(details).high, 0f);

        // a long press shows the bar's values in place of the period tabs
        longPress(k.candleChart);
        // The readout appears after the long press and starts with the open label.
        assertEquals(View.VISIBLE, details.mChartDataTv.getVisibility());
        assertTrue(details.mChartDataTv.getText().toString(), details.mChartDataTv.getText().toString().startsWith("开 "));

        // the sub-indicator picked in its spinner is drawn under the candles
        press(k.getView().findViewById(R.id.assist_chart_spinner_view));
        // The spinner's options are in the latest popup window; each row's first child holds the
        // option name.
        PopupWindow popup = Shadows.shadowOf(page.getApplication()).getLatestPopupWindow();
        ViewGroup rows = (ViewGroup) popup.getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView item = (TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            if ("KDJ".contentEquals(item.getText())) press(item);
        }
        assertEquals("KDJ", ((TextView) k.getView().findViewById(R.id.assist_chart_spinner_view)).getText().toString());
        // With KDJ picked, the assist chart's third line data set is labelled J.
        assertEquals("J", ((CombinedChart) k.assistChart).getData().getLineData().getDataSetByIndex(2).getLabel());

        // another period loads its own bars
        details.mTabLayout.getTabAt(7).select();
        // Tab 7 is the daily period, which loads its own bars from the server.
        kLineOf(details, GOLD, LineType.DAY1);

        // the earn guide opens the beginner guide
        press(kChart(details).getView().findViewById(R.id.money_making_strategy));
        // The earn guide's web page url ends with /beginner-guide/.
        assertTrue(startedIntent(page, AgentWebActivity.class).getStringExtra(AgentWebActivity.URL_KEY).endsWith("/beginner-guide/"));
    }

    @Test
    public void landscapeOrderAndContractDrawer() throws Exception {
        server.setMarketOpen(null, true);
        MainActivity main = startMain();
        loginAs("13800000021");
        // Opens silver at SKU position 1 through the static helper instead of the router.
        QuotationDetailsActivity.startWithPosition(SILVER, 1);
        QuotationDetailsActivity page = started(main, QuotationDetailsActivity.class);
        QuotationDetailsFragment details = (QuotationDetailsFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        awaitUntil(() -> details.priceInfo != null);

        // full screen: the landscape page shows the same contract; its order sheet sends the order back
        press(page.findViewById(R.id.iv_full_screen));
        // The full-screen button starts the landscape page, whose intent is reused to deliver its
        // result.
        Intent toLand = startedIntent(page, QuotationDetailsLandActivity.class);
        QuotationDetailsLandActivity land = (QuotationDetailsLandActivity) launch(toLand);
        QuotationDetailsLandFragment landDetails = (QuotationDetailsLandFragment) land.getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details_land);
        awaitUntil(() -> landDetails.priceInfo != null);
        assertEquals("白银", land.mNameTv.getText().toString());
        // Ordering on the landscape sheet finishes that page with a result, which the test hands
        // to the portrait page by hand.
        orderOnLand(land, R.id.rl_buy_fall);
        assertTrue(land.isFinishing());
        Shadows.shadowOf(page).receiveResult(toLand, Activity.RESULT_OK, Shadows.shadowOf(land).getResultIntent());
        idle(1); // the page places the returned order 600 ms later
        CreateOrderDialogParams params = orderParams(page);
        // Buy-fall arrives as open direction 2 on the ag-10 SKU.
        assertEquals(2, params.getOpenDirector().intValue());
        assertEquals("ag-10", params.getSkuId());

        // the drawer lists every commodity; picking one opens its page
        press(page.findViewById(R.id.iv_more_contract));
        idle(1);
        DialogFragment drawer = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("QuotCommodityListDialog");
        androidx.recyclerview.widget.RecyclerView list = drawer.getDialog().findViewById(R.id.rv_hot_quotation);
        // The drawer lists 9 commodities, and row 1 is gold.
        assertEquals(9, list.getAdapter().getItemCount());
        tapItem(list, 1);
        assertEquals(GOLD, startedIntent(page, QuotationDetailsActivity.class).getStringExtra(QuotationDetailsActivity.CONTRACT_CODE_KEY));

        // Gold picked on the landscape page opens it on top of that page (single top), so its order still comes back
        press(page.findViewById(R.id.iv_full_screen));
        Intent toLand2 = startedIntent(page, QuotationDetailsLandActivity.class);
        QuotationDetailsLandActivity land2 = (QuotationDetailsLandActivity) launch(toLand2);
        // Picking gold on the landscape page starts it again with the single-top flag; the test
        // delivers that intent to land2 through onNewIntent.
        pickOnLand(land2, 1);
        Intent gold = startedIntent(land2, QuotationDetailsLandActivity.class);
        assertTrue((gold.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(land2, gold);
        // land2 now shows gold, and its buy-rise order is sent back as a result.
        awaitUntil(() -> "铂金".contentEquals(land2.mNameTv.getText()));
        orderOnLand(land2, R.id.rl_buy_rise);
        // the page gets the result as its request's (Robolectric files a start by its intent's filter, which the start above shares)
        page.onActivityResult(QuotationDetailsFragment.REQUEST_FULL_SCREEN, Activity.RESULT_OK, Shadows.shadowOf(land2).getResultIntent());
        // the page (single top) takes Gold in its onNewIntent before it places the order for Gold with its own SKU
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, page.getPackageManager().getActivityInfo(page.getComponentName(), 0).launchMode);
        // The drawer's gold intent reaches the page as a new intent, so the contract switches
        // before the pending order is placed.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(page, startedIntent(page, QuotationDetailsActivity.class));
        idle(1);
        params = orderParams(page);
        // Buy-rise arrives as open direction 1 for gold on its au-10 SKU.
        assertEquals(1, params.getOpenDirector().intValue());
        assertEquals(GOLD, params.getCommodityId());
        assertEquals("au-10", params.getSkuId());
    }

    @Test
    public void channelContractIsPolledWithItsOwnPeriods() throws Exception {
        server.setMarketOpen(null, true);
        server.setTicking(false);
        MainActivity main = startMain();
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler request gets clock, so timed work only runs when the test
        // triggers or advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // a deep link: its lineType is the period's index in LineType (5: 60分)
            RouteNavigator.navigateTo("investment://zt/quotation/detail?contractCode=AUTD&channel=SGE&lineType=5");
            QuotationDetailsActivity page = started(main, QuotationDetailsActivity.class);
            QuotationDetailsFragment details = (QuotationDetailsFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details);
            awaitUntil(() -> {
                // Due actions are run on each check, so the scheduled loads can finish.
                clock.triggerActions();
                return details.priceInfo != null;
            });
            // This contract has five periods, and lineType selects 60分 at tab 3.
            assertEquals(5, details.mTabLayout.getTabCount());
            assertEquals("60分", details.mTabLayout.getTabAt(3).getText().toString());
            assertEquals(3, details.mTabLayout.getSelectedTabPosition());
            // Trade buttons are hidden for this contract; the link to the trading floor is shown
            // instead.
            assertEquals(View.GONE, page.mButtonsLayout.getVisibility());
            assertEquals(View.VISIBLE, page.mToTradingFloorTv.getVisibility());

            // the quote is fetched again every 30 s
            server.setPrice("AUTD", new BigDecimal("561.23"));
            // Advancing 30 s fires the next quote fetch, which picks up the new price.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            awaitUntil(() -> details.priceInfo.getLatestPrice().compareTo(new BigDecimal("561.23")) == 0);
            assertEquals(0, details.priceInfo.getLatestPrice().compareTo(new BigDecimal("561.23")));

            // reference-only contracts send the user to the trading floor
            press(page.mToTradingFloorTv);
            // The trading-floor link opens the main screen on the transaction tab and posts a
            // sticky tab event with index -1.
            assertEquals("tab_transaction", startedIntent(page, MainActivity.class, "tab").getStringExtra("tab"));
            assertEquals(-1, EventBus.getDefault().getStickyEvent(TabSwitchEvent.class).getIndex());
        } finally {
            // Restores RxJava's default computation scheduler even if an assertion failed.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
