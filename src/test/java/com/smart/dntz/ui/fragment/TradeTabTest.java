package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.widget.ConfirmCancelDialog;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.TradeTestBase;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.dialog.HangOrderModifyDialog;
import com.smart.dntz.ui.dialog.TradeCompensateDialog;
import com.smart.dntz.ui.dialog.TradeOrderModifyDialog;
import com.smart.dntz.widge.MineOrderView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The trade tab (TradeFragment) and its lists, against the backend replacement. */
public class TradeTabTest extends TradeTestBase {

    /** T5: logged out, a picture carousel and "马上赚钱"; a tab other than holdings asks for login and opens after it. */
    @Test
    public void loggedOutCarouselAndLoginForTabs() throws Exception {
        MainActivity main = start();
        TradeFragment trade = tradeTab(main);
        assertEquals(View.GONE, trade.coordinatorLayout.getVisibility());
        assertEquals(View.VISIBLE, trade.notLoginLayout.getVisibility());
        await(() -> trade.notLoginViewPager.getAdapter() != null);
        assertEquals(2, trade.notLoginViewPager.getAdapter().getCount());
        click(trade.getView(), R.id.login_btn);
        assertTrue(next(main) instanceof LoginActivity);

        trade.mViewPager.setCurrentItem(2);
        settle();
        assertEquals(TradeFragment.TAB_HOLD_ORDER, trade.mViewPager.getCurrentItem());
        ShadowActivity.IntentForResult login = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        loginAs("13800000199");
        Shadows.shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals(View.VISIBLE, trade.coordinatorLayout.getVisibility());
        assertEquals(2, trade.mViewPager.getCurrentItem());
    }

    /** T6/T12/T10: a holding shows again after another tab; set its TP/SL (out of bounds refused), end holding over, close it; its record grants points. */
    @Test
    public void holdingStopsCloseAndRecord() throws Exception {
        MainActivity main = startSignedIn("1000");
        api("trade/toTrade/new", "skuId", "ag-1", "openDirector", "1", "quantity", "2", "type", "1", "tpPrice", "100", "slPrice", "50");
        Map<String, Object> p = me().positions.get(0);
        BigDecimal open = (BigDecimal) p.get("holdPositionPrice");
        TradeFragment trade = tradeTab(main);
        MineOrderView row = holding(trade);
        assertEquals("50", row.mSlPriceTv.getText().toString());
        // Home and back: the trade tab keeps its fragment and view, and shows the holding again.
        tab(main, MainActivity.TAB_HOME);
        assertSame(trade, tradeTab(main));
        row = holding(trade);

        // The stop-loss bar moves by 5 ticks a key: 50 -> 60 is kept; 0 is below the cash lower limit (10).
        click(row, R.id.tv_modify_order);
        TradeOrderModifyDialog modify = dialog(main, TradeOrderModifyDialog.class);
        SeekBar sl = views(modify.mStopLossView, SeekBar.class).get(0);
        press(sl, KeyEvent.KEYCODE_DPAD_RIGHT, 2);
        click(modify.getView(), R.id.tv_confirm);
        assertEquals(0, open.subtract(BigDecimal.valueOf(60)).compareTo((BigDecimal) p.get("slPrice")));
        row = holding(trade);
        assertEquals("60", row.mSlPriceTv.getText().toString());
        click(row, R.id.tv_modify_order);
        modify = dialog(main, TradeOrderModifyDialog.class);
        press(views(modify.mStopLossView, SeekBar.class).get(0), KeyEvent.KEYCODE_DPAD_LEFT, 12);
        click(modify.getView(), R.id.tv_confirm);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("止损须在10至100之间"));
        assertEquals(0, open.subtract(BigDecimal.valueOf(60)).compareTo((BigDecimal) p.get("slPrice")));

        // The overnight switch turned off ends holding over at once.
        row = holding(trade);
        assertTrue(row.mDelaySb.isChecked());
        row.mDelaySb.setChecked(false);
        settle();
        assertEquals(false, p.get("overNight"));

        // Close at 7 above the opening price: margin 200 back with 7 x 2 lots x 1 kg.
        BigDecimal before = me().balance;
        server.setPrice("100200018", open.add(BigDecimal.valueOf(7)));
        click(holding(trade), R.id.tv_close_position);
        ConfirmCancelDialog confirm = dialog(main, ConfirmCancelDialog.class);
        click(confirm.getView(), R.id.tv_confirm);
        assertTrue(me().positions.isEmpty());
        assertEquals(0, before.add(new BigDecimal("214")).compareTo(me().balance));
        page(trade, TradeFragment.TAB_HOLD_ORDER, 0);

