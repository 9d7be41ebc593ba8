/*
 * Checks how quote-feed events reach the screen, with ticking off so prices move only when the
 * test sets them. The first test opens the details page, places an order as another user straight
 * through the backend's HTTP API, and reads the chart's trade banner by reflection, then follows a
 * set price into the header and the order sheet. The second test finds the home list's commodity
 * strip by scrolling, then compares the price tiles there and in the details page's contract
 * drawer, including the closed mark of a market set closed. tile finds a contract's tile among a
 * list's children.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.holder.CommodityViewHolder;
import com.smart.dntz.widge.BasePriceView;
import com.smart.dntz.widge.HomeCommodityView;
import com.smart.dntz.widge.QuoCommodityView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import cn.calmebex.chart.ui.ChartContainer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.smart.dntz.ui.fragment.QuotationTabTest.GOLD;
import static com.smart.dntz.ui.fragment.QuotationTabTest.SILVER;
import static com.smart.dntz.ui.fragment.QuotationTabTest.startMain;
import static com.smart.dntz.ui.fragment.QuotationTabTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the quote feed moves on screen: the trade banner of the details chart and the price tiles. */
public class QuotationLiveTest extends AppTest {

    /**
     * The chart keeps its banner text in a private description field, read here by reflection; a
     * reflection failure becomes an AssertionError so the test fails there.
     */
    static String banner(ChartContainer chart) {
        try {
            Field f = ChartContainer.class.getDeclaredField("description");
            f.setAccessible(true);
            return (String) f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The tile of this contract among a list's children. */
    static <T extends BasePriceView> T tile(ViewGroup list, Class<T> type, String code) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // A child is either the tile itself or a row holding one under view_quo_commodity;
            // only children currently laid out are searched.
            T t = type.isInstance(v) ? type.cast(v) : ((ViewGroup) v).findViewById(R.id.view_quo_commodity);
            // Returns the first tile whose contract code matches, or null when none of the
            // laid-out children has it.
            if (t != null && code.equals(t.contractCode)) return t;
        }
        return null;
    }

