/*
 * Starts the app from the splash under several server settings and follows the screens it reaches.
 * The tests check the tab shell, the saved flags and what the backend recorded. Settings held on
 * the class-wide backend (app config, URL config, the version seed) are changed at the start of a
 * test and put back in a finally block, so later tests see the seeded state. The two update tests
 * give Robolectric a disk with free space before the download is pressed, and one serves the APK
 * itself in throttled byte ranges.
 */
package com.smart.dntz;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.GuideActivity;
import com.smart.dntz.ui.activity.SplashActivity;
import com.smart.dntz.ui.activity.UrgentNoticeActivity;
import com.smart.dntz.ui.dialog.PrivacyPolicyDialog;
import com.smart.dntz.ui.dialog.VersionUpdateDialog;
import com.smart.dntz.ui.fragment.AgentWebFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import java.io.File;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The app's start: launcher, privacy policy, guide, the tab shell in both modes, urgent notice, forced update. */
public class StartAppTest extends StartTest {

    /** The tabs the shell holds (Robolectric's TabHost keeps them apart from the TabWidget). */
    static List<String> tabs(MainActivity main) {
        // Each known tag is looked up for a spec, so the list follows this fixed order, not the
        // order in which the shell added the tabs.
        ShadowTabHost host = Shadows.shadowOf(main.mTabHost);
        return Stream.of(MainActivity.TAB_HOME, MainActivity.TAB_FOLLOW_ORDER, MainActivity.TAB_VALUATION, MainActivity.TAB_QUOTATION,
                MainActivity.TAB_TRANSACTION, MainActivity.TAB_MINE).filter(t -> host.getSpecByTag(t) != null).collect(Collectors.toList());
    }

    @Test
    public void launcherGuideAndTradeTabs() throws Exception {
        Activity splash = splash();
        agreeToPrivacyPolicy(splash);
        // Agreeing stores the accepted flag, which reads false when absent.
        assertTrue(SpUtils.getBoolean("is_show_privacy_policy", false));
        // Trade shown and the guide unseen: the seeded guide pictures come first.
        MainActivity main = (MainActivity) enterFromGuide((GuideActivity) next(splash));
        // With trade shown, the valuation tab is left out and the other five are present.
        assertEquals("[tab_home, tab_follow_order, tab_quotation, tab_transaction, tab_mine]", tabs(main).toString());

        // startApp: the device's install mark is stored for the GeneralParam header.
        awaitUntil(() -> !SpUtils.getString("key_extra", "").isEmpty());
        String extra = SpUtils.getString("key_extra", "");
        // The same mark must also be among the devices the server recorded.
        assertTrue(server.store.devices.values().stream().anyMatch(d -> extra.equals(d.get("extra"))));

        // Extras: tab, commodity (quotation tab; logged out it keeps the code and asks for login).
        MainActivity.startMainWithTab(MainActivity.TAB_MINE);
        MainActivity mine = (MainActivity) follow(main);
        // The tab extra must select the mine tab on the activity this start brings up.
        assertEquals(MainActivity.TAB_MINE, mine.mTabHost.getCurrentTabTag());
        MainActivity.startMainWithCommodity(MainActivity.TAB_QUOTATION, "100200020", "1");
        MainActivity quote = (MainActivity) follow(mine);
        idle(1);
        QuotationSubFragment q = (QuotationSubFragment) quote.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_QUOTATION);
        // The quotation fragment holds the contract code passed with the start.
        assertEquals("100200020", q.contractCode);

