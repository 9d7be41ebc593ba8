// Replaces the app backend's general area: the health probes of the api, quotation and web hosts, the url config file,
// app switches and front-end config keys, start-up device registration, version info, the
// seeded content (banners, menus, notices, news, mall items, ... from seed.json "lists", "pages"
// and "objects", each keyed by its path), and the home page's pop-ups: pending home alerts, the
// new-user gift (popup and coupon), the loss box's rewards and binding an inviter's code.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.Store.User;

import static backend.BackendServer.map;

final class ContentApi {
    private ContentApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("GET monitor/check", r -> st.urlConfig.isEmpty() ? null : st.urlConfig);
        // The url config file the app fetches once every api host has failed: this server's hosts, with what
        // /monitor/check hands out.
        s.on("GET appurl/url.JSON", r -> {
            Map<String, Object> config = map("apiUrl", s.url(), "quotationUrl", s.url(), "wapUrl", s.url());
            config.putAll(st.urlConfig);
            return BackendServer.json(200, config);
        });
        s.on("GET mall/exchange-info", r -> {
            List<Object> list = new ArrayList<>();
            s.market.series.values().forEach(x -> list.add(map("code", x.code, "name", x.name, "inTradeTime", x.inTradeTime())));
            return list;
        });
        s.on("app/general/config", r -> st.appConfig);
        // keys: comma separated, taken as sent (one key ends with a space); unknown keys are left out.
        s.on("app/general/frontConfig", r -> {
            Map<String, String> values = new LinkedHashMap<>();
            r.need("keys");
            for (String key : r.p("keys").split(",")) if (st.frontConfig.containsKey(key)) values.put(key, st.frontConfig.get(key));
            return values;
        });
        // Each device gets its install mark once; the app echoes it in the GeneralParam header.
        s.on("app/general/startApp", r -> {
            Map<String, Object> d = st.device(r.device());
            JsonObject g = r.device();
            if (d.get("extra") == null) d.put("extra", "install-" + st.devices.size() + (g.has("channel") ? "-" + g.get("channel").getAsString() : ""));
            return map("extra", d.get("extra"));
        });
        s.on("app/general/versionUpdate", r -> st.seed.get("version"));

