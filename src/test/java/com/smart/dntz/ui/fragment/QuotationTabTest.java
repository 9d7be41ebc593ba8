package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsLandActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.QuotationProductView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.Map;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.chart.bean.TLineInfo;
import cn.calmebex.chart.ui.ChartContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The quotation tab of MainActivity: contracts, SKUs, live quote, chart and the order buttons. */
public class QuotationTabTest extends AppTest {
    public static final String SILVER = "100200018", GOLD = "100200020";

    /**
     * The intent of the given activity type that `from` (or the app) starts next, waiting for ARouter,
     * which routes off the main thread. Other starts are passed over (the splash may start MainActivity late).
     */
    public static Intent startedIntent(Activity from, Class<? extends Activity> type) throws Exception {
        return startedIntent(from, type, null);
    }

    /** Like startedIntent(from, type), passing over intents without this extra (null: any). */
    public static Intent startedIntent(Activity from, Class<? extends Activity> type, String extra) throws Exception {
        Intent[] found = new Intent[1];
        awaitUntil(() -> {
            for (Object host : new Object[]{from, from.getApplication()}) {
                Intent i;
                while (found[0] == null && (i = host == from ? Shadows.shadowOf(from).getNextStartedActivity()
                        : Shadows.shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
                    if (i.getComponent().getClassName().equals(type.getName()) && (extra == null || i.hasExtra(extra))) found[0] = i;
                }
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " not started", found[0]);
        return found[0];
    }

    public static <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
        return type.cast(launch(startedIntent(from, type)));
    }

    /** Starts the app as a person who has seen the first-run guide; it reaches MainActivity. */
    public static MainActivity startMain() throws Exception {
        SpUtils.putBoolean("is_show_guide", true);
        return (MainActivity) startApp();
    }

    /** Opens the quotation tab as MainActivity switches tabs, and waits for its quotes. */
    public static QuotationSubFragment openTab(MainActivity main) throws Exception {
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION);
        idle(1);
        QuotationSubFragment tab = (QuotationSubFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_QUOTATION);
        awaitUntil(() -> tab.skuList != null);
        return tab;
    }

    /** Runs the main looper for about a second of real time, so replies of the app's requests arrive. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        awaitUntil(() -> System.currentTimeMillis() > end);
    }

    public static void tapItem(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        idle(1);
        press(list.findViewHolderForAdapterPosition(position).itemView);
        idle(1);
    }

    /** Picks this row of the landscape page's contract drawer. */
    public static void pickOnLand(QuotationDetailsLandActivity land, int position) throws Exception {
        press(land.mMoreContractIv);
        idle(1);
        tapItem(((DialogFragment) land.getSupportFragmentManager().findFragmentByTag("QuotCommodityListDialog")).getDialog().findViewById(R.id.rv_hot_quotation), position);
    }

    /** Presses the landscape page's 下单, then this side of its order sheet. */
    public static void orderOnLand(QuotationDetailsLandActivity land, int side) {
        press(land.mPlaceOrderTv);
        idle(1);
        press(((DialogFragment) land.getSupportFragmentManager().findFragmentByTag("LandOrderCreateDialog")).getDialog().findViewById(side));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void liveQuoteChartContractsAndRememberedSku() throws Exception {
        server.setMarketOpen(null, true);
        server.setTicking(false);
        server.store.frontConfig.put("quotationShowGuess", "true");
        MainActivity main = startMain();
        QuotationSubFragment tab = openTab(main);
        assertEquals(server.market.series.values().stream().filter(s -> s.channel == null).count(), tab.recyclerView.getAdapter().getItemCount());
        assertEquals(SILVER, tab.contractCode);
        Map<String, Object> quote = server.market.series.get(SILVER).quote();
        assertEquals("最高 " + quote.get("highestPrice"), text(tab.mQuotationPriceInfoView, R.id.tv_highest_price));
        assertEquals("昨收 " + quote.get("preClosePrice"), text(tab.mQuotationPriceInfoView, R.id.tv_pre_price));
        assertEquals(View.GONE, tab.clGuessRiseFall.getVisibility());

        // the time line holds the day's minutes; a pushed quote moves its last point
        QuotationDetailsFragment details = (QuotationDetailsFragment) tab.getChildFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        ChartContainer tLine = (ChartContainer) details.getChildFragmentManager().findFragmentByTag("tag_t_fragment");
        awaitUntil(() -> tLine.getDataSet() != null);
        int points = server.market.series.get(SILVER).tLine().size();
        assertTrue(tLine.getDataSet().size() + " points", Math.abs(tLine.getDataSet().size() - points) <= 1);
        server.setPrice(SILVER, new BigDecimal("7777"));
        awaitUntil(() -> tLine.getDataSet().get(tLine.getDataSet().size() - 1).cjprice == 7777f);
        TLineInfo last = tLine.getDataSet().get(tLine.getDataSet().size() - 1);
        assertEquals(7777f, last.cjprice, 0f);
        QuotationProductView tile = (QuotationProductView) tab.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("7777", tile.latestPriceTv.getText().toString());

        // a SKU picked is remembered for its contract; Gold is in the guess game
        assertEquals(0, tab.skuIndex);
        tapItem(tab.skuTypeRv, 1);
        assertEquals("ag-10", SpUtils.getString(SILVER + "sku", ""));
        tapItem(tab.recyclerView, 1);
        assertEquals(GOLD, tab.contractCode);
        assertEquals(GOLD, details.contractCode);
        assertEquals("au-10", tab.skuList.get(tab.skuIndex).getSkuId());
        awaitUntil(() -> tab.clGuessRiseFall.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.clGuessRiseFall.getVisibility());
        press(tab.clGuessRiseFall);
        assertTrue(startedIntent(main, AgentWebActivity.class).getStringExtra(AgentWebActivity.URL_KEY).endsWith("/activity/rise-and-fall-guess"));
        tapItem(tab.recyclerView, 0);
        assertEquals("ag-10", tab.skuList.get(tab.skuIndex).getSkuId());
    }

    public static CreateOrderDialogParams orderParams(Activity from) throws Exception {
        Intent intent = startedIntent(from, PlaceOrderDialog.class);
        return (CreateOrderDialogParams) intent.getSerializableExtra(PlaceOrderDialog.PARAMS_KEY);
    }
}
