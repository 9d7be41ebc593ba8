/*
 * Drives the recharge screen end to end against the in-process backend. Each test signs in, opens
 * the recharge route, and picks a payment channel and an amount. It then goes through the optional
 * payee dialog and the "paid?" question, and checks the orders and balances held in server.store.
 * pay finds its order by waiting for the recharge count to grow and taking the last value of the
 * map as the new order. The server's frontConfig is shared between tests, so the first test puts
 * payPopoverConfig back when it ends.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.smart.dntz.R;
import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;
import com.smart.dntz.ui.dialog.RealNameTipsDialog;
import com.smart.dntz.ui.dialog.RechargePayeeDialog;
import com.smart.dntz.utils.AmountFormatter;

import org.junit.Test;
import org.robolectric.Shadows;

import java.math.BigDecimal;

import backend.Store;
import cn.calmebex.base.widget.ConfirmCancelDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FundsRechargeTest extends FundsBase {

    /**
     * Starts the app and signs in first. The no-argument overload below reuses the current
     * session, as the second recharge page in amountLimitsAndUnpaidOrders does.
     */
    private static RechargeActivity openRecharge(String mobile) throws Exception {
        startApp();
        loginAs(mobile);
        return openRecharge();
    }

    private static RechargeActivity openRecharge() throws Exception {
        RechargeActivity a = open("/account/recharge", RechargeActivity.class);
        // Both lists must have rows, because the tests press rows by position right after opening
        // the page.
        await(() -> a.mPaymentRv.getAdapter().getItemCount() > 0 && a.mRechargeAmountRv.getAdapter().getItemCount() > 0);
        return a;
    }

    /** Pays the order with the tapped amount: pay page, then "paid?" answered; returns the order. */
    private static Store.Recharge pay(RechargeActivity a, boolean paidOutside, boolean answerPaid) throws Exception {
        // This is the order count before the tap; the wait below uses it to tell that this call
        // created an order.
        int before = server.store.recharges.size();
        click(a, R.id.tv_immediate_payment);
        RechargePayeeDialog payee = shown(a, RechargePayeeDialog.class);
        // The payee dialog must appear exactly when payPopoverConfig is "true"; any other value
        // expects no dialog.
        assertEquals("true".equals(server.store.frontConfig.get("payPopoverConfig")), payee != null);
        if (payee != null) {
            assertEquals("DNTZ", payee.tvPayee.getText().toString());
            assertEquals("到账后余额即更新", payee.tvShowExchangeTwo.getText().toString());
            click(payee.getView(), R.id.tv_confirm_payment);
        }
        // Both parts are needed: the order must exist on the server, and the paid-or-not question
        // must be open before it can be answered.
        await(() -> server.store.recharges.size() > before && shown(a, ConfirmCancelDialog.class) != null);
        // reduce((x, y) -> y) keeps the last value in iteration order, which is taken as the order
        // just created.
        Store.Recharge order = server.store.recharges.values().stream().reduce((x, y) -> y).get();
        // Marking the order paid on the server stands for a completed payment; without it, the
        // user's answer alone must not credit anything.
        if (paidOutside) server.markRechargePaid(order.flowId);
        View dialog = shown(a, ConfirmCancelDialog.class).getView();
        click(dialog, answerPaid ? cn.calmebex.base.R.id.tv_confirm : cn.calmebex.base.R.id.tv_cancel);
        // The condition never holds, so this only waits out the full 1500 limit while the order
        // status syncs.
        await(() -> false, 1500); // the order's sync
        return order;
    }

    @Test
    public void rechargeIsCreditedAfterThePaymentIsConfirmed() throws Exception {
        // The payee is confirmed first where the config asks for it.
        server.store.frontConfig.put("payPopoverConfig", "true");
        RechargeActivity a = openRecharge("13800000101");
        // The default amount slot shows 100; pressing row 1 of the amount list switches the total
        // to 500.
        assertEquals(AmountFormatter.format(new BigDecimal(100)), a.mTotalAmountTv.getText().toString());
        press(row(a.mRechargeAmountRv, 1));
        assertEquals(AmountFormatter.format(new BigDecimal(500)), a.mTotalAmountTv.getText().toString());
        Store.Recharge order = pay(a, true, true);
        Intent page = started(a, AgentWebActivity.class);
        // The pay page is a web page whose URL ends with the new order's flowId.
        assertTrue(page.getStringExtra(AgentWebActivity.URL_KEY).endsWith("/pay/?flowId=" + order.flowId));
        await(() -> server.user("13800000101").balance.signum() > 0);
        // compareTo is used instead of equals so that a different scale, such as 500 against
        // 500.00, still matches.
        assertEquals(0, new BigDecimal(500).compareTo(server.user("13800000101").balance));
        assertTrue(a.isFinishing());
        server.store.frontConfig.put("payPopoverConfig", "");
    }

    @Test
    public void amountLimitsAndUnpaidOrders() throws Exception {
        RechargeActivity a = openRecharge("13800000102");
        // The custom amount (last slot) is checked against the channel's limits before any order is made.
        View custom = row(a.mRechargeAmountRv, 3);
        press(custom);
        ((android.widget.EditText) custom.findViewById(R.id.amount_et)).setText("5");
        click(a, R.id.tv_immediate_payment);
        // For Alipay the lower bound is 10, so 5 only raises a toast and creates no order.
        assertEquals(a.getString(R.string.recharge_amount_lowest_limit, "支付宝", "10"), toast());
        ((android.widget.EditText) custom.findViewById(R.id.amount_et)).setText("60000");
        click(a, R.id.tv_immediate_payment);
        // 60000 is above the 50000 upper bound, so it is refused the same way.
        assertEquals(a.getString(R.string.recharge_amount_highest_limit, "支付宝", "50000"), toast());
        // After both refusals, no recharge with this user's id may exist.
        assertTrue(server.store.recharges.values().stream().noneMatch(o -> o.userId == server.user("13800000102").id));
        // An order the payment side has not confirmed is not credited, whatever the user answers.
        ((android.widget.EditText) custom.findViewById(R.id.amount_et)).setText("20");
        // The first call declines and the second answers paid, but the server never marks either
        // order paid, so the balance stays zero.
        pay(a, false, false);
        pay(a, false, true);
        assertEquals(0, BigDecimal.ZERO.compareTo(server.user("13800000102").balance));
        // A fourth unpaid Alipay order within half an hour is refused: the user is sent to Alipay.
        RechargeActivity again = openRecharge();
        pay(again, false, false);
        click(again, R.id.tv_immediate_payment);
        await(() -> shown(again, GoToAlipayAppDialog.class) != null);
        assertNotNull(shown(again, GoToAlipayAppDialog.class));
    }

    @Test
    public void bankCardRechargesNeedARealNameAndAUsableCard() throws Exception {
        RechargeActivity a = openRecharge("13800000103");
        // Row 1 of the channel list is the bank-card channel; without a real name, choosing it
        // leads to the real-name tips.
        press(row(a.mPaymentRv, 1));
        click(a, R.id.tv_immediate_payment);
        await(() -> shown(a, RealNameTipsDialog.class) != null);
        DialogFragment tips = shown(a, RealNameTipsDialog.class);
        assertEquals("首次充值前请先实名认证", text(tips.getView(), R.id.real_name_reward_tips_tv));
        click(tips.getView(), R.id.ok_btn);
        assertNotNull(started(a, ChangeBankCardsActivity.class));

        // Once a real name and card are bound, the same choice passes the tips and shows the
        // unavailable-card dialog instead, which also leads to the card page.
        bindRealName("13800000103", "11010519491231002X", "6217997654321002", 6);
        press(row(a.mPaymentRv, 1));
        click(a, R.id.tv_immediate_payment);
        await(() -> shown(a, BankUnavailableDialog.class) != null);
        click(shown(a, BankUnavailableDialog.class).getView(), R.id.ok_btn);
        assertNotNull(started(a, ChangeBankCardsActivity.class));
    }
}
