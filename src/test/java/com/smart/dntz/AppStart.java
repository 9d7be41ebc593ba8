package com.smart.dntz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * The start command (README): runs the app under Robolectric against the backend replacement. It starts the
 * LAUNCHER activity, lets the main looper run, agrees to a first run's privacy policy, follows each activity the app starts, prints each activity
 * and visible fragment it reaches and saves a picture of the last screen to target/start.png.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start().useForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.shutdown();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.smart.dntz", "com.smart.dntz.ui.activity.SplashActivity");
        Activity activity = launch(launcher);
        for (int step = 0; step < 10; step++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            agreeToPrivacyPolicy(activity);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = launch(next);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        save(activity, new File("target/start.png"));
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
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

    /** A first run shows the privacy policy; the start agrees to it as a person would. */
    private static void agreeToPrivacyPolicy(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View agree = f.getView() == null ? null : f.getView().findViewById(R.id.tv_agree);
            if (f instanceof DialogFragment && agree != null) {
                System.out.println("START   agree in " + f.getClass().getName());
                agree.performClick();
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screen saved to " + file.getPath());
    }
}
