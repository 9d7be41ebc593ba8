/*
 * Tests the work the app's start does without a screen, each run from startMain against the test
 * backend. Backend state is set before the start, and the app's managers, login state, device
 * record, posted events and toasts are then awaited, because loads, heartbeat and MQTT run on
 * threads in real time. The settings it changes are reset in finally blocks, since later tests
 * share the server. The last test checks that once-only and rate events reach the backend a single
 * time, however often they are reported.
 */
package com.smart.dntz.task;

import com.google.gson.JsonElement;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.StartTest;
import com.smart.dntz.event.PositionChangeEvent;
import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Store;
import cn.calmebex.base.utils.SpUtils;

import static backend.BackendServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs without a screen, run by the app's start: polling tasks, heartbeat, MQTT, reported events. */
public class StartBackgroundTest extends StartTest {

    /** The events the backend got under this key. */
    static long events(String key) {
        // Counts under the store's lock, the same lock the tests hold when they change the store.
        synchronized (server.store) {
            return server.store.events.stream().filter(e -> key.equals(e.get("key"))).count();
        }
    }

    @Test
    public void startFillsTheManagers() throws Exception {
        // Ticking off keeps the price at 612.34; all commodities are opened, then 100200024 alone
        // is closed.
        server.setTicking(false);
        server.setPrice("100200020", new BigDecimal("612.34"));
        server.setMarketOpen(null, true);
        server.setMarketOpen("100200024", false);
        // A name unique to this run, so the assertions cannot pass on a name left from an earlier
        // test.
        String name = "Gold " + System.nanoTime();
        for (JsonElement c : server.store.seed.getAsJsonArray("contracts")) {
            if (c.getAsJsonObject().get("commodityId").getAsString().equals("100200020")) c.getAsJsonObject().addProperty("name", name);
        }
        // The assertion on ag-1 below relies on the first seeded SKU being ag-1.
        server.store.seed.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("name", name + " 1 kg");
        // couponLossUpLimit 0.7 is what getStopLossLimit must report, and couponProfitUpLimit 1.5
        // what getStopProfitLimit must report.
        server.store.frontConfig.put("profit_loss_limit", "{\"couponProfitUpLimit\":\"1.5\",\"couponLossUpLimit\":\"0.7\","
                + "\"cashProfitLowerLimit\":\"0.2\",\"cashLossLowerLimit\":\"0.3\"}");
        loginAs("13800000021");
        server.user("13800000021").balance = new BigDecimal("345.67");
        try {
            startMain();
            UserManager users = UserManager.getInstance();
            // The four loads arrive on their own threads in any order, so all are awaited before
            // any assertion.
            awaitUntil(() -> users.getAccountBalance() != null && SkuManager.getInstance().getSkuById("ag-1") != null
                    && ContractManager.getInstance().getContract("100200020") != null && "0.7".equals(TradeSettingsManager.getInstance().getStopLossLimit()));
            // compareTo, not equals: equals on BigDecimal also compares scale, so 612.340 would
            // differ from 612.34.
            assertEquals(0, new BigDecimal("612.34").compareTo(PriceManager.getInstance().getPrice("100200020").getLatestPrice()));
            assertFalse(MarketStatusManager.getInstance().isCommodityInTrade("100200024"));
            assertTrue(MarketStatusManager.getInstance().isCommodityInTrade("100200020"));
            assertEquals(name, ContractManager.getInstance().getContract("100200020").getName());
            assertEquals(name + " 1 kg", SkuManager.getInstance().getSkuById("ag-1").getName());
            assertEquals(0, new BigDecimal("345.67").compareTo(users.getAccountBalance().getTradeMargin()));
            assertEquals("1.5", TradeSettingsManager.getInstance().getStopProfitLimit());
            assertTrue(TradeSettingsManager.getInstance().getOrderAgreementSwitch());
        } finally {
            // Undoes the market and ticking settings so the tests after this one do not inherit
            // them.
            server.setMarketOpen(null, null);
            server.setTicking(true);
        }
    }

    @Test
    public void endedSessionLogsOutAtHeartbeat() throws Exception {
        loginAs("13800000022");
        String token = UserManager.getInstance().getAuthorization(false);
        synchronized (server.store) {
            // The session ends on the server before the start, so the start's heartbeat finds the
            // token unknown.
            server.store.tokens.remove(token);
        }
        startMain();
        awaitUntil(() -> !UserManager.getInstance().isLogin());
        assertFalse(UserManager.getInstance().isLogin());
    }

    /** Keeps the PositionChangeEvents the app posts. */
    public static class Positions {
        /**
         * A copy-on-write list, since events may be added on a posting thread while the test's
         * loop reads the list.
         */
        final List<PositionChangeEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onPositionChange(PositionChangeEvent e) {
            events.add(e);
        }
    }

