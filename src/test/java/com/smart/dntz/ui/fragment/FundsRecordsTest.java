/*
 * Seeds the local backend through direct API calls and the server's user store (recharges, a
 * withdrawal, coupons), then starts the app, signs in, and opens the records and coupon pages with
 * their static openers. Each test checks the rows that every ViewPager tab loads. Server state
 * always comes first, because a page loads its data when its tab fragment is created.
 */
package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.FundsBase;
import com.smart.dntz.ui.activity.TransactionDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fund-flow records and the coupons, opened as the Mine functions open them. */
public class FundsRecordsTest extends FundsBase {

    /**
     * Selects the pager position, then polls the fragment manager until a fragment of the given
     * type has a tag ending in ":" plus that position. The poll stops at the first pass that finds
     * one, so get(0) is that fragment.
     */
    private static <T extends Fragment> T page(Activity a, Class<T> type, int position) throws InterruptedException {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(position);
        List<T> found = new java.util.ArrayList<>();
        await(() -> {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getTag().endsWith(":" + position)) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Launches the intent that awaitStarted returns for that type, so the caller gets the live
     * page opened from the given activity.
     */
    private static Activity opened(Activity from, Class<? extends Activity> type) throws Exception {
        return launch(awaitStarted(from, type));
    }

    @Test
    public void rechargeAndWithdrawRecords() throws Exception {
        String mobile = "13800000401";
        bindRealName(mobile, "11010519491231002X", "6222021234567001", 1);
        rechargePaid(mobile, "300");
        String token = server.signIn(mobile);
        // This recharge of 50 is never paid, which gives the pending row; the 300 from
        // rechargePaid is the credited one.
        post(token, "capital/recharge", "amount", "50", "payWayType", "ALIPAY");
        // The withdrawal needs a WITHDRAW check code, so one is sent first and lastSmsCode reads
        // it back from the server.
        post(token, "user/auth/checkCode/send", "mobile", mobile, "checkCodeType", "WITHDRAW");
        post(token, "capital/withdrawNew", "amount", "100", "payWayType", "UNIONPAY", "checkCode", server.lastSmsCode(mobile));
        Activity main = startApp();
        loginAs(mobile);
        FlowRecordActivity.openRecordPage();
        Activity a = opened(main, FlowRecordActivity.class);

        FlowRecordFragment recharges = page(a, FlowRecordFragment.class, 0);
        await(() -> recharges.mData.size() == 2);
        List<FlowRecordBean> rows = recharges.mData;
        // Row 0 is the unpaid 50 order created after the paid 300 one, which sits at row 1.
        assertEquals("待支付", rows.get(0).getStatusMsg());
        assertEquals("已到账", rows.get(1).getStatusMsg());
        // Only a credited order opens its details.
        press(row(recharges.mRecyclerView, 1).findViewById(R.id.csl_container));
        Activity detail = opened(a, TransactionDetailActivity.class);
        assertEquals("300", text(detail.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("DNTZ", text(detail.getWindow().getDecorView(), R.id.tv_recharge_trading_places));

        FlowRecordFragment withdraws = page(a, FlowRecordFragment.class, 1);
        await(() -> withdraws.mData.size() == 1);
        // The one withdrawal of 100 shows its fee through the withdraw_service_charge string
        // formatted with "2.00". The remark ends with the last four digits of the bound card
        // 6222021234567001, which are 7001.
        assertEquals(a.getString(R.string.withdraw_service_charge, "2.00"), text(row(withdraws.mRecyclerView, 0), R.id.tv_free));
        assertEquals("提现至中国工商银行(7001)", withdraws.mData.get(0).getRemark());
    }

    @Test
    public void couponsAvailableExpiredAndActivity() throws Exception {
        String mobile = "13800000402";
        server.signIn(mobile);
        // The test changes the server's live coupon list directly, so later reads such as
        // coupons.get(2) see the server's updates.
        List<Map<String, Object>> coupons = server.user(mobile).coupons;
        coupons.add(map("couponId", 1, "couponName", "Gold 10", "couponStatus", "ENABLE", "prepay", 10));
        coupons.add(map("couponId", 2, "couponName", "Oil 20", "couponStatus", "EXPIRED", "prepay", 20));
        coupons.add(map("couponId", 3, "couponName", "Silver 8", "couponStatus", "WILL_ACTIVE", "prepay", 8));
        Activity main = startApp();
        loginAs(mobile);
        CouponActivity.start();
        Activity a = opened(main, CouponActivity.class);

        CouponListFragment available = page(a, CouponListFragment.class, 0);
        // Two of the three coupons appear here: the first row carries the use action and the
        // second the claim action.
        await(() -> available.mData.size() == 2);
        assertEquals(a.getString(R.string.coupon_use), text(row(available.mRecyclerView, 0), R.id.tv_coupon_action));
        assertEquals(a.getString(R.string.coupon_claim), text(row(available.mRecyclerView, 1), R.id.tv_coupon_action));
        click(row(available.mRecyclerView, 0), R.id.tv_coupon_action);
        await(() -> "领取成功".equals(toast()));
        assertEquals("领取成功", toast());

        CouponListFragment expired = page(a, CouponListFragment.class, 1);
        await(() -> expired.mData.size() == 1);
        assertEquals("Oil 20", text(row(expired.mRecyclerView, 0), R.id.tv_coupon_name));
        // An expired coupon's row hides its action view.
        assertEquals(android.view.View.GONE, row(expired.mRecyclerView, 0).findViewById(R.id.tv_coupon_action).getVisibility());

        DiscountCouponFragment activity = page(a, DiscountCouponFragment.class, 2);
        await(() -> activity.mData.size() == 1);
        assertEquals("Silver 8", text(row(activity.mRecyclerView, 0), R.id.tv_coupon_name));
        // An activity coupon becomes usable only after the first recharge.
        assertTrue(post(server.signIn(mobile), "activity/coupon/useActiveCoupon", "couponId", "3").contains("首次充值"));
        // The first call answers with a message that contains 首次充值. After a paid recharge of 100,
        // the same call turns coupon 3, the third map, to ENABLE; each call signs in again for a
        // current token.
        rechargePaid(mobile, "100");
        post(server.signIn(mobile), "activity/coupon/useActiveCoupon", "couponId", "3");
        assertEquals("ENABLE", coupons.get(2).get("couponStatus"));
    }
}
