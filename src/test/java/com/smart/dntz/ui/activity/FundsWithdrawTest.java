package com.smart.dntz.ui.activity;

import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.ui.dialog.DescriptionDialog;
import com.smart.dntz.ui.dialog.WithdrawCheckCodeDialog;
import com.smart.dntz.ui.dialog.WithdrawRetainDialog;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FundsWithdrawTest extends FundsBase {

    private static String fee(WithdrawActivity a, String amount) {
        return a.getString(R.string.withdraw_service_charge, amount);
    }

    @Test
    public void withdrawWithTheSmsCode() throws Exception {
        String mobile = "13800000201";
        // The real-name reward (5) is bonus money: it counts in the balance but cannot be withdrawn.
        bindRealName(mobile, "11010519491231002X", "6222021234567001", 1);
        rechargePaid(mobile, "200");
        server.user(mobile).coupons.add(backend.BackendServer.map("couponId", 1, "couponName", "Gold 10", "couponStatus", "ENABLE"));
        startApp();
        loginAs(mobile);
        WithdrawActivity a = open("/account/withdraw", WithdrawActivity.class);
        await(() -> a.mBankCardRv.getAdapter().getItemCount() > 0);
        assertEquals("205", a.mAccountBalanceTv.getText().toString());
        assertEquals(a.getString(R.string.not_withdraw_cash_temporarily, "5"), a.mNotWithdrawTemporarilyTv.getText().toString());
        assertEquals("(7001)", text(row(a.mBankCardRv, 0), R.id.tv_bank_card));
        // 查看原因 shows the server's note on the money that cannot be withdrawn (a description: title and text).
        await(() -> a.mWithdrawTipsTv.getText().length() > 0);
        click(a, R.id.tv_check_reason);
        DescriptionDialog reason = shown(a, DescriptionDialog.class);
        assertEquals("暂不可提现金额", reason.mTitleTv.getText().toString());
        assertEquals("实名认证奖励的赠金可用于交易，不能提现", reason.mDescTv.getText().toString());
        reason.dismiss();
        // The fee is 0.5% of the amount, at least 2.
        type(a, R.id.et_cash_withdrawal_amount, "1000");
        await(() -> fee(a, "5").contentEquals(a.mServiceChargeTv.getText()));
        assertEquals(fee(a, "5"), a.mServiceChargeTv.getText().toString());
        type(a, R.id.et_cash_withdrawal_amount, "300");
        click(a, R.id.tv_confirm_withdrawal);
        assertEquals(a.getString(R.string.withdrawal_amount__exceeded), toast());
        type(a, R.id.et_cash_withdrawal_amount, "150");
        await(() -> fee(a, "2").contentEquals(a.mServiceChargeTv.getText()));
        assertEquals(fee(a, "2"), a.mServiceChargeTv.getText().toString());
        // The server asks for the SMS code (940): the dialog sends it, the code entered submits again.
        click(a, R.id.tv_confirm_withdrawal);
        await(() -> shown(a, WithdrawCheckCodeDialog.class) != null && server.lastSmsCode(mobile) != null);
        View dialog = shown(a, WithdrawCheckCodeDialog.class).getView();
        click(dialog, R.id.tv_confirm);
        assertEquals(a.getString(R.string.verification_code_can_not_empty), toast());
        ((android.widget.EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode(mobile));
        click(dialog, R.id.tv_confirm);
        // Withdrawn; a user who still holds coupons is asked to trade with them instead of leaving.
        await(() -> shown(a, WithdrawRetainDialog.class) != null);
        WithdrawRetainDialog retain = shown(a, WithdrawRetainDialog.class);
        assertEquals("提现已提交", retain.tvReward.getText().toString());
        assertEquals("1张券等您下单使用", retain.tvRewardTwo.getText().toString());
        assertEquals(0, new BigDecimal(55).compareTo(server.user(mobile).balance));
        click(retain.getView(), R.id.tv_goto_order);
        assertTrue(a.isFinishing());
        assertEquals("tab_quotation", awaitStarted(a, com.smart.dntz.MainActivity.class).getStringExtra("tab"));
    }

    @Test
    public void withoutARealNameTheCardIsAddedFirst() throws Exception {
        startApp();
        loginAs("13800000202");
        WithdrawActivity a = open("/account/withdraw", WithdrawActivity.class);
        // Once the info is in, a user without a real name gets the add-card entry instead of the card list.
        await(() -> a.withdrawCardLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.realNameLayout.getVisibility());
        assertEquals(View.VISIBLE, a.mAddBankCardCsl.getVisibility());
        click(a, R.id.csl_add_bank_card);
        assertNotNull(awaitStarted(a, NameCertificationActivity.class));
        // The server refuses a withdrawal without a real name, whatever the form sends.
        String reply = post(server.signIn("13800000202"), "capital/withdrawNew", "amount", "10", "payWayType", "UNIONPAY", "checkCode", "1");
        assertTrue(reply.contains("实名认证"));
    }
}