        // Seeded content: a list filtered by the request's fields that its items carry, a page of
        // one (pageNo, pageSize), or one object.
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("lists").entrySet()) {
            s.on(e.getKey(), r -> filter(e.getValue(), r));
        }
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("pages").entrySet()) {
            s.on(e.getKey(), r -> r.page(filter(e.getValue(), r)));
        }
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("objects").entrySet()) {
            s.on(e.getKey(), r -> e.getValue());
        }
        registerHome(s);
    }

    /** New users get the gift during their first days, until their first payment. */
    static final long NEW_USER_MS = 3 * 24 * 3600_000L;

    static void registerHome(BackendServer s) {
        Store st = s.store;
        // Shown to everyone who may still take the new-user gift: guests and users who never paid.
        s.on("activity/newUserGift/popup", r -> {
            User u = st.byToken(r.token());
            Map<String, Object> popup = BackendServer.GSON.fromJson(st.seed.getAsJsonObject("newUserGift").get("popup"), Map.class);
            popup.put("display", u == null || !u.firstPay);
            return popup;
        });
        // One alert at a time: queued ones first, then the new-user coupon while unused, then a coupon that waits for
        // a recharge to become active.
        s.on("app/alert/home", r -> {
            User u = r.user();
            giveNewUserCoupon(st, u);
            for (Map<String, Object> a : st.alerts(u)) if (!a.containsKey("closed")) return a;
            for (String status : new String[]{"ENABLE", "WILL_ACTIVE"}) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : u.coupons) {
                    if (status.equals(c.get("couponStatus")) && (c.containsKey("newUser") || status.equals("WILL_ACTIVE"))) list.add(c);
                }
                if (!list.isEmpty()) return map("type", status.equals("ENABLE") ? "COUPON_NEW_USER" : "NEW_COUPON_NOT_ACTIVE", "data", list);
            }
            return null;
        });
        // A closed alert is not shown again; a closed loss box stays claimable.
        s.on("app/general/alert/delete", r -> {
            String type = r.need("alertType");
            st.alerts(r.user()).removeIf(a -> type.equals(a.get("type")) && !"LOSS_BOX".equals(type));
            for (Map<String, Object> a : st.alerts(r.user())) if (type.equals(a.get("type"))) a.put("closed", true);
            return null;
        });
        // The loss box's rewards: points are added at once, the other benefits are kept for the trades to come.
        s.on("welfare/center/receive/box", r -> {
            User u = r.user();
            for (Iterator<Map<String, Object>> it = st.alerts(u).iterator(); it.hasNext(); ) {
                Map<String, Object> a = it.next();
                if (!"LOSS_BOX".equals(a.get("type"))) continue;
                it.remove();
                for (Object o : (List<?>) ((Map<?, ?>) a.get("data")).get("rewardList")) {
                    @SuppressWarnings("unchecked") Map<String, Object> reward = (Map<String, Object>) o;
                    if ("POINT".equals(String.valueOf(reward.get("rewardType")))) {
                        u.point += new BigDecimal(String.valueOf(reward.get("reward"))).intValue();
                    } else {
                        st.benefits(u).add(reward);
                    }
                }
                return null;
            }
            throw new ApiError(500, "没有可领取的宝箱");
        });
        s.on("user/info/bindUserInvite", r -> {
            User u = r.user(), inviter = null;
            String code = r.need("inviteCode");
            if (u.invitedBy != null) throw new ApiError(500, "已绑定邀请人");
            for (User o : st.users.values()) if (o.inviteCode.equalsIgnoreCase(code)) inviter = o;
            if (inviter == null) throw new ApiError(500, "邀请码不存在");
            if (inviter == u) throw new ApiError(500, "不能填写自己的邀请码");
            u.invitedBy = inviter.id;
            return null;
        });
    }

    /** A new user's gift coupon (seed "newUserGift" coupon), handed out once. */
    static void giveNewUserCoupon(Store st, User u) {
        if (u.firstPay || System.currentTimeMillis() - u.createTime > NEW_USER_MS) return;
        for (Map<String, Object> c : u.coupons) if (c.containsKey("newUser")) return;
        st.giveCoupon(u, st.seed.getAsJsonObject("newUserGift").get("coupon"), "ENABLE").put("newUser", true);
    }

    /**
     * The new-user coupon's trade closed: a profit is announced (NEW_COUPON_GAIN); without one a compensation coupon of
     * the same kind is given, waiting for the first recharge (NEW_COUPON_LOSS).
     */
    static void newUserCouponClosed(Store st, User u, Map<String, Object> trade) {
        Map<String, Object> data = map("commodityId", trade.get("commodityId"), "commodityName", trade.get("commodityName"),
                "skuId", trade.get("skuId"), "prepay", trade.get("prepay"), "closeGainAndLoss", trade.get("closeGainAndLoss"));
        if (((BigDecimal) trade.get("closeGainAndLoss")).signum() > 0) {
            st.alert(u, "NEW_COUPON_GAIN", data);
            return;
        }
        st.giveCoupon(u, st.seed.getAsJsonObject("newUserGift").get("coupon"), "WILL_ACTIVE");
        st.alert(u, "NEW_COUPON_LOSS", data);
    }

    /** The first recharge earns a point per yuan (FIRST_RECHARGE_POINT) and finishes the FIRST_PAY task (TASK_CENTER). */
    static void firstRecharge(Store st, User u, BigDecimal amount) {
        u.point += amount.intValue();
        st.push(u, "FIRST_RECHARGE_POINT", "首充奖励" + amount.intValue() + "积分");
        st.push(u, "TASK_CENTER", null);
    }

    static List<Object> filter(JsonElement items, BackendServer.Req r) {
        List<Object> list = new ArrayList<>();
        next:
        for (JsonElement item : items.getAsJsonArray()) {
            JsonObject o = item.getAsJsonObject();
            for (Map.Entry<String, String> f : r.form.entrySet()) {
                if (o.has(f.getKey()) && o.get(f.getKey()).isJsonPrimitive() && !o.get(f.getKey()).getAsString().equals(f.getValue())) continue next;
            }
            list.add(o);
        }
        return list;
    }
}
