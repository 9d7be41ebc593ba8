/*
 * Drives the account screens in Robolectric against the `server` backend and checks their views,
 * toasts, the saved user token and the backend's store. Every test opens the app with startApp,
 * then reaches the login page through openLogin, which clears any started intents, navigates the
 * "/app/login" route and waits for the LoginActivity it starts. Clicks go through click, which
 * presses the view and then runs the main looper. Outcomes are read through clickForToast,
 * dialogShown and the backend's records. Codes are read back with sendCode instead of from an SMS.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import cn.calmebex.base.utils.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account jobs: log in by SMS code or password, register, one-tap login, reset the password, log out. */
public class AccountLoginTest extends AppTest {

    /**
     * Each test starts logged out, and ARouter starts activities from this test's app: both are process-wide
     * singletons that outlive a test's app (ARouter keeps the context of its first init).
     */
    /** The activity `from` (or the app) starts next; ARouter's interceptors run off the main thread. */
    static Activity started(Activity from) throws Exception {
        // Both queues are checked because the route may start from the activity or from the
        // application. peek leaves the intent queued, so next(from) can still take it once the
        // wait ends.
        awaitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null
                || Shadows.shadowOf(from.getApplication()).peekNextStartedActivity() != null);
        return next(from);
    }

    /**
     * Sets the text straight on the field without typing it. Watchers fire during setText, but the
     * main looper is not run here.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // Running the main looper right after the press lets the handlers the click posted finish
        // before the test reads any view.
        press(a.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    /** Clicks and waits for the toast the outcome shows. */
    static String clickForToast(Activity a, int id) throws InterruptedException {
        // Clearing the record first makes the wait below end only on a toast from this click.
        // Otherwise an earlier toast would satisfy it at once.
        ShadowToast.reset();
        click(a, id);
        awaitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The register tests treat this tagged fragment as the sign of the taken-mobile reply.
     */
    static boolean dialogShown(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null;
    }

    /**
     * The two empty loops drain every started intent, since getNextStartedActivity removes what it
     * returns. After that, started() can only find the login route's intent.
     */
    static LoginActivity openLogin(Activity from) throws Exception {
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) ;
        while (Shadows.shadowOf(from.getApplication()).getNextStartedActivity() != null) ;
        // navigation() is given no context here, so the intent may land on the application's queue
        // rather than the activity's.
        ARouter.getInstance().build("/app/login").navigation();
        return (LoginActivity) started(from);
    }

    /** Sends the code from the screen's send button and returns what the SMS would carry. */
    static String sendCode(Activity a, int sendButton, String mobile) throws InterruptedException {
        click(a, sendButton);
        // The code is taken from the backend's record for this mobile, which only exists once the
        // send request has been handled.
        awaitUntil(() -> server.lastSmsCode(mobile) != null);
        return server.lastSmsCode(mobile);
    }

    /**
     * Returns a six-digit code that always differs from the one given. For example, "482913" gives
     * "000000", and "000000" gives "111111".
     */
    static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Records isLogin() of each LoginStatusChangeEvent in the order it arrives. The SMS test
     * registers it only around the successful login, so exactly [true] is expected.
     */
    public static class LoginEvents {
        public final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void on(LoginStatusChangeEvent e) {
            seen.add(e.isLogin());
        }
    }

    @Test
    public void smsLoginWithConsentAndStayOverlay() throws Exception {
        Activity main = startApp();
        LoginActivity login = openLogin(main);
        // The idle lets the one-tap login attempt settle. With no canned carrier result it fails,
        // and the page stays open.
        idle(1);
        assertFalse("carrier login unavailable: the page stays", login.isFinishing());

        // Back shows the stay overlay instead of closing the page; continue hides it again.
        login.onBackPressed();
        assertEquals(View.VISIBLE, login.loginFloatLayout.getVisibility());
        click(login, R.id.continue_btn);
        assertEquals(View.GONE, login.loginFloatLayout.getVisibility());

        assertEquals(login.getString(R.string.phone_num_cannot_empty), clickForToast(login, R.id.login_btn));
        String mobile = "13800000001";
        type(login, R.id.phone_et, mobile);
        String code = sendCode(login, R.id.verification_code_send_view, mobile);

        // With the agreement unchecked, login opens the agreement overlay instead of sending.
        // Disagree leaves the box unchecked, and agree checks it and sends, so the wrong code's
        // error toast follows.
        type(login, R.id.verification_code_et, wrong(code));
        click(login, R.id.login_btn);
        assertEquals(View.VISIBLE, login.loginAgreementFloatLayout.getVisibility());
        click(login, R.id.login_disagree_tv);
        assertFalse(login.agreementCb.isChecked());
        click(login, R.id.login_btn);
        assertEquals("验证码错误或已过期", clickForToast(login, R.id.login_agree_tv));
        assertTrue(login.agreementCb.isChecked());
        // After the failure the loading dialog must be dismissed and no user logged in.
        idle(1);
        assertNull("the waiting dialog is gone", login.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        assertFalse(UserManager.getInstance().isLogin());

        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        type(login, R.id.verification_code_et, code);
        click(login, R.id.login_btn);
        UserManager um = UserManager.getInstance();
        // The wait holds until all four parts UserManager loads after a login are present. Only
        // then are the balance and mobile compared.
        awaitUntil(() -> um.getAccountBalance() != null && um.getCoupons() != null && um.getUserExperience() != null
                && um.getUserInfo().getMobile() != null);
        EventBus.getDefault().unregister(events);
        Store.User user = server.user(mobile);
        assertEquals(user, server.store.byToken(SpUtils.getString("user_token")));
        assertEquals(mobile, um.getUserInfo().getMobile());
        // compareTo is used so that BigDecimal values of different scale, such as 5 and 5.00,
        // count as equal.
        assertEquals(0, user.balance.compareTo(um.getAccountBalance().getTradeMargin()));
        assertEquals(List.of(true), events.seen);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginAfterReset() throws Exception {
        Activity main = startApp();
        LoginActivity login = openLogin(main);
        click(login, R.id.login_way_tv);
        assertEquals(View.VISIBLE, login.passwordLayout.getVisibility());
        // Checking the box directly skips the agreement overlay in this test.
        login.agreementCb.setChecked(true);

        type(login, R.id.phone_et, "13900000009");
        type(login, R.id.password_et, "secret1");
        assertEquals("not registered: a login failure", "手机号或密码错误", clickForToast(login, R.id.login_btn));
        assertFalse(dialogShown(login));

        String mobile = "13800000002";
        // The mobile now exists on the backend, but "secret1" is still not its password, so the
        // same failure toast shows. The reset below then sets it.
        server.signIn(mobile);
        type(login, R.id.phone_et, mobile);
        assertEquals("手机号或密码错误", clickForToast(login, R.id.login_btn));

        click(login, R.id.forget_password_tv);
        Activity reset = next(login);
        assertTrue(reset instanceof ModifyLoginPasswordActivity);
        // The reset page checks its fields in order: phone, new password, confirmation, matching,
        // then the password rule. Each toast names the first failing check, and only then does the
        // backend judge the code.
        assertEquals(reset.getString(R.string.phone_num_cannot_empty), clickForToast(reset, R.id.verification_code_send_view));
        type(reset, R.id.et_mobile_phone, mobile);
        String code = sendCode(reset, R.id.verification_code_send_view, mobile);
        type(reset, R.id.et_verification_code, code);
        assertEquals(reset.getString(R.string.password_cannot_be_empty), clickForToast(reset, R.id.btn_confirm));
        type(reset, R.id.et_new_password, "secret1");
        assertEquals(reset.getString(R.string.confirm_password_cannot_be_empty), clickForToast(reset, R.id.btn_confirm));
        type(reset, R.id.et_new_password_again, "secret2");
        assertEquals(reset.getString(R.string.password_different_error), clickForToast(reset, R.id.btn_confirm));
        type(reset, R.id.et_new_password, "short");
        type(reset, R.id.et_new_password_again, "short");
        assertEquals(reset.getString(R.string.password_illegal_error), clickForToast(reset, R.id.btn_confirm));
        type(reset, R.id.et_new_password, "secret1");
        type(reset, R.id.et_new_password_again, "secret1");
        type(reset, R.id.et_verification_code, wrong(code));
        assertEquals("验证码错误或已过期", clickForToast(reset, R.id.btn_confirm));
        type(reset, R.id.et_verification_code, code);
        assertEquals(reset.getString(R.string.reset_password_success), clickForToast(reset, R.id.btn_confirm));
        assertTrue(reset.isFinishing());
        assertEquals("secret1", server.user(mobile).password);

        // The phone and password are still typed on the login page, so the same login now
        // succeeds.
        click(login, R.id.login_btn);
        awaitUntil(() -> login.isFinishing());
        assertEquals(server.user(mobile), server.store.byToken(SpUtils.getString("user_token")));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    }

    @Test
    public void registerTab() throws Exception {
        Activity main = startApp();
        LoginActivity login = openLogin(main);
        click(login, R.id.layout_register);
        assertEquals(View.VISIBLE, login.registerInputLayout.getVisibility());
        assertEquals(View.GONE, login.loginInputLayout.getVisibility());

        String taken = "13800000003", mobile = "13800000004";
        server.signIn(taken);
        type(login, R.id.register_phone_et, taken);
        type(login, R.id.register_verification_code_et, "123456");
        type(login, R.id.register_password_et, "abc");
        // The password rule is checked locally, before the agreement overlay or any request.
        assertEquals(login.getString(R.string.input_password_illegal_err), clickForToast(login, R.id.register_btn));
        type(login, R.id.register_password_et, "abc123");
        click(login, R.id.register_btn);
        assertEquals(View.VISIBLE, login.loginAgreementFloatLayout.getVisibility());
        // Agreeing checks the register box and sends. The taken mobile is then answered with the
        // confirm dialog.
        click(login, R.id.login_agree_tv);
        assertTrue(login.registerAgreementCb.isChecked());
        awaitUntil(() -> dialogShown(login));
        assertTrue("424: the mobile is taken", dialogShown(login));

        type(login, R.id.register_phone_et, mobile);
        type(login, R.id.register_verification_code_et, sendCode(login, R.id.register_verification_code_send_view, mobile));
        // The taken user's invite code links the new account to it, which invitedBy records as
        // that user's id.
        type(login, R.id.register_invite_code_et, server.user(taken).inviteCode);
        click(login, R.id.register_btn);
        awaitUntil(() -> login.isFinishing());
        Store.User user = server.user(mobile);
        assertEquals("abc123", user.password);
        assertEquals((Long) server.user(taken).id, user.invitedBy);
        assertEquals(user, server.store.byToken(SpUtils.getString("user_token")));
        // A finished registration starts MainActivity.
        assertTrue(started(login) instanceof MainActivity);
    }

    @Test
    public void oneTapCarrierLogin() throws Exception {
        Activity main = startApp();
        String mobile = "13800000005";
        try {
            // The backend maps this carrier token to the mobile, and the helper returns it as a
            // successful one-tap result. The login page then logs in and closes without any input.
            server.store.carrierTokens.put("carrier-token-1", mobile);
            OneLoginHelper.with().setTestResult(new JSONObject().put("status", 200).put("process_id", "p1")
                    .put("token", "carrier-token-1").put("authcode", ""));
            LoginActivity login = openLogin(main);
            awaitUntil(() -> login.isFinishing());
            assertTrue(login.isFinishing());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
            assertEquals(server.user(mobile), server.store.byToken(SpUtils.getString("user_token")));

            UserManager.getInstance().logout();
            // the token is used up: a second one-tap login fails and the page closes
            ShadowToast.reset();
            // The same canned token is used again after logout. The backend has used it up, so the
            // page shows the failure toast and closes.
            LoginActivity again = openLogin(main);
            awaitUntil(() -> again.isFinishing());
            assertTrue(again.isFinishing());
            assertEquals("一键登录失败，请换其他方式登录", ShadowToast.getTextOfLatestToast());
            assertFalse(UserManager.getInstance().isLogin());
        } finally {
            // The helper's canned result is process-wide, so it is cleared even when an assertion
            // fails.
            OneLoginHelper.with().setTestResult(null);
        }
    }

    @Test
    public void registerActivity() throws Exception {
        Activity main = startApp();
        RegisterActivity.start(main);
        Activity reg = next(main);
        String taken = "13800000006", mobile = "13800000007";
        server.signIn(taken);
        type(reg, R.id.et_phone, taken);
        type(reg, R.id.et_password, "abc123");
        // The empty code is caught locally. "123456" is then sent for a taken mobile, which the
        // backend answers with the confirm dialog.
        assertEquals(reg.getString(R.string.verification_code_can_not_empty), clickForToast(reg, R.id.btn_register));
        type(reg, R.id.et_verification_code, "123456");
        click(reg, R.id.btn_register);
        awaitUntil(() -> dialogShown(reg));
        assertTrue("424: the mobile is taken", dialogShown(reg));

        type(reg, R.id.et_phone, mobile);
        type(reg, R.id.et_verification_code, sendCode(reg, R.id.verification_code_send_view, mobile));
        click(reg, R.id.btn_register);
        awaitUntil(() -> reg.isFinishing());
        assertEquals("abc123", server.user(mobile).password);
        assertEquals(server.user(mobile), server.store.byToken(SpUtils.getString("user_token")));
    }

    @Test
    public void logoutFromSettings() throws Exception {
        // The guide flag marks a returning user, so no guide screen comes in the way of the tabs.
        SpUtils.putBoolean("is_show_guide", true); // a returning user: the guide was seen
        MainActivity main = (MainActivity) startApp();
        loginAs("13800000008");
        String token = SpUtils.getString("user_token");

        SettingsActivity.start(main);
        Activity settings = next(main);
        // Exiting only opens the confirm dialog; its confirm view must be pressed for the logout
        // to happen.
        click(settings, R.id.tv_exit_login);
        View confirm = ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog")
                .getView().findViewById(R.id.tv_confirm);
        press(confirm);
        // The logout is done once the backend no longer knows the token.
        awaitUntil(() -> server.store.byToken(token) == null);
        assertNull(server.store.byToken(token));
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(SpUtils.getString("user_token"));
        assertNull(UserManager.getInstance().getAccountBalance());
        assertNull(UserManager.getInstance().getCoupons());
        assertTrue(settings.isFinishing());
        // After logout the trade tab can still be selected, but its fragment is removed.
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_TRANSACTION);
        idle(1);
        assertEquals(MainActivity.TAB_TRANSACTION, main.mTabHost.getCurrentTabTag());
        assertNull("trade tab removed", main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION));

        LoginActivity login = openLogin(main);
        // Back opens the stay overlay, and give up closes the page.
        login.onBackPressed();
        click(login, R.id.give_up_btn);
        assertTrue(login.isFinishing());
    }
}
