package com.smart.dntz.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.smart.dntz.MainActivity;
import com.smart.dntz.StartTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.Store;

/** Base of the mine area's tests: the start area's process ends, plus the mine screens' helpers. */
public abstract class MineAreaTest extends StartTest {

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

    /** Taps a view a person can see, then lets ButterKnife's one-click-per-frame guard reset (as the next frame does). */
    public static void tap(View v) {
        press(v);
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
