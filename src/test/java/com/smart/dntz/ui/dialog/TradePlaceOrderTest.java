package com.smart.dntz.ui.dialog;

import android.content.res.TypedArray;
import android.view.View;

import cn.calmebex.base.widget.ConfirmCancelDialog;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.TradeTestBase;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.fragment.FindBase;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.widge.MineOrderView;
import com.smart.dntz.widge.PlaceOrderProductView;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders placed from the quotation tab's order dialog, against the backend replacement. */
public class TradePlaceOrderTest extends TradeTestBase {

    /** T1/T4/T6: buy rise paid from the balance -> success dialog -> "check order" -> the holding with its live P/L. */
    @Test
    public void marketOrderShowsInHoldings() throws Exception {
        MainActivity main = startSignedIn("1000");
        PlaceOrderDialog order = (PlaceOrderDialog) orderFromQuotation(main, R.id.rl_buy_rise);
        // A dialog page over its caller.
        TypedArray theme = order.obtainStyledAttributes(new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        assertTrue(theme.getBoolean(0, false) && theme.getBoolean(1, false));
        // The product card shows the chosen SKU: its weight and weight x latest price, again after another choice.
        BigDecimal price = server.market.get("100200018").latest();
        PlaceOrderProductView card = order.mPlaceOrderProductView;
        assertEquals("1 " + String.format("%.2f", price), card.tvSkuWight.getText() + " " + card.tvequalsMonkey.getText());
        click(FindBase.row(order.mOrderTypeRv, 1), 0);
        assertEquals("10 " + String.format("%.2f", price.multiply(BigDecimal.TEN)), card.tvSkuWight.getText() + " " + card.tvequalsMonkey.getText());
        click(FindBase.row(order.mOrderTypeRv, 0), 0);
        click(order.mBalancePaymentRb, R.id.rb_balance_payment);
        click(order.mPlaceOrderTv, R.id.tv_place_order);

        Map<String, Object> p = me().positions.get(0);
        assertEquals("BALANCE", p.get("tradeType"));
        // Silver 1 kg: margin 100 + commission 2.
        assertEquals(0, new BigDecimal("898").compareTo(me().balance));
        CreateOrderSuccessDialog success = dialog(order, CreateOrderSuccessDialog.class);
        click(success.getView(), R.id.tv_check_order);
        MainActivity shown = (MainActivity) next(order);
        settle();
        TradeFragment trade = (TradeFragment) shown.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION);
        assertEquals(TradeFragment.TAB_HOLD_ORDER, trade.mViewPager.getCurrentItem());
        MineOrderView row = holding(trade);

        // The quote feed moves the price 10 up: 10 x 1 lot x 1 kg.
        server.setPrice((String) p.get("commodityId"), ((BigDecimal) p.get("holdPositionPrice")).add(BigDecimal.TEN));
        await(() -> "+10.00".equals(row.mGainAndLoss.getText().toString()));
    }

    /** T1: 铂金 (Platinum), which no coupon of a new user pays for: its sheet opens on the balance, which pays the order. */
    @Test
    public void sheetWithoutUsableCouponPaysFromBalance() throws Exception {
        MainActivity main = startSignedIn("1000");
        QuotationSubFragment quotation = tab(main, MainActivity.TAB_QUOTATION);
        click(FindBase.row(quotation.recyclerView, 1), 0);
        PlaceOrderDialog order = (PlaceOrderDialog) orderFromQuotation(main, R.id.rl_buy_rise);
        assertTrue(order.mBalancePaymentRb.isChecked());
        // 铂金10g is weighed in grams.
        assertEquals("重量(克) 元/克", order.mPlaceOrderProductView.tvWeightDesc.getText() + " " + order.mPlaceOrderProductView.tvUnitPrice.getText());
        click(order.mPlaceOrderTv, R.id.tv_place_order);
        assertEquals("BALANCE", me().positions.get(0).get("tradeType"));
        assertEquals("au-10", me().positions.get(0).get("skuId"));
    }

    /** T1: a balance too small for margin and commission -> 801 -> NotEnoughBalanceDialog -> recharge. */
    @Test
    public void notEnoughBalanceLeadsToRecharge() throws Exception {
        MainActivity main = startSignedIn("50");
        synchronized (server.store) { me().coupons.add(backend.BackendServer.map("couponId", 9, "couponName", "Silver 1 kg", "couponStatus", "WILL_ACTIVE", "prepay", 100)); }
        PlaceOrderDialog order = (PlaceOrderDialog) orderFromQuotation(main, R.id.rl_buy_fall);
        click(order.mBalancePaymentRb, R.id.rb_balance_payment);
        // 全部 opens the 1-10 lot grid and takes 5 lots: commission 5 x 2.
        click(FindBase.row(order.mOrderNumRv, 4), 0);
        assertEquals(10, order.mOrderNumRv.getAdapter().getItemCount());
        assertEquals("手续费10元", order.mServiceFeeTv.getText().toString());
        click(order.mPlaceOrderTv, R.id.tv_place_order);

        assertTrue(me().positions.isEmpty());
        NotEnoughBalanceDialog notEnough = dialog(order, NotEnoughBalanceDialog.class);
        assertEquals("100元Silver 1 kg代金券", notEnough.tvGetWelfareCoupon.getText().toString());
        click(notEnough.getView(), R.id.recharge_now_tv);
        assertTrue(next(order) instanceof RechargeActivity);
    }

