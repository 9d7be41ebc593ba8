package com.smart.dntz.ui.dialog;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.TradeTestBase;
import com.smart.dntz.widge.NewFollowOrderView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Following a master's open trade from the find tab's feed (a phone tall enough to show the feed under the ranking). */
@Config(qualifiers = "w360dp-h800dp")
public class TradeFollowTest extends TradeTestBase {

    /** T3: "跟单" on a master's trade -> risk warning -> order dialog with the master's direction locked -> /follow/trade. */
    @Test
    public void followMastersTrade() throws Exception {
        // A master: three winning silver trades this week, one still open (buy fall, 2 lots).
        String master = server.signIn("13900000001");
        synchronized (server.store) {
            server.store.credit(server.user("13900000001"), new BigDecimal("5000"));
        }
        server.setMarketOpen(null, true);
        server.setTicking(false);
        for (int i = 0; i < 3; i++) {
            BigDecimal now = server.market.get("100200018").latest();
            Map<?, ?> order = (Map<?, ?>) apiAs(master, "trade/toTrade/new", "skuId", "ag-1", "openDirector", "1", "quantity", "1", "type", "1");
            server.setPrice("100200018", now.add(BigDecimal.valueOf(5)));
            apiAs(master, "trade/cancel", "tradeId", (String) order.get("tradeId"));
        }
        apiAs(master, "trade/toTrade/new", "skuId", "ag-1", "openDirector", "2", "quantity", "2", "type", "1", "tpPrice", "90", "slPrice", "40");
        Map<String, Object> followed = server.user("13900000001").positions.get(0);

        MainActivity main = startSignedIn("1000");
        // The find tab's feed (the hidden home tab keeps its own row of the trade).
        List<NewFollowOrderView> feed = views(tab(main, MainActivity.TAB_FOLLOW_ORDER).getView(), NewFollowOrderView.class, 1);
        click(feed.get(0), R.id.to_buy_tv);
        click(dialog(main, RiskWarningDialog.class).getView(), R.id.tv_i_see);
        PlaceOrderDialog order = (PlaceOrderDialog) next(main);
        assertFalse(order.riseLayout.isEnabled());
        assertFalse(order.fallLayout.isEnabled());
        click(order.mPlaceOrderTv, R.id.tv_place_order);

        Map<String, Object> mine = me().positions.get(0);
        assertEquals("FOLLOW", mine.get("tradeType"));
        assertEquals(2, mine.get("openDirector"));
        assertEquals(2, mine.get("num"));
        assertEquals(followed.get("holdPositionId"), mine.get("followTradeId"));
        assertEquals(1, followed.get("followCount"));
        // The copied stops: 90 / 40 from the master's opening price, kept as distances from the follower's.
        assertEquals(0, ((BigDecimal) mine.get("holdPositionPrice")).subtract(BigDecimal.valueOf(90)).compareTo((BigDecimal) mine.get("tpPrice")));
    }
}
