package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.AppTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Helpers of the funds job tests: the app's requests run on real threads, so the tests wait for their answers. */
public abstract class FundsBase extends AppTest {

    /** ButterKnife takes a click only after its last one's re-enable ran, which an earlier test may have cut off. */
    @Before
    public void acceptClicks() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10_000);
    }

    public static void await(BooleanSupplier done, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens a route as the app does (the login interceptor runs on ARouter's threads) and launches the activity it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String path, Class<T> type) throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation();
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return (T) launch(found[0]);
    }

    /** Waits for an intent started (by the app or by this activity) for this activity class; the others are dropped. */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> (found[0] = started(from, type)) != null);
        return found[0];
    }

    /** The last intent started (by the app or by this activity) for this activity class, or null; the others are dropped. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent found = null;
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null
                || (i = Shadows.shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        return found;
    }

    public static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Clicks and lets the main looper run (ButterKnife takes the next click only after that). */
    public static void click(View root, int id) {
        press(root.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row at this position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds a real name and this bank card to the user, through the backend's API as the app's form would. */
    public static void bindRealName(String mobile, String idCard, String card, int bankId) throws Exception {
        String token = server.signIn(mobile);
        post(token, "account/realName/checkCode/send");
        post(token, "account/realName/verify", "name", "Zhang San", "idCardNum", idCard, "mobile", mobile, "bankCardNum", card,
                "bankId", String.valueOf(bankId), "checkCode", server.lastSmsCode(mobile));
    }

    /** A recharge of this amount paid and synced, through the backend's API as the app and the payment side would. */
    public static void rechargePaid(String mobile, String amount) throws Exception {
        String token = server.signIn(mobile);
        String reply = post(token, "capital/recharge", "amount", amount, "payWayType", "ALIPAY");
        long flowId = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("flowId").getAsLong();
        server.markRechargePaid(flowId);
        post(token, "capital/recharge/sync", "flowId", String.valueOf(flowId));
    }

    public static String post(String token, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/" + path).header("Authorization", token).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The shown fragment of this type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return (T) f;
        }
        return null;
    }
}
