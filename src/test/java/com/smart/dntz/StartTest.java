package com.smart.dntz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.ui.activity.GuideActivity;

import org.junit.Before;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import cn.calmebex.base.utils.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of the start area's tests. */
public abstract class StartTest extends AppTest {

    @Before
    public void freshActionManager() throws Exception {
        // A new process makes ActionManager again: its event path names no Domain-Name, so the one a
        // previous test made still posts to that test's server.
        Field actions = ActionManager.class.getDeclaredField("instance");
        actions.setAccessible(true);
        actions.set(null, null);
    }

    /** Lets the app run this long in real time (its network and MQTT work runs on threads). */
    public static void pause(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        awaitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the launcher and waits out the splash countdown and its loads, as a person reading the policy would. */
    protected static Activity splash() throws Exception {
        Activity splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.smart.dntz", "com.smart.dntz.ui.activity.SplashActivity"));
        pause(3500);
        return splash;
    }

    /** First run to the main page: the policy agreed after the countdown, the guide (when shown) read to its end. */
    protected static MainActivity startMain() throws Exception {
        Activity splash = splash();
        agreeToPrivacyPolicy(splash);
        Activity next = next(splash);
        if (next instanceof GuideActivity) next = enterFromGuide((GuideActivity) next);
        while (Shadows.shadowOf(next.getApplication()).getNextStartedActivity() != null) ;
        return (MainActivity) next;
    }

    /** Pages the guide to its last picture and presses its enter button. */
    protected static Activity enterFromGuide(GuideActivity guide) throws Exception {
        ViewGroup frame = (ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) frame.getChildAt(0);
        TextView enter = (TextView) frame.getChildAt(1);
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        press(enter);
        assertTrue(SpUtils.getBoolean("is_show_guide", false));
        return next(guide);
    }

    /** The next activity the app starts (routes run their interceptors on a pool thread), or null after 5 s. */
    public static Intent started(Activity from) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            pause(50);
        }
        return null;
    }

    /** Launches the next activity the app starts. */
    public static Activity follow(Activity from) throws Exception {
        Intent intent = started(from);
        assertNotNull(intent);
        return launch(intent);
    }
}
