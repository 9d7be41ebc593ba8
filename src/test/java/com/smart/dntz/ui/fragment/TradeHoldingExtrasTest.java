package com.smart.dntz.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.TradeTestBase;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.dialog.ClaimsStatementDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.RiskWarningDialog;
import com.smart.dntz.ui.dialog.SkuVipExplainDialog;
import com.smart.dntz.ui.dialog.TradeCompensateDialog;
import com.smart.dntz.widge.NewFollowOrderView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The trading jobs the other trade tests leave out: take delivery, archived history and compensation, helper dialogs. */
public class TradeHoldingExtrasTest extends TradeTestBase {
    private static final String SILVER = "100200018";

    /** T6: "提货" on a holding opens the pre-order page of that position. */
    @Test
    public void holdingTakeDelivery() throws Exception {
        MainActivity main = startSignedIn("1000");
        Map<?, ?> order = (Map<?, ?>) api("trade/toTrade/new", "skuId", "ag-1", "openDirector", "1", "quantity", "1", "type", "1");
        click(holding(tradeTab(main)), R.id.tv_take_delivery_of_goods);
        Intent web = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(String.format(NetConstants.PageUrls.preOrderDetailUrl, order.get("tradeId")), web.getStringExtra(AgentWebActivity.URL_KEY));
    }

    /** T10/T9: the archived list follows the current one; a loss earns compensation points; a pending-order record expands. */
    @Test
    public void archivedLossCompensationAndPendingRecordExpand() throws Exception {
        MainActivity main = startSignedIn("1000");
        BigDecimal now = server.market.get(SILVER).latest();
        // The first order, a novice one, loses 8: its margin comes back whole (commission 2 spent). Then it is 40 days old.
        trade(now, now.subtract(BigDecimal.valueOf(8)));
        synchronized (server.store) {
            Map<String, Object> old = me().closedTrades.get(0);
            for (String k : new String[]{"openDate", "closeDate"}) old.put(k, (Long) old.get(k) - 40L * 24 * 3600_000);
        }
        trade(now, now.add(BigDecimal.valueOf(5)));
        assertEquals(0, new BigDecimal("1001").compareTo(me().balance));
        api("hung/create", "commodityId", SILVER, "skuId", "ag-1", "openDirector", "1", "quantity", "1",
                "hungPrice", now.subtract(BigDecimal.valueOf(50)).toPlainString(), "hungRange", "10");
        api("hung/cancel", "hungId", (String) me().hangOrders.get(0).get("hungId"));

        TradeFragment trade = tradeTab(main);
        trade.mViewPager.setCurrentItem(2);
        settle();
        View archived = row(page(trade, 2, 2), 1);
        TextView button = archived.findViewById(R.id.tv_integral_btn);
        assertEquals("补偿积分", button.getText().toString());
        click(button, 0);
        TradeCompensateDialog gift = dialog(main, TradeCompensateDialog.class);
        assertEquals(main.getString(R.string.loss_compensation_points), gift.mTitleTv.getText().toString());
        assertEquals("亏损是交易的一部分，送您10积分再试一次", gift.mFightingMsgTv.getText().toString());
        click(gift.getView(), R.id.tv_button);
        assertEquals("+10积分", ((TextView) archived.findViewById(R.id.tv_integral)).getText().toString());

        trade.mViewPager.setCurrentItem(TradeFragment.TAB_HISTORY_ORDER);
        settle();
        RecyclerView records = page(trade, TradeFragment.TAB_HISTORY_ORDER, 1);
        assertEquals(View.GONE, row(records, 0).findViewById(R.id.csl_detail).getVisibility());
        click(row(records, 0), R.id.csl_container);
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.csl_detail).getVisibility());
    }

    /** T12/T1: a VIP SKU explains itself once; a novice order of a user who never paid in links the claims statement -> recharge. */
    @Test
    public void vipExplainOnceAndClaimsStatement() throws Exception {
        // The operator makes Silver 10 kg a VIP SKU.
        ((JsonObject) server.store.seeded("skus").get(1)).addProperty("vip", true);
        MainActivity main = startSignedIn("1000");
        PlaceOrderDialog order = (PlaceOrderDialog) orderFromQuotation(main, R.id.rl_buy_rise);
        click(order.mOrderTypeRv.getChildAt(1), 0);
        click(dialog(order, SkuVipExplainDialog.class).getView(), R.id.tv_confirm);
        click(order.mOrderTypeRv.getChildAt(0), 0);
        click(order.mOrderTypeRv.getChildAt(1), 0);
        assertNull(dialog(order, SkuVipExplainDialog.class));

        assertEquals(View.VISIBLE, order.mGoDetailTv.getVisibility());
        click(order.mGoDetailTv, 0);
        click(dialog(order, ClaimsStatementDialog.class).getView(), R.id.tv_confirm);
        assertTrue(next(order) instanceof RechargeActivity);
    }

    /** T3/T12: "never notice" in the risk warning: the next follow goes straight to the order dialog (a phone tall enough for the feed under the rankings). */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void riskWarningDeclinedForGood() throws Exception {
        String master = server.signIn("13900000002");
        synchronized (server.store) {
            server.store.credit(server.user("13900000002"), new BigDecimal("5000"));
        }
        server.setMarketOpen(null, true);
        server.setTicking(false);
        for (int i = 0; i < 3; i++) {
            BigDecimal now = server.market.get(SILVER).latest();
            Map<?, ?> o = (Map<?, ?>) apiAs(master, "trade/toTrade/new", "skuId", "ag-1", "openDirector", "1", "quantity", "1", "type", "1");
            server.setPrice(SILVER, now.add(BigDecimal.valueOf(5)));
            apiAs(master, "trade/cancel", "tradeId", (String) o.get("tradeId"));
        }
        apiAs(master, "trade/toTrade/new", "skuId", "ag-1", "openDirector", "2", "quantity", "1", "type", "1");

        MainActivity main = startSignedIn("1000");
        NewFollowOrderView feed = views(tab(main, MainActivity.TAB_FOLLOW_ORDER).getView(), NewFollowOrderView.class, 1).get(0);
        click(feed, R.id.to_buy_tv);
        click(dialog(main, RiskWarningDialog.class).getView(), R.id.tv_never_notice);
        next(main).finish();
        settle();
        click(feed, R.id.to_buy_tv);
        assertNull(dialog(main, RiskWarningDialog.class));
        assertTrue(next(main) instanceof PlaceOrderDialog);
    }

    /** Buys one lot of Silver 1 kg at open and closes it at close. */
    private static void trade(BigDecimal open, BigDecimal close) throws Exception {
        server.setPrice(SILVER, open);
        Map<?, ?> o = (Map<?, ?>) api("trade/toTrade/new", "skuId", "ag-1", "openDirector", "1", "quantity", "1", "type", "1");
        server.setPrice(SILVER, close);
        api("trade/cancel", "tradeId", (String) o.get("tradeId"));
    }
}