    /** T2/T8: a pending order at a trigger price below the market -> "view pending" -> the pending list; it fills when the price gets there. */
    @Test
    public void pendingOrderFillsWhenPriceCrosses() throws Exception {
        MainActivity main = startSignedIn("1000");
        PlaceOrderDialog order = (PlaceOrderDialog) orderFromQuotation(main, R.id.tv_pending_order);
        String code = "100200018";
        BigDecimal now = server.market.get(code).latest(), trigger = now.subtract(BigDecimal.valueOf(50));
        // The range comes from /hung/range: 20 ticks.
        assertEquals("20", order.mHangOrderEditView.mHangRangeEt.getText().toString());
        order.mHangOrderEditView.mHangPriceEt.setText(trigger.toPlainString());
        click(order.mPlaceOrderTv, R.id.tv_place_order);

        Map<String, Object> hang = me().hangOrders.get(0);
        assertEquals(0, trigger.compareTo((BigDecimal) hang.get("hungPrice")));
        ConfirmCancelDialog done = dialog(order, ConfirmCancelDialog.class);
        click(done.getView(), R.id.tv_confirm);
        MainActivity shown = (MainActivity) next(order);
        settle();
        TradeFragment trade = (TradeFragment) shown.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION);
        assertEquals(TradeFragment.TAB_PENDING_ORDER, trade.mViewPager.getCurrentItem());
        page(trade, TradeFragment.TAB_PENDING_ORDER, 1);

        // Still 25 above the trigger: more than the range, nothing happens; then the price falls through it.
        server.setPrice(code, trigger.add(BigDecimal.valueOf(25)));
        assertEquals(null, hang.get("status"));
        server.setPrice(code, trigger.subtract(BigDecimal.valueOf(30)));
        assertEquals("SUCCESS", hang.get("status"));
        Map<String, Object> p = me().positions.get(0);
        assertEquals("HUNG", p.get("tradeType"));
        assertEquals(0, trigger.subtract(BigDecimal.valueOf(30)).compareTo((BigDecimal) p.get("holdPositionPrice")));
    }

    /** T7: the holdings chip of the quotation tab -> CancelOrderDialog: "+" places the same order again, select all closes them all. */
    @Test
    public void quickUnsubscribeAndAddOrder() throws Exception {
        MainActivity main = startSignedIn("1000");
        api("trade/toTrade/new", "skuId", "ag-1", "openDirector", "2", "quantity", "1", "type", "1", "tpPrice", "80", "slPrice", "40");
        // The trade tab loads the holdings the chip counts.
        page(tradeTab(main), TradeFragment.TAB_HOLD_ORDER, 1);
        QuotationSubFragment quotation = tab(main, MainActivity.TAB_QUOTATION);
        assertEquals(View.VISIBLE, quotation.mAdsorptionBtn.getVisibility());
        click(quotation.getView(), R.id.btn_adsorption);
        CancelOrderDialog sheet = dialog(main, CancelOrderDialog.class);
        await(() -> sheet.mOrderListRv.getChildCount() == 1);

        click(sheet.mOrderListRv.getChildAt(0), R.id.iv_add_order);
        click(dialog(main, AddOrderConfirmDialog.class).getView(), R.id.rl_confirm);
        assertEquals(2, me().positions.size());
        Map<String, Object> again = me().positions.get(1);
        assertEquals(2, again.get("openDirector"));
        // Same direction and TP/SL distances (a fall order's take-profit lies below its price).
        assertEquals(0, ((BigDecimal) again.get("holdPositionPrice")).subtract(BigDecimal.valueOf(80)).compareTo((BigDecimal) again.get("tpPrice")));
        await(() -> sheet.mOrderListRv.getAdapter().getItemCount() == 2);

        click(sheet.getView(), R.id.select_all_btn);
        assertEquals("快捷退订(2)", sheet.mQuickUnsubscribeTv.getText().toString());
        click(sheet.getView(), R.id.tv_quick_unsubscribe);
        assertTrue(me().positions.isEmpty());
        assertEquals(2, me().closedTrades.size());
        await(() -> quotation.mAdsorptionBtn.getVisibility() == View.GONE);
    }
}
