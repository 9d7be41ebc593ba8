/*
 * Drives the in-app browser end to end: a router navigation opens AgentWebActivity on a page of
 * the local server, and the test then checks the headers the WebView loaded with, calls each
 * method of the JavaScript bridge registered as "zt" directly from Java, and reads what the page
 * got back from the WebView shadow's last evaluated script. Each check reads the latest script,
 * toast or started intent right after its own call, so the order of the steps matters. The two
 * helpers supply what the platform would: a fixed request object for the client's URL override,
 * and a depth-first search for the WebView inside the fragment's container.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.R;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.FinancialCalendarActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.PicViewPagerActivity;

/** The in-app web page (D7, D10): headers, the "zt" bridge as a page calls it, photo upload, images, pay links. */
public class FindWebTest extends FindBase {

    /**
     * Builds a request as shouldOverrideUrlLoading receives it for a top-frame GET with a gesture
     * and no redirect; only the URL differs between calls, and the headers are null.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * Returns the view itself when it is a WebView, otherwise searches its children depth-first in
     * order and returns the first match. It returns null for a view that is not a group or a tree
     * without a WebView, because the loop condition re-checks the instanceof on every step.
     */
    static WebView webView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void pageHeadersBridgePhotoImagesAndPayLinks() throws Exception {
        startMain();
        loginAs("13900000006");
        drain();
        String page = server.url() + "/activity/page";
        ARouter.getInstance().build("/app/browser").withString("url", page).withString("title", "Activity").navigation();
        AgentWebActivity a = (AgentWebActivity) started();
        AgentWebFragment f = fragment(a, AgentWebFragment.class);
        WebView web = webView(f.mContainerFl);
        ShadowWebView shadow = Shadows.shadowOf(web);
        // The page must load with the signed-in user's token as Authorization and the device info
        // JSON as GeneralParam, so loginAs has to run before the route is built.
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals(UserManager.getInstance().getToken(), shadow.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals(NetConstants.getDeviceInfoJson(), shadow.getLastAdditionalHttpHeaders().get("GeneralParam"));

        // The bridge's answers, to the page that started loading (the token only to the page's own host)
        shadow.getWebViewClient().onPageStarted(web, page, null);
        // onPageStarted is called first so the client records the page now loading; getToken is
        // expected non-empty because that page is on the server's own host.
        AgentWebFragment.JsBridge zt = (AgentWebFragment.JsBridge) shadow.getJavascriptInterface("zt");
        assertEquals(UserManager.getInstance().getAuthorization(false), zt.getToken());
        assertFalse(zt.getToken().isEmpty());
        assertEquals(NetConstants.getDeviceInfoJson(), zt.getGeneralHeader());
        assertEquals(a.getString(R.string.app_name), zt.getAppName());
        assertEquals("LIGHT", zt.getTheme());
        assertTrue(zt.isShowTrade());
        zt.toast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        // showDialog: the chosen button calls the page back
        zt.showDialog("{\"title\":\"Sure?\",\"desc\":\"Leave the page\",\"positiveStr\":\"Yes\",\"negativeStr\":\"No\",\"positiveCallback\":\"onYes\",\"negativeCallback\":\"onNo\"}");
        // idle lets the dialog fragment attach before the lookup by tag; confirm then evaluates
        // the positiveCallback name with "()" appended.
        idle(1);
        ConfirmCancelDialog dialog = (ConfirmCancelDialog) f.getChildFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        press(dialog.getView().findViewById(R.id.tv_confirm));
        idle(1);
        assertEquals("onYes()", shadow.getLastEvaluatedJavascript());

        // openPage: the native route opens; back on the page its callback runs
        zt.openPage("/finance/calendar", "onBack");
        assertEquals(FinancialCalendarActivity.class.getName(), startedIntent().getComponent().getClassName());
        Instrumentation screen = new Instrumentation(); // the page goes to the background and comes back
        screen.callActivityOnPause(a);
        screen.callActivityOnStop(a);
        screen.callActivityOnRestart(a);
        screen.callActivityOnStart(a);
        screen.callActivityOnResume(a);
        idle(1);
        // The callback named in openPage is evaluated only after the activity resumes, so the
        // check follows the full lifecycle run and an idle.
        assertEquals("onBack()", shadow.getLastEvaluatedJavascript());

        // getPhoto: with storage and camera allowed the picker opens; the picked photo is compressed, uploaded and
        // its address handed to the page's callback
        Shadows.shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Storage and camera permissions are granted beforehand, so the call starts the
        // ACTION_GET_CONTENT picker without a permission prompt.
        zt.getPhoto("avatar", "onPhoto");
        idle(1);
        Intent pick = startedIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 40×30 PNG is written to the cache dir so the compression step gets a decodable
        // image; its file URI is handed back as the picker's result.
        File photo = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The callback arrives asynchronously, so the test polls; String.valueOf keeps a null
        // script from failing the check. The regex demands one quoted argument, a file URL under
        // the server's /files/ path, and the store must hold exactly one upload.
        await(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).startsWith("onPhoto("));
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.matches("onPhoto\\(\"" + server.url() + "/files/\\w+\\.\\w+\"\\)"));
        assertEquals(1, server.store.uploads.size());

        // showImages: the viewer opens at the given image, a tap closes it
        zt.showImages("[{\"url\":\"" + server.url() + "/files/a.png\"},{\"url\":\"" + server.url() + "/files/b.png\"}]", 1);
        PicViewPagerActivity pics = (PicViewPagerActivity) started();
        // Index 1 of two images: the viewer opens on the second one, and its counter shows
        // position plus one over the count, "2/2".
        assertEquals(1, pics.mViewPager.getCurrentItem());
        assertEquals("2/2", pics.mPageTv.getText().toString());
        press(pics.mViewPager.getChildAt(pics.mViewPager.getChildCount() - 1));
        assertTrue(pics.isFinishing());

        // Pay links go to the apps they name; other links stay in the page
        drain();
        assertTrue(f.webViewClient.shouldOverrideUrlLoading(web, request("weixin://wap/pay?prepayid=1")));
        assertEquals("weixin://wap/pay?prepayid=1", startedIntent().getDataString());
        assertTrue(f.webViewClient.shouldOverrideUrlLoading(web, request("upwrp://pay?tn=1")));
        assertEquals(Intent.ACTION_VIEW, startedIntent().getAction());
        assertFalse(f.webViewClient.shouldOverrideUrlLoading(web, request(server.url() + "/next")));

        // close() ends the page
        zt.close();
        assertTrue(a.isFinishing());
    }
}
