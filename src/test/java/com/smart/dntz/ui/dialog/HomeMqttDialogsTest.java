package com.smart.dntz.ui.dialog;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.event.MqttMessageEvent;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.fragment.FindBase;
import com.smart.dntz.ui.fragment.HomeBase;
import com.smart.dntz.ui.fragment.MineAreaTest;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.view.View;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import app.service.AppApiService;
import backend.Mqtt;
import backend.Store;

import static backend.BackendServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The backend's pushes while the app is open (MQTT): coupon trades' ends, first recharge, activity news, loss box, price waves. */
public class HomeMqttDialogsTest extends MineAreaTest {
    private static final String SILVER = "100200018";

    private final Probe probe = new Probe();

    @Before
    public void freshStatics() throws Exception {
        HomeBase.freshProcess();
    }

    @After
    public void dropProbe() {
        EventBus.getDefault().unregister(probe);
    }

    @Test
    public void newUserCouponLostThenFirstRechargeAndActivityNews() throws Exception {
        server.setMarketOpen(null, false);
        server.setTicking(false);
        MainActivity main = startMain();
        Store.User u = newUser(main, "13800000301");
        // Closed market: the start-up coupon offer may be put away; the backend offers it again once open.
        shown(main, NewUserCouponDialog.class).getDialog().cancel();
        server.setMarketOpen(null, true);
        connectPush(main, u);
        awaitUntil(() -> MarketStatusManager.getInstance().isCommodityInTrade(SILVER));
        server.store.push(u, "NEW_USER_COUPON", u.coupons.get(0));
        press(shown(main, NewUserCouponDialog.class).getDialog().findViewById(R.id.tv_place_order));
        assertNotNull(HomeBase.started(main, PlaceOrderSuccessDialog.class));

        // Stopped out: nothing earned, a compensation coupon waiting for the first recharge.
        move(u, -50);
        NewUserCouponLossDialog loss = shown(main, NewUserCouponLossDialog.class);
        assertEquals("白银新人券", loss.mNameTv.getText().toString());
        assertEquals("100", loss.mPriceTv.getText().toString());
        assertEquals("WILL_ACTIVE", u.coupons.get(1).get("couponStatus"));
        tap(loss.getView().findViewById(R.id.tv_immediately_recharge));
        awaitUntil(() -> server.store.alerts(u).isEmpty());
        assertTrue(server.store.alerts(u).isEmpty());

        // The first recharge: its points, and the finished task marks the Mine tab.
        AppApiService api = ArmsUtils.obtainAppComponentFromContext(main).repositoryManager().obtainRetrofitService(AppApiService.class);
        long flowId = api.recharge("500", "ALIPAY").blockingFirst().getData().getFlowId();
        server.markRechargePaid(flowId);
        api.syncRecharge(flowId).blockingFirst();
        FirstRechargeCompleteDialog first = shown(main, FirstRechargeCompleteDialog.class);
        assertEquals("500", first.mIntegralTv.getText().toString());
        assertEquals(500, u.point);
        View mineBadge = main.mTabHost.getTabWidget().getChildAt(4).findViewById(R.id.iv_unread);
        awaitUntil(() -> mineBadge.getVisibility() == View.VISIBLE);
        assertTrue(main.hasUnreadMine);
        tap(first.getView().findViewById(R.id.iv_make_money));
        assertEquals("tab_quotation", HomeBase.started(main, MainActivity.class).getStringExtra("tab"));

        // An activity's news in the message centre pops up; "go and see" follows its link.
        server.store.message(u, "ACTIVITY", "Silver week", "Trade silver this week", "investment://zt/app/browser?url=" + server.url() + "/task-center/");
        awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        Fragment news = main.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        assertEquals("Trade silver this week", ((TextView) news.getView().findViewById(R.id.tv_content)).getText().toString());
        press(news.getView().findViewById(R.id.tv_confirm));
        assertNotNull(HomeBase.started(main, AgentWebActivity.class));
    }

