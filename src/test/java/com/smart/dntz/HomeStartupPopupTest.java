/*
 * Drives MainActivity through a logged-in user's start-up pop-ups against the backend replacement.
 * Each test checks both the dialogs shown and what the server's store records. The first test
 * keeps the market closed. The second runs three launches in turn on one user record: the coupon
 * order, then the advert with an invite code bound, then a queued loss-box alert.
 */
package com.smart.dntz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.LossBoxDialog;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;
import com.smart.dntz.ui.dialog.PlaceOrderSuccessDialog;
import com.smart.dntz.ui.dialog.PopupAdvertDialog;
import com.smart.dntz.ui.fragment.HomeBase;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

import static backend.BackendServer.map;

/** MainActivity's start-up pop-ups for a logged-in user: one home alert, else the day's advert; the invite-code dialog. */
public class HomeStartupPopupTest extends HomeBase {

    @Test
    public void newUserCouponWaitsForAnOpenMarket() throws Exception {
        // The market is set closed before MainActivity opens.
        server.setMarketOpen(null, false);
        MainActivity main = openMain();
        // The login comes after MainActivity is open, and awaitUntil runs the main looper until
        // the dialog is added under its tag.
        loginAs("13800000006");
        awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("NewUserCouponDialog") != null);
        NewUserCouponDialog coupon = (NewUserCouponDialog) main.getSupportFragmentManager().findFragmentByTag("NewUserCouponDialog");
        // Closed: no order can be placed, so the dialog may be left.
        TextView order = coupon.getDialog().findViewById(R.id.tv_place_order);
        // The order button shows the closed-market text instead of an order prompt.
        assertEquals(main.getString(R.string.quotation_closed), order.getText().toString());
        assertTrue(Shadows.shadowOf(coupon.getDialog()).isCancelable());
        // The press must start no success dialog and leave the server with no position for this
        // user.
        press(order);
        assertNull(started(main, PlaceOrderSuccessDialog.class));
        assertTrue(server.user("13800000006").positions.isEmpty());
    }

    @Test
    public void oneAlertElseTheDailyAdvertAndAnInviteCodeOnce() throws Exception {
        server.setMarketOpen(null, true);
        MainActivity first = openMain();
        // Two fresh mobiles: the user under test, and the user whose invite code is bound later.
        String mobile = "13800000003", inviter = "13800000004";
        // The inviter signs in on the server only, without the app logging in, so it has a record
        // with an invite code by the time the code is read.
        server.signIn(inviter);

        // A new user's first alert is the new-user coupon; it places a one-tap order with the coupon.
        loginAs(mobile);
        awaitUntil(() -> first.getSupportFragmentManager().findFragmentByTag("NewUserCouponDialog") != null);
        NewUserCouponDialog coupon = (NewUserCouponDialog) first.getSupportFragmentManager().findFragmentByTag("NewUserCouponDialog");
        // With the market open the coupon cannot be dismissed, unlike the closed case above.
        assertFalse(Shadows.shadowOf(coupon.getDialog()).isCancelable());
        press(coupon.getDialog().findViewById(R.id.tv_place_order));
        assertNotNull(started(first, PlaceOrderSuccessDialog.class));
        // This record is read again after later steps, and those checks rely on the server
        // changing this same object.
        Store.User user = server.user(mobile);
        // The record's first coupon is the one spent, and the order is the user's only position.
        assertEquals("USED", user.coupons.get(0).get("couponStatus"));
        assertEquals(1, user.positions.size());

        // The next start: no alert left, so the day's advert; a new uninvited user is asked for an invite code.
        MainActivity second = (MainActivity) launch(new Intent(first, MainActivity.class));
        // A second launch of MainActivity stands for the next start, and the advert is found by
        // its tag.
        awaitUntil(() -> second.getSupportFragmentManager().findFragmentByTag("PopupAdvertDialog") != null);
        PopupAdvertDialog advert = (PopupAdvertDialog) second.getSupportFragmentManager().findFragmentByTag("PopupAdvertDialog");
        assertNotNull(advert);
        Intent invite = started(second, InviteCodeDialog.class);
        assertNotNull(invite);
        // Tapping the advert picture opens the web page activity.
        press(advert.getDialog().findViewById(R.id.iv_popup_advert));
        assertNotNull(started(second, AgentWebActivity.class));
        // The invite dialog is an activity, so it is launched from the recorded intent to type
        // into it.
        Activity dialog = launch(invite);
        EditText code = dialog.findViewById(R.id.et_verify_code);
        String inviteCode = server.user(inviter).inviteCode;
        // a code typed whole and then cut short is not sent
        code.setText(inviteCode);
        code.setText(inviteCode.substring(1));
        press(dialog.findViewById(R.id.bind_btn));
        // A shortened code brings only this toast, and the dialog stays open for the next try.
        assertEquals("请输入完整邀请码", ShadowToast.getTextOfLatestToast());
        code.setText(inviteCode);
        press(dialog.findViewById(R.id.bind_btn));
        // A full code is sent, the dialog finishing marks success, and the inviter's id is then
        // held on the user.
        awaitUntil(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
        assertEquals(Long.valueOf(server.user(inviter).id), user.invitedBy);

        // A queued alert comes first (the advert was seen today, the invite code is bound): the loss box, claimed.
        List<Object> rewards = List.of(map("rewardType", "POINT", "reward", 50, "days", 0));
        // Queued on the server after the second start, so only the third start can show it.
        server.store.alert(user, "LOSS_BOX", map("commodityId", "100200018", "commodityName", "Silver", "rewardList", rewards));
        // Points before the claim, so the check below asks for exactly 50 more.
        int points = user.point;
        MainActivity third = (MainActivity) launch(new Intent(second, MainActivity.class));
        awaitUntil(() -> third.getSupportFragmentManager().findFragmentByTag("LossBoxDialog") != null);
        // With an alert queued, neither the advert nor the invite-code dialog is expected.
        assertNull(third.getSupportFragmentManager().findFragmentByTag("PopupAdvertDialog"));
        assertNull(started(third, InviteCodeDialog.class));
        LossBoxDialog box = (LossBoxDialog) third.getSupportFragmentManager().findFragmentByTag("LossBoxDialog");
        press(box.getDialog().findViewById(R.id.iv_box));
        // One second of app time passes between opening the box and accepting the reward.
        idle(1);
        press(box.getDialog().findViewById(R.id.iv_happy_accept));
        // Claiming credits the 50 points and clears the queued alert on the server.
        awaitUntil(() -> user.point == points + 50 && server.store.alerts(user).isEmpty());
        assertEquals(points + 50, user.point);
        assertTrue(server.store.alerts(user).isEmpty());
    }
}
