/*
 * Exercises the Mine tab against the test backend, changing the backend's user record directly and
 * reading the fragment's views. Small helpers run first in every check: settle lets pending loads
 * and layout finish, menuTypes reads the menu from the adapter's data, and tapMenu and dotShown
 * turn a menu type into the row at its index. Each test starts the main activity, logs in (or
 * stays a guest), opens the tab with openMine, and polls with await because every value arrives
 * from the network. The review-mode part flips the shared app config and restores it in finally so
 * later tests see trading on.
 */
package com.smart.dntz.ui.fragment;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import androidx.recyclerview.widget.RecyclerView;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.MineMenuAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

import static backend.BackendServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab of MainActivity: profile, level, sign-in, account, function grid, menu, red dots, review mode. */
public class MineTabTest extends MineAreaTest {

    /**
     * Reads the text of the TextView with this id under root; used for account cells that have no
     * field on the fragment.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the entry once the list has settled (the page's loads rebuild the menu). */
    public static void tapMenu(MineFragment mine, MineMenuType type) throws InterruptedException {
        // The page's loads rebuild the menu, so the index is looked up only after settling; the
        // type must be in the current menu, otherwise indexOf gives -1 and no holder is found.
        settle(mine.mMenuRv);
        int i = menuTypes(mine).indexOf(type);
        press(mine.mMenuRv.findViewHolderForAdapterPosition(i).itemView);
    }

    static void settle(RecyclerView rv) throws InterruptedException {
        // A fixed 20 rounds of idling, each with a 20 ms real sleep, gives background responses
        // time to be posted to the main thread.
        for (int i = 0; i < 20; i++) {
            idle(1);
            Thread.sleep(20);
        }
        // Then up to 40 more idle rounds, stopping as soon as the list has no adapter change or
        // layout pending, so adapter positions match the holders on screen.
        for (int i = 0; i < 40 && (rv.hasPendingAdapterUpdates() || rv.isLayoutRequested()); i++) idle(1);
    }

    static List<MineMenuType> menuTypes(MineFragment mine) {
        List<MineMenuType> types = new ArrayList<>();
        // Built from the adapter's data, not from the views, so rows that are not bound yet are
        // listed too.
        for (MineMenuBean m : ((MineMenuAdapter) mine.mMenuRv.getAdapter()).getData()) types.add(m.getMineMenuType());
        return types;
    }

    static boolean dotShown(MineFragment mine, MineMenuType type) {
        int i = menuTypes(mine).indexOf(type);
        // Works only for a row that has a bound holder; the red dot is read from that row's
        // view_message_point.
        return mine.mMenuRv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.view_message_point).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheAccountAndPullToRefreshReloadsIt() throws Exception {
        MainActivity main = startMain();
        // loginRegular marks the user as invited and already paid, so no invite popup or gift
        // dialog covers the tab.
        Store.User u = loginRegular("13800000151");
        // The backend serves requests on its own threads, so the user record is changed while
        // holding the store's lock.
        synchronized (server.store) {
            // 150 experience is expected to show as LV2 with "150/500" and a progress of 30, since
            // 150 / 500 x 100 = 30.
            u.experience = 150;
            u.balance = new BigDecimal("1234.5");
            u.point = 80;
            // One enabled and one used coupon: the coupon count only counts the enabled one, so it
            // reads "1".
            u.coupons.add(map("couponId", 1, "couponStatus", "ENABLE"));
            u.coupons.add(map("couponId", 2, "couponStatus", "USED"));
            // A sign-in time of now makes the sign button selected; setting it to 0 later
            // unselects it.
            u.signInTime = System.currentTimeMillis();
            server.store.message(u, "SYSTEM", "Welcome", "hello", null);
        }
        MineFragment mine = openMine(main);
        View v = mine.getView();
        // Waits for the last values to arrive (the red point, sign state, coupon count and message
        // dot) before checking the rest at once.
        await(() -> mine.mRedPointIv.getVisibility() == View.VISIBLE && mine.mSignTv.isSelected()
                && "1".equals(text(v, R.id.tv_account_coupon_count)) && dotShown(mine, MineMenuType.MESSAGE_CENTER));
        settle(mine.mFunctionRv);
        assertEquals("用户0151", mine.mNickNameTv.getText().toString());
        assertEquals(View.GONE, mine.mLoginTv.getVisibility());
        assertEquals("LV2", mine.mLevelTv.getText().toString());
        assertEquals("150/500", mine.mExperienceTv.getText().toString());
        assertEquals(30, mine.mExperiencePb.getProgress());
        assertTrue(mine.mSignTv.isSelected());
        assertEquals(Arrays.asList("1234.5", "80", "1"), Arrays.asList(text(v, R.id.tv_account_balance),
                text(v, R.id.tv_account_point), text(v, R.id.tv_account_coupon_count)));
        assertFalse(mine.mImageState.isSelected());
        // a level gift waits, a finished task waits for its reward, a message is unread
        assertEquals(View.VISIBLE, mine.mRedPointIv.getVisibility());
        assertEquals(View.VISIBLE, mine.mFunctionRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_label).getVisibility());
        // Without a real name the second function tile shows the note that withdrawal needs
        // real-name verification.
        assertEquals("实名认证后可提现", text(mine.mFunctionRv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_describe));
        assertTrue(dotShown(mine, MineMenuType.MESSAGE_CENTER));
        assertTrue(menuTypes(mine).contains(MineMenuType.MALL_PHONE));
        // The user already has an inviter, so the menu leaves out the be-invited entry.
        assertFalse(menuTypes(mine).contains(MineMenuType.BE_INVITE));