    @Test
    public void newUserCouponGainLossBoxAndPriceWave() throws Exception {
        server.setMarketOpen(null, true);
        server.setTicking(false);
        MainActivity main = startMain();
        Store.User u = newUser(main, "13800000302");
        press(shown(main, NewUserCouponDialog.class).getDialog().findViewById(R.id.tv_place_order));
        assertNotNull(HomeBase.started(main, PlaceOrderSuccessDialog.class));
        connectPush(main, u);

        // Taken profit: its amount, and the way to recharge.
        move(u, 100);
        NewUserCouponGainDialog gain = shown(main, NewUserCouponGainDialog.class);
        assertEquals("使用新人券盈利100元", gain.mProfitTv.getText().toString());
        tap(gain.getView().findViewById(R.id.tv_immediately_recharge));
        assertNotNull(HomeBase.started(main, RechargeActivity.class));
        awaitUntil(() -> server.store.alerts(u).isEmpty());
        assertTrue(server.store.alerts(u).isEmpty());

        // A loss box (no campaign in the backend hands one out: queued as its alert): opened, its rewards claimed.
        int points = u.point;
        server.store.alert(u, "LOSS_BOX", map("commodityId", SILVER, "commodityName", "Silver", "rewardList",
                List.of(map("rewardType", "POINT", "reward", 30, "days", 0), map("rewardType", "REMOVE_FEE", "reward", 0, "days", 3))));
        LossBoxDialog box = shown(main, LossBoxDialog.class);
        tap(box.mBoxIv);
        assertEquals(2, box.mMysteryGiftRv.getAdapter().getItemCount());
        assertEquals("30积分", ((TextView) FindBase.row(box.mMysteryGiftRv, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3天免手续费", ((TextView) FindBase.row(box.mMysteryGiftRv, 1).findViewById(R.id.tv_title)).getText().toString());
        tap(box.getView().findViewById(R.id.iv_happy_accept));
        awaitUntil(() -> u.point == points + 30 && server.store.benefits(u).size() == 1);
        assertEquals(points + 30, u.point);
        assertEquals(1, server.store.benefits(u).size());

        // A price wave (the backend has no rule for one: pushed as such): the snackbar leads to the quotation tab.
        server.store.push(u, "QUOTATION_CHANGE", map("title", "wave-1", "content", "Silver rose 2%", "commodityId", SILVER, "changeDirect", "1"));
        awaitUntil(() -> main.mCoordinatorLayout.findViewById(R.id.snackbar_text) != null);
        assertEquals("Silver rose 2%", ((TextView) main.mCoordinatorLayout.findViewById(R.id.snackbar_text)).getText().toString());
        press(main.mCoordinatorLayout.findViewById(R.id.snackbar_action));
        Intent quotation = HomeBase.started(main, MainActivity.class);
        assertEquals("tab_quotation", quotation.getStringExtra("tab"));
        assertEquals(SILVER, quotation.getStringExtra("key_commodity"));
    }

    /** The broker drops the push client (another client took its id): it connects again and hears the pushes again. */
    @Test
    public void pushesArriveAgainAfterTheConnectionDrops() throws Exception {
        MainActivity main = startMain();
        Store.User u = newUser(main, "13800000303");
        connectPush(main, u);
        Field field = MqttManager.class.getDeclaredField("mqttClient");
        field.setAccessible(true);
        MqttClient app = (MqttClient) field.get(MqttManager.getInstance());
        MqttClient other = new MqttClient("tcp://" + Mqtt.HOST + ":" + Mqtt.PORT, app.getClientId(), new MemoryPersistence());
        other.connect();
        awaitUntil(() -> !app.isConnected());
        other.disconnect();
        other.close();
        awaitUntil(app::isConnected);
        probe.heard = false;
        hear(u);
    }

    /** A new user, already invited (no invite-code popup), logged in; the start-up alert offers the new-user coupon. */
    private static Store.User newUser(MainActivity main, String mobile) {
        server.signIn(mobile);
        Store.User u = server.user(mobile);
        synchronized (server.store) {
            u.invitedBy = 1L;
        }
        loginAs(mobile);
        return u;
    }

    /** Moves the price of the user's only position this far in its direction (its stop closes it). */
    private static void move(Store.User u, int by) {
        Map<String, Object> p = u.positions.get(0);
        BigDecimal open = (BigDecimal) p.get("holdPositionPrice");
        server.setPrice(SILVER, open.add(BigDecimal.valueOf((int) p.get("openDirector") == 1 ? by : -by)));
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws InterruptedException {
        awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        T f = type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    /** The push client connects once the app has been in the background; then it comes back. */
    private void connectPush(MainActivity main, Store.User u) throws Exception {
        connectPushInBackground(main);
        EventBus.getDefault().register(probe);
        hear(u);
    }

    /** Subscribed once a message of no type the app acts on comes through. */
    private void hear(Store.User u) throws Exception {
        for (int i = 0; i < 20 && !probe.heard; i++) {
            server.store.push(u, "PROBE", null);
            awaitUntil(() -> probe.heard);
        }
        assertTrue(probe.heard);
    }

    /** Hears the pushes the app gets. */
    public static final class Probe {
        volatile boolean heard;

        @Subscribe
        public void onMqttMessageEvent(MqttMessageEvent event) {
            heard |= event.getMessage().contains("PROBE");
        }
    }
}
