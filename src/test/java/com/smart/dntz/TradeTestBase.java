package com.smart.dntz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.utils.AppUtils;

import com.google.gson.Gson;
import com.jess.arms.base.BaseRecyclerFragment;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.widge.MineOrderView;

import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers of the trading area's tests: a signed-in user with money, the app's tabs, dialogs and list rows. */
public abstract class TradeTestBase extends AppTest {
    private static int users;
    /** The signed-in user of the running test (a new one in each test). */
    protected static String mobile;

    /** Starts the app with the market open and its prices still (they move by setPrice only), and signs in a new user holding this balance. */
    protected static MainActivity startSignedIn(String balance) throws Exception {
        MainActivity main = start();
        mobile = String.valueOf(13800000100L + ++users);
        loginAs(mobile);
        Store.User u = server.user(mobile);
        synchronized (server.store) {
            server.store.credit(u, new BigDecimal(balance).subtract(u.balance));
        }
        settle();
        return main;
    }

    /** Starts the app (logged out) with the market open and its prices still. */
    protected static MainActivity start() throws Exception {
        server.setMarketOpen(null, true);
        server.setTicking(false);
        // The fast-click guard remembers the last tap across tests, while the test clock starts again.
        Field lastClick = AppUtils.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        long started = System.currentTimeMillis();
        MainActivity main = (MainActivity) startApp();
        // The start's first loads (real seconds) arrive; what it opened on its way is then put aside.
        while (System.currentTimeMillis() < started + 6000) settle();
        while (Shadows.shadowOf(main.getApplication()).getNextStartedActivity() != null) ;
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** A request of the signed-in user's app session to the backend (as the app's other screens send them): the reply's data. */
    protected static Object api(String path, String... fields) throws Exception {
        return apiAs(UserManager.getInstance().getToken(), path, fields);
    }

    /** A request of another user's session (a token of server.signIn) to the backend: the reply's data. */
    protected static Object apiAs(String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/" + path).header("Authorization", token)
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Map<?, ?> reply = new Gson().fromJson(response.body().string(), Map.class);
            if (((Number) reply.get("code")).intValue() != 200) throw new IllegalStateException(path + ": " + reply.get("msg"));
            return reply.get("data");
        }
    }

    protected static Store.User me() {
        return server.user(mobile);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tab(MainActivity main, String tag) {
        main.mTabHost.setCurrentTabByTag(tag);
        try {
            settle();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a button of the quotation tab (buy rise / fall, pending order) and returns the order dialog it opens. */
    protected static Activity orderFromQuotation(MainActivity main, int button) throws Exception {
        QuotationSubFragment quotation = tab(main, MainActivity.TAB_QUOTATION);
        click(quotation.getView(), button);
        return next(main);
    }

    /** The trade tab of a MainActivity, after the app's own tab switch. */
    protected static TradeFragment tradeTab(MainActivity main) {
        return tab(main, MainActivity.TAB_TRANSACTION);
    }

    /** The shown dialog fragment of this type in the activity or its fragments, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager(), type);
    }

    private static <T extends DialogFragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The views of this type under a view, in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The list of a page of the trade tab (0 holdings, 1 pending, 2 history positions, 3 history orders), once it holds this many rows. */
    protected static RecyclerView page(TradeFragment trade, int index, int rows) throws InterruptedException {
        BaseRecyclerFragment<?, ?> page = (BaseRecyclerFragment<?, ?>) trade.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + trade.mViewPager.getId() + ":" + index);
        try {
            await(() -> page.mRecyclerView.getAdapter() != null && page.mRecyclerView.getAdapter().getItemCount() == rows);
        } catch (AssertionError e) {
            RecyclerView.Adapter<?> shown = page.mRecyclerView.getAdapter();
            throw new AssertionError("page " + index + " shows " + (shown == null ? "no list" : shown.getItemCount() + " rows")
                    + " (page counter " + page.mPage + "), not " + rows + " after 30 s");
        }
        return page.mRecyclerView;
    }

    /** A row of a list, scrolled into view. */
    protected static View row(RecyclerView list, int index) throws InterruptedException {
        list.scrollToPosition(index);
        settle();
        return list.getLayoutManager().findViewByPosition(index);
    }

    /** The one row of the holdings, as the list shows it now. */
    protected static MineOrderView holding(TradeFragment trade) throws InterruptedException {
        return row(page(trade, TradeFragment.TAB_HOLD_ORDER, 1), 0).findViewById(R.id.view_mine_order);
    }

    /** The views of this type under a view once there are this many (waits up to 30 s, as the lists load on threads). */
    protected static <T extends View> List<T> views(View root, Class<T> type, int count) throws InterruptedException {
        await(() -> views(root, type).size() == count);
        return views(root, type);
    }

    /** Taps a view (id 0: the view itself) and lets the app work for a while (its requests run on threads, in real time). */
    protected static void click(View root, int id) throws InterruptedException {
        View v = id == 0 ? root : root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        press(v);
        settle();
    }

    /** Runs the main looper for about a second of real time, so replies of the app's requests arrive. */
    protected static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle(1);
        }
    }

    /** Runs the main looper until the condition holds (fails after 30 s: a 2-core machine runs three test JVMs). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 600) throw new AssertionError("still not so after 30 s");
            Thread.sleep(50);
            idle(1);
        }
    }
}