        synchronized (server.store) {
            u.nickname = "Alice";
            u.hasRealName = true;
            u.claimedTasks.add("REAL_NAME");
            // With 12000 experience and the level-5 gift taken, the level reads LV5, the
            // experience shows without a target, and the red point goes away.
            u.experience = 12000;
            u.giftLevel = 5;
            u.signInTime = 0;
            u.coupons.add(map("couponId", 3, "couponStatus", "ENABLE"));
            // Marking every stored message read is what turns the message centre's dot off after
            // the refresh.
            server.store.messages.forEach(m -> m.put("readed", true));
        }
        // autoRefresh runs the pull-to-refresh path, which reloads every part of the page from the
        // backend.
        mine.mSmartRefresh.autoRefresh();
        await(() -> "Alice".equals(mine.mNickNameTv.getText().toString()) && mine.mRedPointIv.getVisibility() == View.GONE
                && !mine.mSignTv.isSelected() && "2".equals(text(v, R.id.tv_account_coupon_count)) && !dotShown(mine, MineMenuType.MESSAGE_CENTER)
                && "12000".equals(mine.mExperienceTv.getText().toString()));
        settle(mine.mFunctionRv);
        assertEquals("Alice", mine.mNickNameTv.getText().toString());
        assertEquals("LV5 12000", mine.mLevelTv.getText() + " " + mine.mExperienceTv.getText());
        assertTrue(mine.mImageState.isSelected());
        assertFalse(mine.mSignTv.isSelected());
        assertEquals("2", text(v, R.id.tv_account_coupon_count));
        assertEquals(View.GONE, mine.mRedPointIv.getVisibility());
        assertEquals(View.GONE, mine.mFunctionRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_label).getVisibility());
        assertFalse(dotShown(mine, MineMenuType.MESSAGE_CENTER));
    }

    @Test
    public void eachFunctionAndMenuEntryOpensItsScreen() throws Exception {
        MainActivity main = startMain();
        loginRegular("13800000152");
        MineFragment mine = openMine(main);
        while (started() != null) ;
        // Intents started before the loop were drained just above, so each started() call below
        // returns the screen opened by its own tap.
        List<String> opened = new ArrayList<>();
        settle(mine.mFunctionRv);
        for (int i = 0; i < mine.mFunctionRv.getAdapter().getItemCount(); i++) {
            press(mine.mFunctionRv.findViewHolderForAdapterPosition(i).itemView);
            Intent intent = started();
            // A tap that opens nothing is recorded as null, so a silent tile fails the list
            // comparison instead of shifting later entries.
            opened.add(intent == null ? null : screen(intent));
        }
        assertEquals(Arrays.asList("AgentWebActivity", "NameCertificationActivity", "WithdrawActivity", "FlowRecordActivity"), opened);

        opened.clear();
        List<String> urls = new ArrayList<>();
        for (MineMenuType type : menuTypes(mine)) {
            tapMenu(mine, type);
            Intent intent = started();
            assertTrue(type.name(), intent != null);
            opened.add(screen(intent));
            // Web entries are checked by path: the base URL is stripped from the url extra.
            if (intent.hasExtra("url")) urls.add(intent.getStringExtra("url").replace(NetConstants.PageUrls.baseUrl, ""));
        }
        // The phone entry starts a dial intent with no component, so screen gives its action and
        // data instead of a class name.
        assertEquals(Arrays.asList("MessageCenterActivity", "AgentWebActivity", "ServiceActivity",
                "android.intent.action.DIAL tel:400-000-0000", "AgentWebActivity", "AgentWebActivity", "AboutUsActivity", "SettingsActivity"), opened);
        assertEquals(Arrays.asList("/beginner-guide/", "/mall/pre-order/", "/mall/order-list/"), urls);

        // Notifications off: their settings page opens first, then the message centre.
        Shadows.shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // With notifications off, one tap starts two activities in order: the notification
        // settings page, then the message centre.
        tapMenu(mine, MineMenuType.MESSAGE_CENTER);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started().getAction());
        assertEquals("MessageCenterActivity", screen(started()));
    }

    @Test
    public void loggedOutThenReviewMode() throws Exception {
        MainActivity main = startMain();
        MineFragment mine = openMine(main);
        View v = mine.getView();
        assertEquals("登录DNTZ", mine.mLoginTv.getText().toString());
        assertEquals(View.GONE, mine.mNickNameTv.getVisibility());
        assertEquals(View.GONE, mine.mLevelTv.getVisibility());
        assertEquals(View.GONE, mine.mClsSign.getVisibility());
        assertEquals(View.GONE, mine.mRedPointIv.getVisibility());
        assertEquals("--", text(v, R.id.tv_account_balance));
        // Logged out, the message centre entry leads to the login screen instead.
        tapMenu(mine, MineMenuType.MESSAGE_CENTER);
        assertEquals("LoginActivity", screen(started()));
        // a guest's customer-service chat
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (started() != null) ;
        // The storage permission was granted and earlier intents drained first, so the next
        // started intent comes from this tap.
        tapMenu(mine, MineMenuType.ONLINE_SERVICE);
        Intent service = started();
        assertEquals("ServiceActivity", screen(service));
        // Launching the service screen starts the chat screen, which for a guest carries the guest
        // nickname and no custom field extra.
        launch(service);
        Intent chat = started();
        assertEquals("UdeskChatActivity", screen(chat));
        assertEquals("游客", chat.getStringExtra("nick_name"));
        assertFalse(chat.hasExtra("TextField_218331"));

        // review mode (trade switch off): no money parts, the short menu
        server.store.appConfig.put("showTrade", false);
        try {
            // The manager only learns of the change by refetching the config, which is
            // asynchronous, so the flag is polled.
            TradeSettingsManager.getInstance().fetchAppConfig();
            await(() -> !TradeSettingsManager.getInstance().isShowTrade());
            // Home is selected first so that opening Mine is a real tab change and the fragment
            // redraws in review mode.
            main.mTabHost.setCurrentTabByTag("tab_home");
            mine = openMine(main);
            assertEquals(View.GONE, mine.mUserAccountView.getVisibility());
            assertEquals(View.GONE, mine.mFunctionRv.getVisibility());
            // In review mode the menu is exactly these four entries, in this order.
            assertEquals(Arrays.asList(MineMenuType.USER_AGREEMENT, MineMenuType.DISCLAIMER, MineMenuType.USER_PRIVACY_POLICY,
                    MineMenuType.SETTING), menuTypes(mine));
            tapMenu(mine, MineMenuType.DISCLAIMER);
            assertEquals(NetConstants.PageUrls.disclaimerUrl, started().getStringExtra("url"));
            tapMenu(mine, MineMenuType.SETTING);
            // The settings screen launched from review mode must hide every account, trade and
            // logout row.
            SettingsActivity settings = (SettingsActivity) launch(started());
            for (View row : new View[]{settings.mRealNameAuthenticationLayout, settings.mFollowOrderSettingLayout, settings.mAboutUsLayout,
                    settings.mCloseYourAccountLayout, settings.shippingAddressLayout, settings.mExitLoginTv}) {
                assertEquals(View.GONE, row.getVisibility());
            }
        } finally {
            // Restores trading for the tests that share the server and the manager, even when an
            // assertion above failed.
            server.store.appConfig.put("showTrade", true);
            TradeSettingsManager.getInstance().fetchAppConfig();
            await(() -> TradeSettingsManager.getInstance().isShowTrade());
        }
    }
}