        // Double back: the first press only warns.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press straight after, with no looper time between the presses, finishes the
        // activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tradeHiddenHasThreeTabs() throws Exception {
        // Trade is hidden in the server's app config before the splash reads it.
        server.store.appConfig.put("showTrade", false);
        try {
            Activity splash = splash();
            agreeToPrivacyPolicy(splash);
            MainActivity main = (MainActivity) next(splash);
            assertEquals("[tab_home, tab_valuation, tab_mine]", tabs(main).toString());
        } finally {
            // The backend and TradeSettingsManager outlive this test, so trade is shown again, the
            // config is refetched, and the wait lasts until the manager agrees.
            server.store.appConfig.put("showTrade", true);
            TradeSettingsManager.getInstance().fetchAppConfig();
            awaitUntil(() -> TradeSettingsManager.getInstance().isShowTrade());
        }
    }

    @Test
    public void privacyRefusedExits() throws Exception {
        // Launched directly instead of through startApp, so the policy dialog stays unanswered.
        SplashActivity splash = (SplashActivity) launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.smart.dntz", SplashActivity.class.getName()));
        // The countdown shows the seconds left: 3, then 2, 1, 0.
        awaitUntil(() -> "1".equals(splash.mCountdownTv.getText().toString()));
        assertEquals("1", splash.mCountdownTv.getText().toString());
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) splash.getSupportFragmentManager().findFragmentByTag("privacyPolicyDialog");
        // The dialog cannot be dismissed without a choice.
        assertFalse(dialog.isCancelable());
        // Both documents are links in the text, read before agreeing.
        ClickableSpan[] links = ((Spanned) dialog.mTips2Tv.getText()).getSpans(0, dialog.mTips2Tv.length(), ClickableSpan.class);
        // The spans are in text order: the first opens the user agreement and the second the
        // privacy statement, each passing its URL to AgentWebActivity.
        links[0].onClick(dialog.mTips2Tv);
        assertEquals(NetConstants.PageUrls.userAgreementUrl, started(splash).getStringExtra(AgentWebActivity.URL_KEY));
        links[1].onClick(dialog.mTips2Tv);
        assertEquals(NetConstants.PageUrls.privacyStatementUrl, started(splash).getStringExtra(AgentWebActivity.URL_KEY));
        // −1 stays if System.exit is never called, so the assertion below fails when the exit is
        // missing.
        int[] status = {-1};
        // This manager permits every check except exit. It records the status and throws, so
        // System.exit returns control to the test instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // The SecurityException thrown on exit comes back out of press, so reaching fail means
            // no exit was attempted.
            press(dialog.mRefuseTv);
            fail("refusing must end the app");
        } catch (SecurityException expected) {
        } finally {
            // Removed even when the press fails, so later code runs without it.
            System.setSecurityManager(null);
            // ButterKnife's click guard re-enables clicks from the main looper.
            ShadowLooper.idleMainLooper();
        }
        // The app exits with status 0 and never stores the agreement flag.
        assertEquals(0, status[0]);
        assertFalse(SpUtils.getBoolean("is_show_privacy_policy", false));
    }

    @Test
    public void warningPageOpensUrgentNotice() throws Exception {
        // A warning page on the server's URL config, cleared in finally so the shared backend's
        // later starts do not see it.
        String page = server.url() + "/notice.html";
        server.store.urlConfig.put("warningPage", page);
        try {
            Activity splash = splash();
            // The notice is started from the application, so the start is read from the
            // application's shadow rather than the splash's.
            Intent intent = Shadows.shadowOf(splash.getApplication()).getNextStartedActivity();
            assertEquals(UrgentNoticeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page, intent.getStringExtra(UrgentNoticeActivity.EXTRA_URL));
            UrgentNoticeActivity notice = (UrgentNoticeActivity) launch(intent);
            assertTrue(notice.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AgentWebFragment);
        } finally {
            server.store.urlConfig.clear();
        }
    }

    @Test
    public void apiHostsDownTakeTheUrlConfig() throws Exception {
        // Every api host fails its probe: the start fetches the url config, which the server answers with its hosts.
        NetConstants.apiUrls = new String[]{server.url() + "/down", server.url() + "/down"};
        splash();
        // Success is the API base URL switching to the server's own root.
        awaitUntil(() -> server.url().equals(NetConstants.getApiBaseUrl()));
        assertEquals(server.url(), NetConstants.getApiBaseUrl());
    }

    @Test
    public void forcedUpdateDownloads() throws Exception {
        // The shared version seed is edited in place, and a deep copy taken first is written back
        // in finally.
        com.google.gson.JsonObject v = server.store.seed.getAsJsonObject("version"), seeded = v.deepCopy();
        // With minVersion equal to the current version, the dialog is expected to be forced: not
        // cancelable, no close icon, and the exit text on its cancel button.
        v.addProperty("currentVersion", "4.1.10");
        v.addProperty("minVersion", "4.1.10");
        // okdownload takes the app's context from its provider, which Robolectric makes only on demand.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.smart.dntz.com.liulishuo.okdownload");
        // A 64 KiB (65536-byte) zero-filled APK, served under app.apk.
        byte[] apk = new byte[64 * 1024];
        server.store.uploads.put("app.apk", apk);
        try {
            MainActivity main = startMain();
            awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") != null);
            VersionUpdateDialog dialog = (VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog");
            assertNotNull(dialog);
            assertFalse(dialog.isCancelable());
            assertEquals(View.GONE, dialog.mCloseIv.getVisibility());
            assertEquals(main.getString(R.string.exit_program), dialog.mCancelTv.getText().toString());
            // A device's disk: free space (Robolectric's reports none), app files inside the external storage.
            ShadowStatFs.registerStats(AppUtils.getDownloadDir(main), 100_000, 50_000, 50_000);
            ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
            press(dialog.mConfirmTv);
            // The download is saved in the download dir as the app name followed by 4.1.10.apk.
            File file = new File(AppUtils.getDownloadDir(main), main.getString(R.string.app_name) + "4.1.10.apk");
            Intent install = started(main);
            // The whole file arrived, all 65536 bytes, and the started intent carries the APK MIME
            // type.
            assertEquals(apk.length, file.length());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            // Each seeded property is put back on the shared seed object.
            seeded.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        }
    }

    @Test
    public void optionalUpdateStoppedOrClosedMidDownload() throws Exception {
        com.google.gson.JsonObject v = server.store.seed.getAsJsonObject("version"), seeded = v.deepCopy();
        // Only currentVersion is raised and minVersion keeps its seed value, so the update is
        // optional and the dialog cancelable.
        v.addProperty("currentVersion", "4.1.10");
        v.addProperty("url", server.url() + "/files/later.apk");
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.smart.dntz.com.liulishuo.okdownload");
        try {
            MainActivity main = startMain();
            awaitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") != null);
            VersionUpdateDialog dialog = (VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog");
            assertTrue(dialog.isCancelable());
            ShadowStatFs.registerStats(AppUtils.getDownloadDir(main), 100_000, 50_000, 50_000);
            ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
            // The file comes slowly (64 KB over about 6 s), in the byte ranges okdownload asks for.
            byte[] apk = new byte[64 * 1024];
            // Answers with 206. The header "bytes=from-to" is split with limit −1, so an open end
            // such as "bytes=1024-" leaves an empty second part, which is read as the last byte,
            // 65535. That request gets Content-Range "bytes 1024-65535/65536" and 64512 bytes.
            server.on("GET files/later.apk", r -> {
                String[] range = r.raw.getHeader("Range").substring("bytes=".length()).split("-", -1);
                int from = Integer.parseInt(range[0]), to = range[1].isEmpty() ? apk.length - 1 : Integer.parseInt(range[1]);
                // At 2048 bytes every 200 ms, the full 65536 bytes take 32 steps, about 6.4 s,
                // long enough to stop it midway.
                return new MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + apk.length)
                        .setBody(new Buffer().write(apk, from, to - from + 1)).throttleBody(2048, 200, TimeUnit.MILLISECONDS);
            });
            // Stopped with 取消更新: nothing claims the download finished or offers to install it.
            press(dialog.mConfirmTv);
            // The confirm button turns to the cancel-update text once downloading starts, and
            // pressing it then stops the download.
            awaitUntil(() -> main.getString(R.string.cancel_update).equals(dialog.mConfirmTv.getText().toString()));
            press(dialog.mConfirmTv);
            // One second of wall time passes with the main looper running throughout, before the
            // status is read.
            long stopped = System.currentTimeMillis() + 1000;
            awaitUntil(() -> System.currentTimeMillis() > stopped);
            assertNotEquals(main.getString(R.string.completed), dialog.mStatusTv.getText().toString());
            assertNotEquals(main.getString(R.string.install), dialog.mConfirmTv.getText().toString());

            // Started again, then closed with back: the download stops with it.
            press(dialog.mConfirmTv);
            // The restarted download runs for a second before back closes the dialog.
            long running = System.currentTimeMillis() + 1000;
            awaitUntil(() -> System.currentTimeMillis() > running);
            dialog.getDialog().cancel();
            // Waits 8 s, longer than the 6.4 s the full file needs, so a download still running
            // would have finished. That stays within awaitUntil's limit of 200 polls of 50 ms.
            long end = System.currentTimeMillis() + 8000;
            awaitUntil(() -> System.currentTimeMillis() > end);
            // After cancel the fragment no longer holds a dialog.
            assertNull(dialog.getDialog());
            // The file stays shorter than 65536 bytes, and no install activity was started.
            assertTrue(new File(AppUtils.getDownloadDir(main), main.getString(R.string.app_name) + "4.1.10.apk").length() < apk.length);
            assertNull(Shadows.shadowOf(main.getApplication()).getNextStartedActivity());
        } finally {
            seeded.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        }
    }
}

