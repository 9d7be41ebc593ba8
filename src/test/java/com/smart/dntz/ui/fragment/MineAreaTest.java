package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.smart.dntz.App;
import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.GuideActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Store;

/**
 * Base of the mine area's tests. Robolectric keeps the app's singletons and EventBus between tests and
 * never destroys activities, so each test ends as the app's process would.
 */
public abstract class MineAreaTest extends AppTest {
    private static final List<Activity> alive = new ArrayList<>();

    @Before
    public void trackActivities() {
        alive.clear();
        App.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(@NonNull Activity a, Bundle b) { alive.add(a); }
            public void onActivityDestroyed(@NonNull Activity a) { alive.remove(a); }
            public void onActivityStarted(@NonNull Activity a) { }
            public void onActivityStopped(@NonNull Activity a) { }
            public void onActivityResumed(@NonNull Activity a) { }
            public void onActivityPaused(@NonNull Activity a) { }
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
        });
    }

    @After
    public void endProcess() {
        for (Activity a : new ArrayList<>(alive)) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                System.out.println("MINE teardown of " + a + ": " + e);
            }
        }
        MqttManager.getInstance().disconnect();
        if (UserManager.getInstance().isLogin()) UserManager.getInstance().logout();
        idle(1);
    }

    /** The app from its launcher to MainActivity, reading the guide to its end when it shows. */
    public static MainActivity startMain() throws Exception {
        Activity a = startApp();
        if (a instanceof GuideActivity) {
            ViewGroup frame = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
            ViewPager pager = (ViewPager) frame.getChildAt(0);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            frame.getChildAt(1).performClick();
            a = next(a);
        }
        endFinished();
        while (started() != null) ;
        return (MainActivity) a;
    }

    /** Takes finished activities (the splash, the guide) through the rest of their lifecycle, as the system does. */
    public static void endFinished() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        for (Activity a : new ArrayList<>(alive)) {
            if (!a.isFinishing()) continue;
            try {
                in.callActivityOnPause(a);
                in.callActivityOnStop(a);
                in.callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                System.out.println("MINE end of " + a + ": " + e);
            }
        }
        idle(1);
    }

    /** Logs in a paying user already bound to an inviter: no invite-code popup, no new-user gift. */
    public static Store.User loginRegular(String mobile) {
        server.signIn(mobile);
        Store.User u = server.user(mobile);
        synchronized (server.store) {
            u.invitedBy = 1L;
            u.firstPay = true;
            u.claimedTasks.add("FIRST_PAY");
        }
        loginAs(mobile);
        return u;
    }

    /**
     * Runs the app while its network work goes on, until the condition holds (5 s at most); each round also moves
     * the app's clock a second, so its delayed work (animations, posted runnables) runs.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(50);
        }
    }

    /** Lets the app run this long in real time. */
    public static void pause(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Selects the Mine tab (Robolectric's TabHost keeps no tab views to tap) and lets its loads arrive. */
    public static MineFragment openMine(MainActivity main) throws InterruptedException {
        main.mTabHost.setCurrentTabByTag("tab_mine");
        pause(800);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_mine");
    }

    /** Taps a view, then lets ButterKnife's one-click-per-frame guard reset (as the next frame does). */
    public static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app started (from any context), waiting briefly for background threads. */
    public static Intent started() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            idle(1);
            Thread.sleep(20);
        }
        return null;
    }

    /** The started intent's activity (short name), or its action and data. */
    public static String screen(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getShortClassName().replaceFirst(".*\\.", "")
                : intent.getAction() + " " + intent.getData();
    }
}
