package cn.calmebex.quotation;

import com.smart.dntz.AppTest;
import com.smart.dntz.event.TradeEvent;
import com.smart.dntz.manager.PriceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.math.BigDecimal;

import static backend.BackendServer.map;
import static com.smart.dntz.ui.fragment.QuotationTabTest.SILVER;
import static com.smart.dntz.ui.fragment.QuotationTabTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's quote feed: quotes and trades pushed over the websocket, and its reconnect after the server drops it. */
public class QuotationFeedTest extends AppTest {
    private TradeEvent trade;

    @Subscribe
    public void onTrade(TradeEvent event) {
        trade = event;
    }

    @Test
    public void feedDeliversQuotesAndTradesAndReconnects() throws Exception {
        server.setMarketOpen(null, true);
        server.setTicking(false);
        startMain();
        QuotationManager feed = QuotationManager.getInstance();
        awaitUntil(feed::isConnected);
        assertTrue(feed.isConnected());

        // a pushed trade (it has a nickname) is a TradeEvent, not a quote
        EventBus.getDefault().register(this);
        try {
            server.market.broadcast(map("nickname", "user0001", "openDirector", 1, "num", 2, "prepay", 200, "displayName", "Silver 1 kg"));
            awaitUntil(() -> trade != null);
            assertEquals("user0001", trade.getTradeInfo().nickname);
            assertEquals(2, trade.getTradeInfo().num);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // the server drops the feed: the app tries again 5 s later and quotes flow again
        server.market.dropClients();
        awaitUntil(() -> !feed.isConnected());
        assertFalse(feed.isConnected());
        idle(6);
        awaitUntil(feed::isConnected);
        assertTrue(feed.isConnected());
        server.setPrice(SILVER, new BigDecimal("7654"));
        awaitUntil(() -> PriceManager.getInstance().getPrice(SILVER).getLatestPrice().compareTo(new BigDecimal("7654")) == 0);
        assertEquals(0, new BigDecimal("7654").compareTo(PriceManager.getInstance().getPrice(SILVER).getLatestPrice()));
    }
}
