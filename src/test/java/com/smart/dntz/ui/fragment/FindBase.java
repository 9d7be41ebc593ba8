package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.AppTest;
import com.smart.dntz.MainActivity;
import com.smart.dntz.ui.activity.GuideActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers of the find and discovery job tests: requests and routes run on real threads, so the tests wait for them. */
public abstract class FindBase extends AppTest {
    public static final String SILVER = "100200018", GOLD = "100200020", COPPER = "100200024";

    /** Ann (3 wins) and Bob (3 wins, then a loss) are this week's masters; Cat won big once and is not. */
    public static void trades() throws Exception {
        if (server.user("13900000001") != null) return;
        server.setMarketOpen(null, true);
        server.setTicking(false);
        user("13900000001", "Ann");
        user("13900000002", "Bob");
        user("13900000003", "Cat");
        for (int i = 0; i < 3; i++) trade("13900000001", SILVER, "ag-1", "7500", "7550");
        for (int i = 0; i < 3; i++) trade("13900000002", GOLD, "au-10", "560", "568");
        trade("13900000002", GOLD, "au-10", "560", "558");
        trade("13900000003", SILVER, "ag-10", "7500", "7550");
        buy("13900000001", SILVER, "ag-1", "7400");
        buy("13900000002", GOLD, "au-10", "570");
        buy("13900000003", COPPER, "cu-1", "72000");
        server.setPrice(SILVER, new BigDecimal("7500"));
        server.setPrice(GOLD, new BigDecimal("560"));
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time, moving the app clock 100 ms a step); false if it never did. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    /** Starts the app from its launcher as startApp does, up to the main screen (later pop-up screens are dropped). */
    public static MainActivity startMain() throws Exception {
        Activity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.smart.dntz", "com.smart.dntz.ui.activity.SplashActivity"));
        for (int step = 0; step < 10 && !(activity instanceof MainActivity); step++) {
            idle(5);
            agreeToPrivacyPolicy(activity);
            if (activity instanceof GuideActivity) enterFromGuide(activity);
            Activity next = next(activity);
            if (next != null) activity = next;
        }
        idle(5);
        drain();
        return (MainActivity) activity;
    }

    /** The activity the app starts next (from any context), launched, or null when none comes. */
    public static Activity started() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /** The intent an activity started last (itself or through the application), without launching it. */
    public static Intent startedIntent() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Forgets the activities started so far (other screens' pop-ups of the app start). */
    public static void drain() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) ;
    }

    /** The first fragment of this type in the activity (searching child fragments too). */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> list, Class<T> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Lays out a recycler view's rows and returns the row at this position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Calls the backend as this user's app would (form fields as key, value pairs) and returns the reply's data. */
    public static JsonElement call(String mobile, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/" + path).header("Authorization", server.signIn(mobile)).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.get("code").getAsInt() != 200) throw new IllegalStateException(path + ": " + body);
            return body.get("data");
        }
    }

    /** Buys one lot at this price (the market must be open, prices still) and returns the position's id. */
    public static String buy(String mobile, String commodityId, String skuId, String price) throws Exception {
        server.setPrice(commodityId, new BigDecimal(price));
        String id = call(mobile, "trade/toTrade/new", "skuId", skuId, "openDirector", "1", "quantity", "1").getAsJsonObject().get("tradeId").getAsString();
        Thread.sleep(2);
        return id;
    }

    /** Buys one lot at open and sells it at close. */
    public static void trade(String mobile, String commodityId, String skuId, String open, String close) throws Exception {
        String id = buy(mobile, commodityId, skuId, open);
        server.setPrice(commodityId, new BigDecimal(close));
        call(mobile, "trade/cancel", "tradeId", id);
        Thread.sleep(2);
    }

    /** A user with a nickname, registered on first use, who has paid money in to trade with. */
    public static Store.User user(String mobile, String nickname) {
        server.signIn(mobile);
        Store.User u = server.user(mobile);
        u.nickname = nickname;
        server.store.credit(u, new BigDecimal(100000));
        u.firstPay = true;
        return u;
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