    @Test
    public void mqttInBackgroundRefreshesOnTradeFin() throws Exception {
        loginAs("13800000023");
        startMain();
        Store.User u = server.user("13800000023");
        // Changed after the start, so reading 88.80 later shows the balance was fetched again
        // after the push.
        u.balance = new BigDecimal("88.80");
        // The heartbeat marks this device online; going to the background tells the server it is offline.
        String device = new JSONObject(NetConstants.getDeviceInfoJson()).getString("deviceId");
        // The device id is the one the app sends in its device info, read back from the same JSON.
        awaitUntil(() -> server.store.devices.containsKey(device) && Boolean.TRUE.equals(server.store.devices.get(device).get("online")));
        toBackground();
        assertFalse(App.getInstance().isForeground());
        awaitUntil(() -> Boolean.FALSE.equals(server.store.devices.get(device).get("online")));
        assertEquals(false, server.store.devices.get(device).get("online"));
        Positions positions = new Positions();
        EventBus.getDefault().register(positions);
        try {
            // Pushes until the app's client is connected and subscribed (earlier pushes are not kept).
            for (int i = 0; i < 20 && positions.events.stream().noneMatch(e -> e.getInfo() != null); i++) {
                // A finished-by-cancel trade of position h-1, which the event's info must carry.
                server.store.push(u, "TRADE_FIN", map("holdPositionId", "h-1", "finishOrderType", "CANCEL"));
                pause(500);
            }
        } finally {
            EventBus.getDefault().unregister(positions);
        }
        PositionChangeEvent fin = positions.events.stream().filter(e -> e.getInfo() != null).findFirst().get();
        assertEquals("h-1", fin.getInfo().getHoldPositionId());
        // The refreshed balance arrives from a network call, so it is awaited before being
        // asserted.
        awaitUntil(() -> new BigDecimal("88.80").compareTo(UserManager.getInstance().getAccountBalance().getTradeMargin()) == 0);
        assertEquals(0, new BigDecimal("88.80").compareTo(UserManager.getInstance().getAccountBalance().getTradeMargin()));
    }

    @Test
    public void mqttInfoRefused402Stops() throws Exception {
        // With this switch off the backend refuses the push-connection info; the finally block
        // turns it back on for later tests.
        server.store.mqttAllowed = false;
        try {
            loginAs("13800000024");
            startMain();
            // Cleared so a toast from the start cannot match the wait below.
            ShadowToast.reset();
            toBackground();
            // 402 ends the loading: its error is reported instead of being retried.
            awaitUntil(() -> "当前登录无推送连接".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("当前登录无推送连接", ShadowToast.getTextOfLatestToast());
        } finally {
            server.store.mqttAllowed = true;
        }
    }

    @Test
    public void onceOnlyEvents() throws Exception {
        MainActivity main = startMain();
        // The home page's load event sets its flag once reported.
        awaitUntil(() -> SpUtils.getBoolean("rr_home_loaded_event", false));
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_MINE);
        awaitUntil(() -> SpUtils.getBoolean("rr_tab_count_click_" + MainActivity.TAB_MINE, false));
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION);
        awaitUntil(() -> SpUtils.getBoolean("rr_tab_count_click_" + MainActivity.TAB_QUOTATION, false));
        // A snapshot after both tabs have reported, compared after the repeats below.
        long tabEvents = events("rr_tab_count_click");
        int count = SpUtils.getInt("rr_tab_count_click", 0);
        // Returning to a tab already counted must send no new tab event and leave the stored
        // counter as it is.
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_MINE);
        ActionManager.getInstance().reportFirstEvent("first_open_event");
        awaitUntil(() -> SpUtils.getBoolean("first_open_event", false));
        // The second report finds the flag set by the first and sends nothing, so the backend
        // keeps one such event.
        ActionManager.getInstance().reportFirstEvent("first_open_event");
        ActionManager.getInstance().reportRateEvent("rr_home_loaded_event");
        // Gives any extra report a second to reach the backend before counting.
        pause(1000);
        assertEquals(tabEvents, events("rr_tab_count_click"));
        assertEquals(count, SpUtils.getInt("rr_tab_count_click", 0));
        assertEquals(1, events("first_open_event"));
        assertEquals(1, events("rr_home_loaded_event"));
        synchronized (server.store) {
            // A reported tab event carries the counter less one: with a stored counter of 2, some
            // event must hold {count=1}.
            assertTrue(server.store.events.stream().anyMatch(e -> "rr_tab_count_click".equals(e.get("key"))
                    && ("{count=" + (count - 1) + "}").equals(e.get("data"))));
        }
    }
}
