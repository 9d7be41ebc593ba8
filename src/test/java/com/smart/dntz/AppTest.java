package com.smart.dntz;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.annotation.NonNull;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.smart.dntz.ui.activity.GuideActivity;

import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.UserManager;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the job tests: the app runs against the backend replacement, started from its launcher as
 * a person starts it (agreeing to the privacy policy and paging through the guide on a first run).
 * Robolectric is the host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    /** The activities created and not destroyed, and those started and not stopped. */
    protected final List<Activity> alive = new ArrayList<>(), started = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start().useForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.shutdown();
    }

    /**
     * Each test gets a new App in the same JVM: singletons that outlive it are reset as a new process
     * would have them (logged out; ARouter, initialised once per process, pointed at the new App and looper).
     */
    @Before
    public void freshProcessState() throws Exception {
        UserManager.getInstance().logout();
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext"), handler = router.getDeclaredField("mHandler");
        context.setAccessible(true);
        handler.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        handler.set(null, new Handler(Looper.getMainLooper()));
        // The host empties the main looper between tests: a main-thread delivery EventBus had posted is lost with it,
        // and its poster, still marked active with the rest of its queue, would never post again.
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        Object mainPoster = poster.get(EventBus.getDefault());
        Field queue = mainPoster.getClass().getDeclaredField("queue");
        queue.setAccessible(true);
        Object pending = queue.get(mainPoster);
        Method poll = pending.getClass().getDeclaredMethod("poll");
        poll.setAccessible(true);
        while (poll.invoke(pending) != null) ;
        Field active = mainPoster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.set(mainPoster, false);
    }

    /**
     * Robolectric never destroys an activity, so each test ends as the app's process would: its activities destroyed
     * (their fragments stop their polling and leave the EventBus), the MQTT client closed, the App off the EventBus.
     */
    @Before
    public void trackActivities() {
        App.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(@NonNull Activity a, Bundle b) { alive.add(a); }
            public void onActivityStarted(@NonNull Activity a) { started.add(a); }
            public void onActivityStopped(@NonNull Activity a) { started.remove(a); }
            public void onActivityDestroyed(@NonNull Activity a) { alive.remove(a); }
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
                System.out.println("END teardown of " + a + ": " + e);
            }
        }
        MqttManager.getInstance().disconnect();
        if (EventBus.getDefault().isRegistered(App.getInstance())) EventBus.getDefault().unregister(App.getInstance());
        ShadowLooper.idleMainLooper();
    }

    /** Stops every started activity, as pressing Home does. */
    protected void toBackground() {
        for (Activity a : new ArrayList<>(started)) InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
    }

    /** Runs the main looper while the app's background requests finish, until the condition holds (10 s at most). */
    public static void awaitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the main looper run the given seconds of app time. */
    public static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Presses a view as a person would: once a frame has laid out what just showed, it must be shown with a size. */
    public static void press(View v) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("pressed view " + v + " is not shown with a size");
        }
        v.performClick();
    }

    /** Starts the launcher activity and follows the app (agreeing to a first run's privacy policy) until it stops moving. */
    public static Activity startApp() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.smart.dntz", "com.smart.dntz.ui.activity.SplashActivity");
        Activity activity = launch(launcher);
        for (int step = 0; step < 10; step++) {
            idle(5);
            agreeToPrivacyPolicy(activity);
            if (activity instanceof GuideActivity) enterFromGuide(activity);
            Activity next = next(activity);
            if (next == null) break;
            activity = next;
        }
        return activity;
    }

    /**
     * The activity the given one started last, launched and set up, or null. The given one, when finished, is then taken
     * through the rest of its lifecycle, as the system does at once (the splash's countdown ends with it).
     */
    public static Activity next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        Activity next = intent == null ? null : launch(intent);
        if (from.isFinishing() && !from.isDestroyed()) {
            Instrumentation in = InstrumentationRegistry.getInstrumentation();
            in.callActivityOnPause(from);
            in.callActivityOnStop(from);
            in.callActivityOnDestroy(from);
        }
        return next;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("START activity " + type.getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) System.out.println("START   fragment " + f.getClass().getName());
            }
        }
        return activity;
    }

    /** A first run shows the privacy policy; agree as a person would. */
    public static void agreeToPrivacyPolicy(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View agree = f.getView() == null ? null : f.getView().findViewById(R.id.tv_agree);
            if (f instanceof DialogFragment && agree != null) {
                System.out.println("START   agree in " + f.getClass().getName());
                press(agree);
                idle(5);
            }
        }
    }

    /** A first run in trade mode shows the guide pictures: page to the last one and press its enter button. */
    public static void enterFromGuide(Activity guide) {
        ViewGroup frame = (ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) frame.getChildAt(0);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        press(frame.getChildAt(1));
        idle(1);
    }

    /** Logs this mobile in as the app's login does with the token the server gives. */
    public static void loginAs(String mobile) {
        UserManager.getInstance().login(server.signIn(mobile));
        idle(5);
    }

    /** Takes the activity to the background until the app's push client is connected (it connects only there), then back. */
    public static void connectPushInBackground(Activity activity) throws Exception {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        Field client = MqttManager.class.getDeclaredField("mqttClient");
        client.setAccessible(true);
        awaitUntil(() -> {
            try {
                MqttClient c = (MqttClient) client.get(MqttManager.getInstance());
                return c != null && c.isConnected();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        // the instrumentation's resume skips the post-resume step that resumes the fragments
        Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(activity);
    }
}
