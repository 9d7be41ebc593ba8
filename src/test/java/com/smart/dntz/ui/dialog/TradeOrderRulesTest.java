package com.smart.dntz.ui.dialog;

import android.widget.SeekBar;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.TradeTestBase;
import com.smart.dntz.manager.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules a market order rests on: TP/SL bounds per payment, coupon payment, points cost and check. */
public class TradeOrderRulesTest extends TradeTestBase {

    @Test
    public void stopBoundsCouponAndPoints() throws Exception {
        MainActivity main = startSignedIn("1000");
        PlaceOrderDialog order = (PlaceOrderDialog) orderFromQuotation(main, R.id.rl_buy_rise);
        SeekBar tp = views(order.mStopProfitView, SeekBar.class).get(0), sl = views(order.mStopLossView, SeekBar.class).get(0);

        // The new user's coupon fits Silver 1 kg and is chosen: stops fixed at its limits (100 / 50).
        assertTrue(order.mCouponPaymentRb.isChecked());
        assertFalse(tp.isEnabled());
        assertEquals("100", order.mStopProfitView.getStopPrice().stripTrailingZeros().toPlainString());
        assertEquals("50", order.mStopLossView.getStopPrice().stripTrailingZeros().toPlainString());

        // Cash: from the cash lower limit (0.1 x margin 100 / 1 kg = 10) to the SKU's limits (200 / 100), at its defaults.
        click(order.mBalancePaymentRb, R.id.rb_balance_payment);
        assertTrue(tp.isEnabled());
        assertEquals(190, tp.getMax());
        assertEquals(90, tp.getProgress());
        assertEquals(90, sl.getMax());
        assertEquals(40, sl.getProgress());

        // Silver 10 kg has no coupon: the coupon radio pays with points, 0.1 x 1 lot x 1000 x advantage 0.02 (level 2) x 1000.
        synchronized (server.store) {
            server.store.addExperience(me(), 100);
        }
        UserManager.getInstance().refreshUserExperience();
        settle();
        click(order.mOrderTypeRv.getChildAt(1), 0);
        click(order.mCouponPaymentRb, R.id.rb_coupon_payment);
        assertEquals("2000", order.mTotalPriceTv.getText().toString());
        click(order.mPlaceOrderTv, R.id.tv_place_order);
        assertEquals(order.getString(R.string.lack_integral_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(me().positions.isEmpty());

        synchronized (server.store) {
            me().point = 2500;
        }
        UserManager.getInstance().refreshUserExperience();
        settle();
        click(order.mPlaceOrderTv, R.id.tv_place_order);
        Map<String, Object> p = me().positions.get(0);
        assertEquals("ag-10", p.get("skuId"));
        assertEquals(true, p.get("coupon"));
        assertEquals(500, me().point);
    }
}
