// Replaces the app backend's account area: balance, held positions, experience level, coupons and
// recharge orders (made by FundsApi). A recharge order stays unpaid until the payment side confirms it, which only a
// test's own BackendServer.markRechargePaid does; /capital/recharge/sync then credits it once.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import backend.BackendServer.ApiError;
import backend.Store.Recharge;
import backend.Store.User;

import static backend.BackendServer.map;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("account/balance", r -> map("tradeMargin", r.user().balance));
        s.on("exper/user", r -> {
            User u = r.user();
            JsonObject level = st.level(u.experience), next = st.level(Long.MAX_VALUE);
            for (Object o : st.seeded("levels")) {
                JsonObject l = (JsonObject) o;
                if (l.get("experience").getAsLong() > u.experience && l.get("experience").getAsLong() < next.get("experience").getAsLong()) next = l;
            }
            long nextExperience = next.get("experience").getAsLong();
            // The top level has no next threshold: 0.
            return map("level", level.get("level").getAsInt(), "experience", u.experience, "nextExperience", nextExperience > u.experience ? nextExperience : 0,
                    "point", u.point, "advantage", level.get("advantage").getAsDouble(), "speed", level.get("speed").getAsBigDecimal());
        });
        s.on("coupon/user/list", r -> r.page(r.user().coupons));

        s.on("capital/recharge/sync", r -> {
            User u = r.user();
            Recharge order = st.recharges.get(r.num("flowId", -1));
            if (order == null || order.userId != u.id) throw new ApiError(500, "没有此充值订单");
            if (!order.paid) throw new ApiError(500, "订单尚未支付");
            if (!order.credited) {
                boolean first = !u.firstPay;
                order.credited = true;
                u.firstPay = true;
                st.credit(u, order.amount);
                if (first) ContentApi.firstRecharge(st, u, order.amount);
            }
            return null;
        });
        // The payment page of an order: it only shows the state; paying happens outside the app.
        s.on("GET pay/", r -> {
            Recharge order = st.recharges.get(r.num("flowId", -1));
            return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody("<html><body><p>"
                    + (order == null ? "没有此订单" : "订单" + order.flowId + "：" + order.amount.toPlainString() + "元，" + (order.paid ? "已支付" : "待支付"))
                    + "</p></body></html>");
        });
    }
}
