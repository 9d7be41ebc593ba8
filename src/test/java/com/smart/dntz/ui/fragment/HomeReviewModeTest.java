/*
 * Runs the app with the showTrade config off and with ticking off, so every price on screen is one
 * the test set. The home feed is expected to show the recovery price rows and no banner, and the
 * valuation tab to multiply an entered weight by the latest price and follow later price changes.
 * The finally block turns showTrade back on, refetches the config, waits until the manager reports
 * it, then restarts ticking, so tests that share the server start again in trade mode.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.smart.dntz.MainActivity;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.ui.holder.BannerViewHolder;
import com.smart.dntz.ui.holder.RecoveryPriceViewHolder;

import org.junit.Test;

import java.math.BigDecimal;

/** Review mode (show_trade off): the home tab shows the recovery prices, the valuation tab values a weight. */
public class HomeReviewModeTest extends HomeBase {

    @Test
    public void reviewModeShowsPricesAndValuesAWeight() throws Exception {
        server.setTicking(false);
        server.setPrice("100200018", new BigDecimal("7600"));
        server.setPrice("100200020", new BigDecimal("560.50"));
        // Set before openMain, so the config the app fetches on start already has trading off.
        server.store.appConfig.put("showTrade", false);
        try {
            MainActivity main = openMain();
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
            RecoveryPriceViewHolder recovery = holder(home.mRecyclerView, RecoveryPriceViewHolder.class);
            // The recovery rows come from the network, so their count is polled until both
            // products are listed.
            awaitUntil(() -> recovery.productRv.getAdapter().getItemCount() == 2);
            assertEquals(2, recovery.productRv.getAdapter().getItemCount());
            // The first product's price of 7600 is shown divided by 1000: 7600 / 1000 = 7.6.
            assertEquals("7.6", recovery.latestPriceTv.getText().toString());
            assertNull(holder(home.mRecyclerView, BannerViewHolder.class));

            // Valuation tab: weight x latest price (silver's per kg price / 1000), following the live price.
            main.mTabHost.setCurrentTabByTag("tab_valuation");
            idle(2);
            ValuationFragment valuation = (ValuationFragment) main.getSupportFragmentManager().findFragmentByTag("tab_valuation");
            valuation.weightEt.setText("20");
            // The price updates as the weight is typed: 20 x 7.6 = 152.00, always shown with two
            // decimals.
            assertEquals("152.00", valuation.priceTv.getText().toString());
            server.setPrice("100200018", new BigDecimal("7700"));
            // Raising the price to 7700 reaches the tab through the price feed, so the test polls
            // for 20 x 7.7 = 154.00.
            awaitUntil(() -> "154.00".contentEquals(valuation.priceTv.getText()));
            assertEquals("154.00", valuation.priceTv.getText().toString());
            press(valuation.platinumTv);
            // Right after the switch to platinum the price is expected to be empty until a weight
            // is entered again.
            assertEquals("", valuation.priceTv.getText().toString());
            valuation.weightEt.setText("2");
            // This product's price is used as is, without the division by 1000: 2 x 560.50 =
            // 1121.00.
            assertEquals("1121.00", valuation.priceTv.getText().toString());
            valuation.weightEt.setText(".");
            // A lone "." is not a number, so the message replaces the price.
            assertEquals("Invalid input", valuation.priceTv.getText().toString());
        } finally {
            server.store.appConfig.put("showTrade", true);
            TradeSettingsManager.getInstance().fetchAppConfig();
            awaitUntil(() -> TradeSettingsManager.getInstance().isShowTrade());
            server.setTicking(true);
        }
    }
}