        // History positions (tab 2): reward points, then shown on the row instead of the button.
        trade.mViewPager.setCurrentItem(2);
        settle();
        View record = row(page(trade, 2, 1), 0);
        int points = me().point;
        click(record, R.id.tv_integral_btn);
        TradeCompensateDialog gift = dialog(main, TradeCompensateDialog.class);
        assertEquals("+20", gift.mIntegralTv.getText().toString());
        click(gift.getView(), R.id.tv_button);
        assertEquals(points + 20, me().point);
        assertEquals("+20积分", ((TextView) record.findViewById(R.id.tv_integral)).getText().toString());
    }

    /** T12: the stops dialog still sets the stops after the system recreates the screen under it (a configuration change). */
    @Test
    public void stopsDialogAfterTheScreenIsRecreated() throws Exception {
        MainActivity main = startSignedIn("1000");
        api("trade/toTrade/new", "skuId", "ag-1", "openDirector", "1", "quantity", "1", "type", "1", "tpPrice", "100", "slPrice", "50");
        Map<String, Object> p = me().positions.get(0);
        BigDecimal open = (BigDecimal) p.get("holdPositionPrice");
        click(holding(tradeTab(main)), R.id.tv_modify_order);
        main.recreate();
        settle();
        MainActivity again = (MainActivity) ((ActivityController<?>) ReflectionHelpers.getField(Shadows.shadowOf(main), "controller")).get();
        TradeOrderModifyDialog modify = dialog(again, TradeOrderModifyDialog.class);
        press(views(modify.mStopLossView, SeekBar.class).get(0), KeyEvent.KEYCODE_DPAD_RIGHT, 2);
        click(modify.getView(), R.id.tv_confirm);
        assertEquals(0, open.subtract(BigDecimal.valueOf(60)).compareTo((BigDecimal) p.get("slPrice")));
    }

    /** T6/T10: on a contract priced in steps of 10 (copper), the stops' shares of the margin count their distance in price, in the holding and in its record. */
    @Test
    public void stopSharesOnAContractWithCoarseSteps() throws Exception {
        MainActivity main = startSignedIn("1000");
        // 0.01 t, margin 100: a stop-loss 5000 away loses 50 (50%), a take-profit 10000 away gains 100 (100%).
        api("trade/toTrade/new", "skuId", "cu-1", "openDirector", "1", "quantity", "1", "type", "1", "tpPrice", "10000", "slPrice", "5000");
        TradeFragment trade = tradeTab(main);
        MineOrderView row = holding(trade);
        assertEquals("-50%", row.lossTv.getText().toString());
        assertEquals("+100%", row.profitTv.getText().toString());

        api("trade/cancel", "tradeId", (String) me().positions.get(0).get("holdPositionId"));
        trade.mViewPager.setCurrentItem(2);
        settle();
        View record = row(page(trade, 2, 1), 0);
        assertEquals("-50%", ((TextView) record.findViewById(R.id.loss_tv)).getText().toString());
        assertEquals("+100%", ((TextView) record.findViewById(R.id.profit_tv)).getText().toString());
    }

    /** T8/T9: modify and cancel pending orders; one fails at its price for want of money; the history shows why. */
    @Test
    public void pendingOrdersModifyCancelAndHistory() throws Exception {
        MainActivity main = startSignedIn("300");
        BigDecimal now = server.market.get("100200018").latest();
        api("hung/create", "commodityId", "100200018", "skuId", "ag-1", "openDirector", "1", "quantity", "1",
                "hungPrice", now.subtract(BigDecimal.valueOf(50)).toPlainString(), "hungRange", "10", "tpPrice", "100", "slPrice", "50");
        api("hung/create", "commodityId", "100200018", "skuId", "ag-1", "openDirector", "2", "quantity", "2",
                "hungPrice", now.add(BigDecimal.valueOf(50)).toPlainString(), "hungRange", "10", "tpPrice", "100", "slPrice", "50");
        Map<String, Object> below = me().hangOrders.get(0), above = me().hangOrders.get(1);
        TradeFragment trade = tradeTab(main);
        trade.mViewPager.setCurrentItem(TradeFragment.TAB_PENDING_ORDER);
        RecyclerView pending = page(trade, TradeFragment.TAB_PENDING_ORDER, 2);

        // Newest first: move the order above the market 10 higher, cancel the one below it.
        click(row(pending, 0), R.id.tv_modify_order);
        HangOrderModifyDialog modify = dialog(main, HangOrderModifyDialog.class);
        modify.mHangOrderView.mHangPriceEt.setText(now.add(BigDecimal.valueOf(60)).toPlainString());
        click(modify.getView(), R.id.tv_confirm);
        assertEquals(0, now.add(BigDecimal.valueOf(60)).compareTo((BigDecimal) above.get("hungPrice")));
        click(row(page(trade, TradeFragment.TAB_PENDING_ORDER, 2), 1), R.id.tv_cancel_order);
        click(dialog(main, ConfirmCancelDialog.class).getView(), R.id.tv_confirm);
        assertEquals("CANCEL", below.get("status"));
        page(trade, TradeFragment.TAB_PENDING_ORDER, 1);

        // The money is spent elsewhere; at its price the order cannot be paid and fails.
        synchronized (server.store) {
            server.store.credit(me(), new BigDecimal("-250"));
        }
        server.setPrice("100200018", now.add(BigDecimal.valueOf(65)));
        assertEquals("FAILED", above.get("status"));
        assertTrue(me().positions.isEmpty());

        trade.mViewPager.setCurrentItem(TradeFragment.TAB_HISTORY_ORDER);
        settle();
        View failed = row(page(trade, TradeFragment.TAB_HISTORY_ORDER, 2), 0);
        assertEquals("余额不足", ((TextView) failed.findViewById(R.id.tv_failure_reason)).getText().toString());
        click(failed, R.id.tv_failure_reason_tag);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    private static void press(SeekBar bar, int key, int times) throws InterruptedException {
        for (int i = 0; i < times; i++) bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        settle();
    }
}
