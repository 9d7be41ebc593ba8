/*
 * Tests real-name binding and a card change through the app's funds pages, opening them by route
 * with open() and waiting for results with await(). The first test fills the certification form
 * with a scanned card, submits it and then unbinds it on a second visit. The second binds through
 * the backend API first, then has the chosen payment lead to the card change page. The new card
 * then carries on with the recharge the user started, and the balance is checked after payment.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.smart.dntz.R;
import com.smart.dntz.ui.dialog.BankSelectDialog;
import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.ShowRealNameSuccessDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FundsRealNameTest extends FundsBase {

    @Test
    public void verifyWithAScannedCardThenReset() throws Exception {
        String mobile = "13800000301";
        startApp();
        loginAs(mobile);
        NameCertificationActivity a = open("/account/realname/authentication", NameCertificationActivity.class);
        // The tips text arrives after the page loads, so reading it earlier would see it empty.
        await(() -> a.tipsContentTv.getText().length() > 0);
        assertEquals("姓名、身份证和银行卡须为同一人", a.tipsContentTv.getText().toString());
        type(a, R.id.real_name_et, "Li Si");
        type(a, R.id.identity_num_et, "440306199001011236");
        type(a, R.id.phone_et, "13900000301");
        // The card is scanned (camera and storage granted): its number and bank come back filled in.
        Shadows.shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MLBcrCapture.getInstance().setTestResult(new MLBcrCaptureResult("6222021234567001"));
        click(a, R.id.scan_bank_card_iv);
        await(() -> a.bankNameTv.getText().length() > 0);
        assertEquals("中国工商银行", a.bankNameTv.getText().toString());
        assertEquals("6222021234567001", a.bankCardNumEt.getText().toString());
        click(a, R.id.verification_code_send_view);
        // The code is read from the backend once the send request has been handled.
        await(() -> server.lastSmsCode(mobile) != null);
        type(a, R.id.sms_code_et, server.lastSmsCode(mobile));
        click(a, R.id.submit_btn);
        await(a::isFinishing);
        assertTrue(server.user(mobile).hasRealName);
        // A user who has not paid yet gets the reward and the success popup that leads to recharging.
        assertEquals(0, new BigDecimal(5).compareTo(server.user(mobile).balance));
        // The success popup is an activity, so it is looked for among the started intents.
        assertNotNull(started(a, ShowRealNameSuccessDialog.class));

        // Reopening the route for a bound user shows the saved name in disabled fields with an
        // unbind button. Submitting then removes the binding on the backend.
        NameCertificationActivity bound = open("/account/realname/authentication", NameCertificationActivity.class);
        await(() -> !bound.realNameEt.isEnabled());
        assertEquals("Li Si", bound.realNameEt.getText().toString());
        assertEquals(bound.getString(R.string.real_name_unbind), bound.submitBtn.getText().toString());
        click(bound, R.id.submit_btn);
        await(bound::isFinishing);
        assertFalse(server.user(mobile).hasRealName);
    }

    @Test
    public void changeTheCardAndGoOnWithTheRecharge() throws Exception {
        String mobile = "13800000302";
        // Binding through the API before the app starts means the pages load an existing real
        // name.
        bindRealName(mobile, "11010519491231002X", "6217997654321002", 6);
        startApp();
        loginAs(mobile);
        RechargeActivity recharge = open("/account/recharge", RechargeActivity.class);
        // The wait needs more than one payment row because row 1 is pressed next.
        await(() -> recharge.mPaymentRv.getAdapter().getItemCount() > 1);
        press(row(recharge.mPaymentRv, 1));
        click(recharge, R.id.tv_immediate_payment);
        await(() -> shown(recharge, BankUnavailableDialog.class) != null);
        click(shown(recharge, BankUnavailableDialog.class).getView(), R.id.ok_btn);
        Intent intent = started(recharge, ChangeBankCardsActivity.class);
        // The page is built with a controller so that it can be paused and resumed later.
        ActivityController<ChangeBankCardsActivity> controller = Robolectric.buildActivity(ChangeBankCardsActivity.class, intent).setup();
        ChangeBankCardsActivity a = controller.get();
        await(() -> text(a.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        assertEquals("Zhang San", text(a.getWindow().getDecorView(), R.id.tv_name));
        type(a, R.id.et_bank_card, "6222021234567001");
        click(a, R.id.tv_bank_name);
        await(() -> shown(a, BankSelectDialog.class) != null);
        RecyclerView banks = shown(a, BankSelectDialog.class).getDialog().findViewById(R.id.recycler_view);
        press(row(banks, 0));
        await(() -> text(a.getWindow().getDecorView(), R.id.tv_bank_name).length() > 0);
        assertEquals("中国工商银行", text(a.getWindow().getDecorView(), R.id.tv_bank_name));
        type(a, R.id.et_bank_phone, "13900000302");
        click(a, R.id.tv_send_code);
        await(() -> server.lastSmsCode(mobile) != null);
        type(a, R.id.et_check_code, server.lastSmsCode(mobile));
        // Counting the recharges first lets the wait below notice the new order.
        int orders = server.store.recharges.size();
        click(a, R.id.tv_submit);
        // The new card pays the recharge the user started: its page opens, and on return the paid order is credited
        // (beside the real-name reward of 5).
        await(() -> server.store.recharges.size() > orders);
        await(() -> started(a, AgentWebActivity.class) != null);
        // The last recharge in the map's iteration order is marked paid.
        server.markRechargePaid(server.store.recharges.values().stream().reduce((x, y) -> y).get().flowId);
        // Pausing and resuming stands for coming back from the payment page, after which the page
        // closes. The balance of 1005 is the reward of 5 plus the paid 1000.
        controller.pause().resume();
        await(a::isFinishing);
        assertEquals(0, new BigDecimal(1005).compareTo(server.user(mobile).balance));
    }
}
