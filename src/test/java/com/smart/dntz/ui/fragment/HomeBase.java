package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.ui.activity.GuideActivity;
import com.smart.dntz.ui.activity.SplashActivity;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** Base of the home tab's job tests: the app opened to its main page, the feed's sections, the activities it starts. */
public abstract class HomeBase extends AppTest {

    @Before
    public void freshStatics() throws Exception {
        freshProcess();
    }

    /**
     * What a new process starts with and a former test in this JVM left changed (beside AppTest's fresh process
     * state): no new-user gift showing (its static flag stays set while a test's activity is never destroyed), and
     * no former test's App, activity, fragment or list item left subscribed (they would still answer events, e.g.
     * show a login's alert in a gone activity); ButterKnife's click debounce open again (a click just before a
     * test's end leaves it shut: its re-opening post is lost).
     */
    public static void freshProcess() throws Exception {
        field(DebouncingOnClickListener.class, "enabled").set(null, true);
        Field showing = NewUserCouponDialog.class.getDeclaredField("dialogShowing");
        showing.setAccessible(true);
        showing.set(null, false);
        EventBus bus = EventBus.getDefault();
        for (Object o : new ArrayList<>(((Map<?, ?>) field(bus, "typesBySubscriber").get(bus)).keySet())) {
            if (o instanceof Activity || o instanceof Fragment || o instanceof RecyclerView.ViewHolder
                    || o instanceof Application && o != RuntimeEnvironment.getApplication()) {
                bus.unregister(o);
            }
        }
    }

    private static Field field(Object o, String name) throws NoSuchFieldException {
        Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Starts the app from its launcher and follows the activities it opens to MainActivity: agrees to the first run's
     * privacy policy, swipes the guide to its last page and enters. Each activity left is destroyed as Android
     * destroys a finished one (Robolectric keeps it: the splash's countdown would open the next page a second time).
     */
    public static MainActivity openMain() throws Exception {
        Activity a = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.smart.dntz", SplashActivity.class.getName()));
        while (!(a instanceof MainActivity)) {
            idle(1);
            agreeToPrivacyPolicy(a);
            if (a instanceof GuideActivity) enterFromGuide(a);
            Activity from = a;
            awaitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            if (from.isFinishing()) {
                Field instrumentation = field(Activity.class, "mInstrumentation");
                ((Instrumentation) instrumentation.get(from)).callActivityOnDestroy(from);
            }
            a = launch(next);
        }
        idle(3);
        while (Shadows.shadowOf(a.getApplication()).getNextStartedActivity() != null) ;
        return (MainActivity) a;
    }

    /** The next start of this activity by the app (routes pass the router's interceptors on another thread), or null. */
    public static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle(0);
            for (Intent intent; (intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
                if (intent.getComponent().getClassName().equals(type.getName())) return intent;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** The holder of the home section of this type, scrolled into view; null when the feed has none. */
    public static <T> T holder(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(1);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(h)) return type.cast(h);
        }
        return null;
    }
}