    @Test
    public void anOrderPlacedShowsItsBannerAndThePageFollowsThePrice() throws Exception {
        // Every market open and no ticking, so the header figures below come only from the prices
        // the test sets.
        server.setMarketOpen(null, true);
        server.setTicking(false);
        MainActivity main = startMain();
        // The page is started through its static starter and picked up from the started intents;
        // position 1 picks the 10 kg SKU the header values below.
        QuotationDetailsActivity.startWithPosition(SILVER, 1);
        QuotationDetailsActivity page = started(main, QuotationDetailsActivity.class);
        QuotationDetailsFragment details = (QuotationDetailsFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        // The chart fragment is added after the page starts, so the test waits for its tag before
        // casting.
        awaitUntil(() -> details.getChildFragmentManager().findFragmentByTag("tag_t_fragment") != null);
        ChartContainer tLine = (ChartContainer) details.getChildFragmentManager().findFragmentByTag("tag_t_fragment");

        // another user buys 2 lots of Silver 1 kg: the feed tells the chart
        String token = server.signIn("13800000031");
        // The other user gets 1000 in balance so that the order placed for them over HTTP can be
        // paid.
        synchronized (server.store) {
            server.store.credit(server.user("13800000031"), new BigDecimal("1000"));
        }
        // The order goes straight to the backend with that user's token, bypassing the app: 2 lots
        // of SKU ag-1 in direction 1.
        Request order = new Request.Builder().url(server.url() + "/trade/toTrade/new").header("Authorization", token)
                .post(new FormBody.Builder().add("skuId", "ag-1").add("openDirector", "1").add("quantity", "2").add("type", "1").build()).build();
        try (Response r = new OkHttpClient().newCall(order).execute()) {
            // The response body is the failure message, so a rejected order shows the backend's
            // reason.
            assertTrue(r.body().string(), r.isSuccessful());
        }
        awaitUntil(() -> !banner(tLine).isEmpty());
        assertEquals("「用户0031」现价订购了2手100元白银1kg", banner(tLine));
        awaitUntil(() -> banner(tLine).isEmpty()); // cleared after 3 s
        assertEquals("", banner(tLine));

        // the header shows the live price and what the picked SKU (10 kg) is worth at it
        server.setPrice(SILVER, new BigDecimal("7777"));
        // The header values the picked 10 kg SKU at the new price: 7777 x 10 = 77770.00.
        awaitUntil(() -> "77770.00".contentEquals(page.quotationHeaderView.tvequalsMonkey.getText()));
        assertEquals("7777", page.quotationHeaderView.mLatestPriceTv.getText().toString());
        assertEquals("重量(千克)", page.quotationHeaderView.tvWeightDesc.getText().toString());
        // The change rate must match what PriceManager itself computes for the same quote.
        assertEquals(PriceManager.getInstance().getPrice(SILVER).getChangeRateDisplay(),
                page.quotationHeaderView.mChangeRateTv.getText().toString());
        // and so does the order sheet's product line
        loginAs("13800000032");
        // Pressing buy rise while logged in opens the order sheet on the details page.
        press(page.findViewById(R.id.rl_buy_rise));
        PlaceOrderDialog sheet = started(page, PlaceOrderDialog.class);
        server.setPrice(SILVER, new BigDecimal("7788"));
        // A later price reaches the open sheet through the same feed, so its product line shows
        // 7788.
        awaitUntil(() -> "7788".contentEquals(sheet.mPlaceOrderProductView.mLatestPriceTv.getText()));
        assertEquals("7788", sheet.mPlaceOrderProductView.mLatestPriceTv.getText().toString());
    }

    @Test
    public void priceTilesFollowTheFeedAndMarkAClosedMarket() throws Exception {
        server.setTicking(false);
        server.setMarketOpen(null, true);
        // Every market open except Gold's, so Gold's tiles should carry the closed mark and
        // Silver's not.
        server.setMarketOpen(GOLD, false);
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME);
        // An array cell, since the lambda below can only write to an effectively final variable.
        RecyclerView[] strip = new RecyclerView[1];
        awaitUntil(() -> {
            // The list binds only rows near the screen, so each position is scrolled to and idled
            // until the commodity strip's holder turns up.
            for (int i = 0; strip[0] == null && i < home.mRecyclerView.getAdapter().getItemCount(); i++) {
                home.mRecyclerView.scrollToPosition(i);
                idle(1);
                RecyclerView.ViewHolder h = home.mRecyclerView.findViewHolderForAdapterPosition(i);
                if (h instanceof CommodityViewHolder) strip[0] = ((CommodityViewHolder) h).mCommodityRv;
            }
            // Keeps polling until Gold's tile exists and its closed mark is visible, since the
            // market state arrives after the first prices.
            return strip[0] != null && tile(strip[0], HomeCommodityView.class, GOLD) != null
                    && tile(strip[0], HomeCommodityView.class, GOLD).mMarketClosedTv.getVisibility() == View.VISIBLE;
        });
        HomeCommodityView silver = tile(strip[0], HomeCommodityView.class, SILVER);
        assertEquals(View.VISIBLE, tile(strip[0], HomeCommodityView.class, GOLD).mMarketClosedTv.getVisibility());
        assertEquals(View.GONE, silver.mMarketClosedTv.getVisibility());
        server.setPrice(SILVER, new BigDecimal("7777"));
        // The tile updates from the feed; its change amount must then match PriceManager's own
        // display value.
        awaitUntil(() -> "7777".contentEquals(silver.mLatestPriceTv.getText()));
        assertEquals(PriceManager.getInstance().getPrice(SILVER).getChangeAmountDisplay(), silver.mChangeAmountTv.getText().toString());

        // the details page's contract drawer: the same price and closed mark
        QuotationDetailsActivity.startWithPosition(SILVER, 0);
        QuotationDetailsActivity page = started(main, QuotationDetailsActivity.class);
        // Opens the contract drawer, a dialog fragment whose list is read from its dialog below.
        press(page.findViewById(R.id.iv_more_contract));
        idle(1);
        RecyclerView list = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("QuotCommodityListDialog"))
                .getDialog().findViewById(R.id.rv_hot_quotation);
        // The drawer's list fills asynchronously, so the test polls until Gold's tile is laid out.
        awaitUntil(() -> tile(list, QuoCommodityView.class, GOLD) != null);
        assertEquals(View.VISIBLE, tile(list, QuoCommodityView.class, GOLD).mMarketClosedTv.getVisibility());
        QuoCommodityView drawerSilver = tile(list, QuoCommodityView.class, SILVER);
        assertEquals(View.GONE, drawerSilver.mMarketClosedTv.getVisibility());
        server.setPrice(SILVER, new BigDecimal("7800"));
        // The drawer's tile follows the same feed as the home strip: setting 7800 shows 7800.
        awaitUntil(() -> "7800".contentEquals(drawerSilver.mLatestPriceTv.getText()));
        assertEquals("7800", drawerSilver.mLatestPriceTv.getText().toString());
    }
}
