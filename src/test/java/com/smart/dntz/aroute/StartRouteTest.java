/*
 * Tests where the app's routes lead once it has reached its main page. A route that needs login
 * opens the login screen for a logged-out user and its own screen after sign-in. A deep link opens
 * the web page with its url and title, and an unknown link falls back to the main page. A
 * push-message click opens the page named by the message's url, or without one the splash screen
 * carrying the message. Each check reads the next intent the app starts through started, so at
 * most one screen is expected per step.
 */
package com.smart.dntz.aroute;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.MainActivity;
import com.smart.dntz.StartTest;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.push.MfrMessageActivity;
import com.smart.dntz.push.MyCustomNotificationClickActivity;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Routes from the app's start: the login check of extras=1 routes, deep links, lost routes, push clicks. */
public class StartRouteTest extends StartTest {

    /**
     * The intent's explicit class name; a null from started (no start within five seconds) fails
     * here with a NullPointerException.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loginCheckDeepLinkAndLostRoute() throws Exception {
        Activity main = startMain();
        ARouter.getInstance().build("/account/recharge").navigation();
        assertEquals(LoginActivity.class.getName(), target(started(main)));
        // The blocked route starts only the login screen: a second wait finds nothing more.
        assertNull(started(main));

        loginAs("13800000005");
        ARouter.getInstance().build("/message/center").navigation();
        assertEquals(MessageCenterActivity.class.getName(), target(started(main)));

        // The url and title go through the link's query string and must come back unchanged as
        // extras of the web screen.
        String page = server.url() + "/help/";
        RouteNavigator.navigateTo("investment://zt/app/browser?url=" + page + "&title=Help");
        Intent web = started(main);
        assertEquals(AgentWebActivity.class.getName(), target(web));
        assertEquals(page, web.getStringExtra("url"));
        assertEquals("Help", web.getStringExtra("title"));

        // A path no route knows still starts MainActivity instead of nothing.
        RouteNavigator.navigateTo("investment://zt/no/such/page");
        assertEquals(MainActivity.class.getName(), target(started(main)));
    }

    @Test
    public void pushClicksOpenTheirUrl() throws Exception {
        Activity main = startMain();
        // A push body whose after_open is go_custom with a relative url; the same text is reused
        // below, once with the url cut out.
        String withUrl = "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"t\",\"text\":\"x\","
                + "\"after_open\":\"go_custom\",\"url\":\"/app/service\"}}";
        Activity mfr = launch(new Intent(main, MfrMessageActivity.class).putExtra("body", withUrl));
        Intent opened = started(main);
        // The vendor-channel activity hands the url to MainActivity and finishes itself; launching
        // that intent is what reaches the service screen.
        assertEquals(MainActivity.class.getName(), target(opened));
        assertEquals("/app/service", opened.getStringExtra("url"));
        assertTrue(mfr.isFinishing());
        launch(opened);
        assertEquals("com.smart.dntz.ui.activity.ServiceActivity", target(started(main)));

        launch(new Intent(main, MyCustomNotificationClickActivity.class).putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, withUrl));
        assertEquals("com.smart.dntz.ui.activity.ServiceActivity", target(started(main)));

        // Only the url field is removed, so the body without it is sent whole to the splash screen
        // as its messagebody extra.
        String noUrl = withUrl.replace(",\"url\":\"/app/service\"", "");
        launch(new Intent(main, MyCustomNotificationClickActivity.class).putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, noUrl));
        Intent splash = started(main);
        assertEquals(SplashActivity.class.getName(), target(splash));
        assertEquals(noUrl, splash.getStringExtra("messagebody"));
    }
}
