// Replaces the app backend's the trading area: market, pending and follow orders, positions with P/L from the live price, TP/SL, overnight, history.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.User;

import static backend.BackendServer.map;

/**
 * Orders open positions at the contract's latest price. A position's take-profit and stop-loss are kept as prices; the
 * app sends them as distances (in price) from the opening price. Profit or loss = price difference (in the order's
 * direction) x lots x SKU weight. The quote feed's moves close positions at their TP/SL, fill pending orders, close
 * positions that are not held overnight once their market closes and charge the overnight fee of the others.
 */
final class TradeApi {
    /** Widest range of a pending order's trigger price, in price ticks (/hung/range). */
    static final int HANG_RANGE_TICKS = 20;
    static final int MAX_LOTS = 10;
    static final long DAY_MS = 24 * 3600_000L;
    /** Closed trades older than this move to the archived list (/trade/history/list/his). */
    static final long ARCHIVE_AFTER_MS = 30 * DAY_MS;
    static final int CLOSE_MANUAL = 1, CLOSE_AUTO = 2;
    static final int PAY_BALANCE = 1, PAY_COUPON = 2, PAY_POINTS = 3;

    private final BackendServer s;
    private final Store st;
    private final Market m;

    private TradeApi(BackendServer s) {
        this.s = s;
        this.st = s.store;
        this.m = s.market;
    }

    static void register(BackendServer s) {
        TradeApi t = new TradeApi(s);
        s.on("trade/toTrade/new", t::createOrder);
        s.on("follow/trade", t::followOrder);
        s.on("trade/hold/list", r -> map("list", r.user().positions));
        // No double-profit or treasure-box campaign runs here; a user's first order is a novice one (NEW_SOURCE).
        s.on("trade/buffSign", r -> map("profitSource", null, "profitMoney", null,
                "lossSource", r.user().positions.isEmpty() && r.user().closedTrades.isEmpty() ? "NEW_SOURCE" : null, "lossMoney", null));
        // The coupons still to use: usable ones and those waiting for the first recharge (the app's lists show both).
        s.on("coupon/user/newCouponList", r -> r.page(withStatus(r.user().coupons, "ENABLE", "WILL_ACTIVE")));
        s.on("trade/cancel", r -> {
            User u = r.user();
            t.close(u, t.position(u, r.need("tradeId")), CLOSE_MANUAL);
            return null;
        });
        s.on("trade/cancel/batch", r -> {
            User u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : r.need("tradeIds").split(",")) t.openMarket((String) t.position(u, id.trim()).get("commodityId"));
            for (String id : r.need("tradeIds").split(",")) list.add(t.position(u, id.trim()));
            for (Map<String, Object> p : list) t.close(u, p, CLOSE_MANUAL);
            return null;
        });
        s.on("trade/cancel/overNight", r -> {
            t.position(r.user(), r.need("tradeId")).put("overNight", false);
            return null;
        });
        s.on("trade/limit/close", t::modifyStops);
        s.on("trade/history/list", r -> r.page(closed(r.user(), false)));
        s.on("trade/history/list/his", r -> r.page(closed(r.user(), true)));
        s.on("trade/giftPoint", t::giftPoint);
        s.on("hung/range", r -> {
            Market.Series x = s.market.find(r.need("commodityId"));
            return map("range", x.unit.multiply(BigDecimal.valueOf(HANG_RANGE_TICKS)));
        });
        s.on("hung/create", t::createHang);
        s.on("hung/update", t::updateHang);
        s.on("hung/cancel", r -> {
            Map<String, Object> h = t.hang(r.user(), r.need("hungId"));
            h.put("status", "CANCEL");
            return null;
        });
        s.on("hung/list", r -> r.page(hangs(r.user(), h -> h.get("status") == null)));
        s.on("hung/list/history", r -> r.page(hangs(r.user(), h -> h.get("status") != null)));
        // The share of open lots bought rise / fall on each contract (50 / 50 while none are open).
        s.on("commodity/followRate/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Market.Series x : s.market.series.values()) {
                if (x.channel != null) continue;
                int up = 0, all = 0;
                for (User u : s.store.users.values()) {
                    for (Map<String, Object> p : u.positions) {
                        if (!x.code.equals(p.get("commodityId"))) continue;
                        all += (int) p.get("num");
                        if ((int) p.get("openDirector") == 1) up += (int) p.get("num");
                    }
                }
                int upPercent = all == 0 ? 50 : Math.round(up * 100f / all);
                list.add(map("commodityId", x.code, "upPercent", String.valueOf(upPercent), "downPercent", String.valueOf(100 - upPercent)));
            }
            return list;
        });
        s.market.onTick.add(t::afterMove);
    }

    // ---- lookups ----

    static JsonObject sku(Store st, String skuId) throws ApiError {
        for (Object o : st.seeded("skus")) {
            JsonObject k = (JsonObject) o;
            if (k.get("skuId").getAsString().equals(skuId)) return k;
        }
        throw new ApiError(500, "没有此商品" + skuId);
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return o.get(key).getAsBigDecimal();
    }

    private static BigDecimal dec(Object v) {
        return v == null ? null : v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(v.toString());
    }

    /** A decimal form field, or null when absent or blank. */
    private static BigDecimal dec(Req r, String key) throws ApiError {
        String v = r.p(key);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(500, key + "不正确");
        }
    }

    /** The coupons in one of these states (ENABLE: usable now). */
    private static List<Map<String, Object>> withStatus(List<Map<String, Object>> coupons, String... statuses) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : coupons) if (List.of(statuses).contains(String.valueOf(c.get("couponStatus")))) list.add(c);
        return list;
    }

    Map<String, Object> position(User u, String id) throws ApiError {
        for (Map<String, Object> p : u.positions) if (p.get("holdPositionId").equals(id)) return p;
        throw new ApiError(500, "没有此持仓" + id);
    }

    Map<String, Object> hang(User u, String id) throws ApiError {
        for (Map<String, Object> h : u.hangOrders) if (h.get("hungId").equals(id) && h.get("status") == null) return h;
        throw new ApiError(500, "没有此挂单" + id);
    }

    private static List<Map<String, Object>> closed(User u, boolean archived) {
        long border = System.currentTimeMillis() - ARCHIVE_AFTER_MS;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : u.closedTrades) if (((Long) c.get("closeDate") < border) == archived) list.add(c);
        return list;
    }

    private static List<Map<String, Object>> hangs(User u, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = u.hangOrders.size() - 1; i >= 0; i--) if (which.test(u.hangOrders.get(i))) list.add(u.hangOrders.get(i));
        return list;
    }

    private Market.Series openMarket(String code) throws ApiError {
        Market.Series x = m.find(code);
        if (!x.inTradeTime()) throw new ApiError(500, x.name + "已休市");
        return x;
    }

    private BigDecimal limit(String key) {
        JsonObject l = JsonParser.parseString(st.frontConfig.get("profit_loss_limit")).getAsJsonObject();
        return l.get(key).getAsBigDecimal();
    }

    /** A money limit (share of the margin per lot) as a price distance: prePay x share / weight. */
    private BigDecimal distance(JsonObject sku, String limitKey) {
        return dec(sku, "prePay").multiply(limit(limitKey)).divide(dec(sku, "weight"), 4, RoundingMode.DOWN);
    }

    /** A TP or SL distance of a cash order: at least the cash lower limit, at most the SKU's limit. */
    private BigDecimal cashStop(JsonObject sku, BigDecimal value, boolean profit) throws ApiError {
        BigDecimal max = dec(sku, profit ? "profitLimit" : "lossLimit");
        if (value == null) return max;
        BigDecimal min = distance(sku, profit ? "cashProfitLowerLimit" : "cashLossLowerLimit");
        if (value.signum() <= 0 || value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            throw new ApiError(500, (profit ? "止盈" : "止损") + "须在" + min.stripTrailingZeros().toPlainString()
                    + "至" + max.stripTrailingZeros().toPlainString() + "之间");
        }
        return value;
    }

    // ---- orders ----

    private Object createOrder(Req r) throws ApiError {
        User u = r.user();
        JsonObject sku = sku(st, r.need("skuId"));
        int type = (int) r.num("type", PAY_BALANCE), lots = lots(r);
        BigDecimal tp = dec(r, "tpPrice"), sl = dec(r, "slPrice");
        Map<String, Object> p;
        if (type == PAY_BALANCE) {
            p = open(u, sku, direction(r), lots, cashStop(sku, tp, true), cashStop(sku, sl, false), "BALANCE", null);
        } else if (type == PAY_COUPON) {
            p = payByCoupons(u, sku, r, lots);
        } else if (type == PAY_POINTS) {
            p = payByPoints(u, sku, r, lots, tp, sl);
        } else {
            throw new ApiError(500, "未知支付方式" + type);
        }
        // The quote feed tells every app of the order (TradeInfo: who, direction, lots, margin per lot, SKU).
        m.broadcast(map("nickname", u.nickname, "openDirector", p.get("openDirector"), "num", p.get("num"),
                "prepay", dec(sku, "prePay"), "displayName", sku.get("name").getAsString()));
        return success(u, sku, p, type == PAY_BALANCE, false);
    }

    private Object followOrder(Req r) throws ApiError {
        User u = r.user();
        Map<String, Object> master = null;
        User owner = null;
        for (User x : st.users.values()) {
            for (Map<String, Object> p : x.positions) {
                if (p.get("holdPositionId").equals(r.need("followTradeId"))) {
                    master = p;
                    owner = x;
                }
            }
        }
        if (master == null) throw new ApiError(500, "该订单已平仓");
        if (owner == u) throw new ApiError(500, "不能跟自己的单");
        if (owner.followNum != 1) throw new ApiError(500, "该用户不允许跟单");
        JsonObject sku = sku(st, r.need("skuId"));
        if (!sku.get("commodityId").getAsString().equals(master.get("commodityId")) || !r.need("commodityId").equals(master.get("commodityId"))) {
            throw new ApiError(500, "跟单须与所跟订单品种一致");
        }
        if (direction(r) != (int) master.get("openDirector")) throw new ApiError(500, "跟单须与所跟订单方向一致");
        Map<String, Object> p = open(u, sku, direction(r), lots(r), cashStop(sku, dec(r, "tpPrice"), true),
                cashStop(sku, dec(r, "slPrice"), false), "FOLLOW", null);
        p.put("followTradeId", master.get("holdPositionId"));
        // The followed trader gets one follow point back per follower; the follower the SKU's follow reward.
        @SuppressWarnings("unchecked")
        List<Object> followers = (List<Object>) master.get("followList");
        followers.add(map("userId", String.valueOf(u.id), "nickname", u.nickname, "profilePhoto", u.profilePhoto));
        master.put("followCount", followers.size());
        int back = dec(sku, "followPointBack").intValue();
        master.put("pointBack", (int) master.get("pointBack") + back);
        owner.point += back;
        return success(u, sku, p, true, true);
    }

    private int lots(Req r) throws ApiError {
        long lots = r.num("quantity", 0);
        if (lots < 1 || lots > MAX_LOTS) throw new ApiError(500, "手数须为1至" + MAX_LOTS);
        return (int) lots;
    }

    private static int direction(Req r) throws ApiError {
        long d = r.num("openDirector", 0);
        if (d != 1 && d != 2) throw new ApiError(500, "openDirector须为1（买涨）或2（买跌）");
        return (int) d;
    }

    /** Coupons of this SKU pay one lot each; TP/SL are the coupon's limits (whole ticks). */
    private Map<String, Object> payByCoupons(User u, JsonObject sku, Req r, int lots) throws ApiError {
        List<Map<String, Object>> fit = new ArrayList<>();
        for (Map<String, Object> c : withStatus(u.coupons, "ENABLE")) {
            boolean same = dec(c.get("prepay")).compareTo(dec(sku, "prePay")) == 0 && dec(c.get("weight")).compareTo(dec(sku, "weight")) == 0
                    && (c.get("commodityId") == null || c.get("commodityId").equals(sku.get("commodityId").getAsString()));
            if (same) fit.add(String.valueOf(c.get("couponId")).equals(r.p("couponId")) ? 0 : fit.size(), c);
        }
        if (fit.size() < lots) throw new ApiError(500, "可用券不足" + lots + "张");
        Market.Series x = m.find(sku.get("commodityId").getAsString());
        Map<String, Object> first = fit.get(0);
        BigDecimal tp = dec(first.get("profitLimit")).divide(x.unit, 0, RoundingMode.DOWN).multiply(x.unit);
        BigDecimal sl = dec(first.get("lossLimit")).divide(x.unit, 0, RoundingMode.DOWN).multiply(x.unit);
        Map<String, Object> p = open(u, sku, direction(r), lots, tp, sl, "COUPON", BigDecimal.ZERO);
        for (int i = 0; i < lots; i++) fit.get(i).put("couponStatus", "USED");
        if (first.containsKey("newUser")) p.put("newUserCoupon", true);
        st.push(u, "COUPON_CHANGE", null);
        return p;
    }

    /**
     * Points pay as coupons would: cost = pointCouponRate x lots x prePay x level advantage x 1000; TP/SL at most the
     * coupon upper limits of profit_loss_limit.
     */
    private Map<String, Object> payByPoints(User u, JsonObject sku, Req r, int lots, BigDecimal tp, BigDecimal sl) throws ApiError {
        int cost = pointsCost(sku, lots, st.level(u.experience).get("advantage").getAsBigDecimal());
        if (u.point < cost) throw new ApiError(500, "积分不足，需要" + cost + "积分");
        BigDecimal maxTp = distance(sku, "couponProfitUpLimit"), maxSl = distance(sku, "couponLossUpLimit");
        tp = tp == null ? maxTp : tp;
        sl = sl == null ? maxSl : sl;
        if (tp.signum() <= 0 || sl.signum() <= 0 || tp.compareTo(maxTp) > 0 || sl.compareTo(maxSl) > 0) {
            throw new ApiError(500, "止盈须大于0且不超过" + maxTp.stripTrailingZeros().toPlainString()
                    + "，止损须大于0且不超过" + maxSl.stripTrailingZeros().toPlainString());
        }
        Map<String, Object> p = open(u, sku, direction(r), lots, tp, sl, "COUPON", BigDecimal.ZERO);
        u.point -= cost;
        return p;
    }

    static int pointsCost(JsonObject sku, int lots, BigDecimal advantage) {
        return dec(sku, "pointCouponRate").multiply(BigDecimal.valueOf(lots)).multiply(dec(sku, "prePay")).multiply(advantage)
                .multiply(BigDecimal.valueOf(1000)).intValue();
    }

    /**
     * Opens a position at the latest price. Cash orders (commission null) pay margin and commission from the balance
     * (801 when it is short); coupon-paid ones (commission 0) pay nothing and are not held overnight.
     */
    private Map<String, Object> open(User u, JsonObject sku, int dir, int lots, BigDecimal tp, BigDecimal sl, String type, BigDecimal commission)
            throws ApiError {
        Market.Series x = openMarket(sku.get("commodityId").getAsString());
        BigDecimal n = BigDecimal.valueOf(lots), price = x.latest(), sign = BigDecimal.valueOf(dir == 1 ? 1 : -1);
        boolean cash = commission == null;
        if (cash) {
            commission = dec(sku, "commission").multiply(n);
            BigDecimal cost = dec(sku, "prePay").multiply(n).add(commission);
            if (u.balance.compareTo(cost) < 0) throw new ApiError(801, "余额不足");
            st.credit(u, cost.negate());
        }
        long now = System.currentTimeMillis();
        Map<String, Object> p = map("holdPositionId", String.valueOf(st.nextFlowId()), "commodityId", x.code, "skuId", sku.get("skuId").getAsString(),
                "openDirector", dir, "num", lots, "holdPositionPrice", price,
                "tpPrice", price.add(sign.multiply(tp)), "slPrice", price.subtract(sign.multiply(sl)), "setTp", cash,
                "commissionAmount", commission, "lateFee", BigDecimal.ZERO, "openDate", now, "tradeType", type, "coupon", !cash,
                "overNight", cash, "followList", new ArrayList<>(), "followCount", 0, "pointBack", 0,
                "novice", cash && u.positions.isEmpty() && u.closedTrades.isEmpty(),
                "userId", u.id, "tradingDay", m.tradingDay(x, now / 60_000));
        u.positions.add(p);
        return p;
    }

    /** The reply of an order (PlaceOrderSuccessBean); cash orders earn points and experience. */
    private Map<String, Object> success(User u, JsonObject sku, Map<String, Object> p, boolean rewarded, boolean follow) {
        long before = u.experience;
        int points = 0, exper = 0, followPoints = 0;
        if (rewarded) {
            JsonObject level = st.level(u.experience);
            BigDecimal paid = dec(sku, "prePay").multiply(BigDecimal.valueOf((int) p.get("num"))).multiply(dec(sku, "discount"));
            points = paid.multiply(dec(sku, "tradeNum")).setScale(0, RoundingMode.HALF_UP).intValue();
            exper = paid.multiply(level.get("speed").getAsBigDecimal()).setScale(0, RoundingMode.HALF_UP).intValue();
            if (follow) followPoints = dec(sku, "followPointBack").multiply(dec(sku, "followActNum")).intValue();
            u.point += points + followPoints;
            st.addExperience(u, exper);
        }
        long next = Long.MAX_VALUE;
        for (Object o : st.seeded("levels")) {
            long e = ((JsonObject) o).get("experience").getAsLong();
            if (e > before && e < next) next = e;
        }
        return map("tradeId", p.get("holdPositionId"), "useCoupon", p.get("coupon"), "followTrade", follow, "preExper", (int) before,
                "addExper", exper, "nextLevelExper", (int) (next == Long.MAX_VALUE ? before : next), "addPoint", points, "followRetPoint", followPoints);
    }

    private Object modifyStops(Req r) throws ApiError {
        User u = r.user();
        Map<String, Object> p = position(u, r.need("tradeId"));
        if (!(Boolean) p.get("setTp")) throw new ApiError(500, "该订单不能修改止盈止损");
        openMarket((String) p.get("commodityId"));
        JsonObject sku = sku(st, (String) p.get("skuId"));
        BigDecimal open = dec(p.get("holdPositionPrice")), sign = BigDecimal.valueOf((int) p.get("openDirector") == 1 ? 1 : -1);
        BigDecimal tp = dec(r, "tpPrice"), sl = dec(r, "slPrice");
        if (tp != null) p.put("tpPrice", open.add(sign.multiply(cashStop(sku, tp, true))));
        if (sl != null) p.put("slPrice", open.subtract(sign.multiply(cashStop(sku, sl, false))));
        return null;
    }

    /**
     * Closes at the latest price: a cash position returns its margin plus the profit (a loss takes at most the
     * margin); a coupon-paid one pays out only a profit. The trade moves to the history and the app hears TRADE_FIN.
     */
    void close(User u, Map<String, Object> p, int closeType) throws ApiError {
        Market.Series x = closeType == CLOSE_MANUAL ? openMarket((String) p.get("commodityId")) : m.get((String) p.get("commodityId"));
        JsonObject sku = sku(st, (String) p.get("skuId"));
        int lots = (int) p.get("num");
        BigDecimal price = x.latest(), margin = dec(sku, "prePay").multiply(BigDecimal.valueOf(lots));
        BigDecimal pl = profit((int) p.get("openDirector"), dec(p.get("holdPositionPrice")), price, lots, dec(sku, "weight"));
        boolean coupon = (Boolean) p.get("coupon");
        pl = coupon ? pl.max(BigDecimal.ZERO) : pl.max(margin.negate());
        // The loss of a novice order (a user's first, paid in cash) is made good: its margin comes back whole.
        BigDecimal payout = coupon ? pl : margin.add((Boolean) p.get("novice") ? pl.max(BigDecimal.ZERO) : pl);
        u.positions.remove(p);
        if (payout.signum() != 0) st.credit(u, payout);
        u.closedTrades.add(0, map("tradeId", p.get("holdPositionId"), "commodityId", x.code, "commodityName", x.name, "skuId", p.get("skuId"),
                "openDirector", p.get("openDirector"), "num", lots, "prepay", dec(sku, "prePay"), "holdPrice", p.get("holdPositionPrice"),
                "closePrice", price, "hqDotnum", x.decimals, "tpPrice", p.get("tpPrice"), "slPrice", p.get("slPrice"), "closeGainAndLoss", pl,
                "commissionAmount", p.get("commissionAmount"), "lateFee", p.get("lateFee"), "openDate", p.get("openDate"),
                "closeDate", System.currentTimeMillis(), "closeType", closeType, "tradeType", p.get("tradeType"), "giftPoint", null,
                "userId", u.id));
        st.push(u, "TRADE_FIN", map("holdPositionId", p.get("holdPositionId"), "finishOrderType", "CANCEL"));
        if (p.containsKey("newUserCoupon")) ContentApi.newUserCouponClosed(st, u, u.closedTrades.get(0));
    }

    static BigDecimal profit(int dir, BigDecimal open, BigDecimal price, int lots, BigDecimal weight) {
        BigDecimal diff = dir == 1 ? price.subtract(open) : open.subtract(price);
        return diff.multiply(BigDecimal.valueOf(lots)).multiply(weight).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Points for a closed cash trade, granted once: a tenth of its margin, as reward for a profit or compensation for
     * a loss. The reply tells the win streak it ends and the share of all closed trades it beat.
     */
    private Object giftPoint(Req r) throws ApiError {
        User u = r.user();
        Map<String, Object> t = null;
        for (Map<String, Object> c : u.closedTrades) if (c.get("tradeId").equals(r.need("tradeId"))) t = c;
        if (t == null) throw new ApiError(500, "没有此订单");
        if ("COUPON".equals(t.get("tradeType"))) throw new ApiError(500, "券订单不送积分");
        if (t.get("giftPoint") != null) throw new ApiError(500, "该订单的积分已领取");
        BigDecimal pl = dec(t.get("closeGainAndLoss"));
        int point = Math.max(1, dec(t.get("prepay")).multiply(BigDecimal.valueOf((int) t.get("num"))).divide(BigDecimal.TEN, 0, RoundingMode.HALF_UP).intValue());
        t.put("giftPoint", point);
        u.point += point;
        int streak = 0, from = u.closedTrades.indexOf(t);
        for (int i = from; i < u.closedTrades.size() && dec(u.closedTrades.get(i).get("closeGainAndLoss")).signum() > 0; i++) streak++;
        int all = 0, beaten = 0;
        for (User x : st.users.values()) {
            for (Map<String, Object> c : x.closedTrades) {
                all++;
                if (dec(c.get("closeGainAndLoss")).compareTo(pl) < 0) beaten++;
            }
        }
        boolean gain = pl.signum() > 0;
        return map("point", point, "gainOrLoss", gain ? "GAIN" : "LOSS", "lossType", gain ? null : "TRADE",
                "fightingMsg", gain ? null : "亏损是交易的一部分，送您" + point + "积分再试一次",
                "defeatRate", (all == 0 ? 0 : beaten * 100 / all) + "%", "winStreak", streak);
    }

    // ---- pending orders ----

    private void checkHang(Market.Series x, BigDecimal price, BigDecimal range) throws ApiError {
        BigDecimal max = x.unit.multiply(BigDecimal.valueOf(HANG_RANGE_TICKS));
        if (price == null || price.signum() <= 0) throw new ApiError(500, "请输入挂单价格");
        if (range == null || range.signum() < 0 || range.compareTo(max) > 0) {
            throw new ApiError(500, "范围须在0至" + max.stripTrailingZeros().toPlainString() + "之间");
        }
    }

    /**
     * A pending order fills at the market once the price reaches its trigger price within the range. The balance must
     * cover it when it is placed (801) and again when it fills (else it fails).
     */
    private Object createHang(Req r) throws ApiError {
        User u = r.user();
        JsonObject sku = sku(st, r.need("skuId"));
        Market.Series x = openMarket(r.need("commodityId"));
        if (!sku.get("commodityId").getAsString().equals(x.code)) throw new ApiError(500, "该商品属于其他品种");
        BigDecimal price = dec(r, "hungPrice"), range = dec(r, "hungRange");
        checkHang(x, price, range);
        int lots = lots(r);
        BigDecimal n = BigDecimal.valueOf(lots);
        if (u.balance.compareTo(dec(sku, "prePay").add(dec(sku, "commission")).multiply(n)) < 0) throw new ApiError(801, "余额不足");
        long now = System.currentTimeMillis();
        u.hangOrders.add(map("hungId", String.valueOf(st.nextFlowId()), "commodityId", x.code, "commodityName", x.name, "skuId", sku.get("skuId").getAsString(),
                "openDirector", direction(r), "quantity", lots, "prepay", dec(sku, "prePay"), "hungPrice", price, "hungRange", range,
                "tpPrice", cashStop(sku, dec(r, "tpPrice"), true), "slPrice", cashStop(sku, dec(r, "slPrice"), false),
                "createTime", now, "expireTime", now + DAY_MS, "status", null, "remark", null, "side", x.latest().compareTo(price)));
        return null;
    }

    private Object updateHang(Req r) throws ApiError {
        User u = r.user();
        Map<String, Object> h = hang(u, r.need("hungId"));
        Market.Series x = m.find((String) h.get("commodityId"));
        JsonObject sku = sku(st, (String) h.get("skuId"));
        BigDecimal price = dec(r, "hungPrice"), range = dec(r, "hungRange");
        checkHang(x, price, range);
        h.put("tpPrice", cashStop(sku, dec(r, "tpPrice"), true));
        h.put("slPrice", cashStop(sku, dec(r, "slPrice"), false));
        h.put("hungPrice", price);
        h.put("hungRange", range);
        h.put("side", x.latest().compareTo(price));
        return null;
    }

    // ---- what each price move does ----

    void afterMove() {
        long now = System.currentTimeMillis();
        for (User u : new ArrayList<>(st.users.values())) {
            for (Map<String, Object> p : new ArrayList<>(u.positions)) {
                try {
                    watch(u, p, now);
                } catch (ApiError e) {
                    throw new IllegalStateException(e);
                }
            }
            for (Map<String, Object> h : u.hangOrders) if (h.get("status") == null) fill(u, h, now);
        }
    }

    private void watch(User u, Map<String, Object> p, long now) throws ApiError {
        Market.Series x = m.get((String) p.get("commodityId"));
        if (!x.inTradeTime()) {
            if (!(Boolean) p.get("overNight")) close(u, p, CLOSE_AUTO);
            return;
        }
        long day = m.tradingDay(x, now / 60_000);
        if (day != (long) p.get("tradingDay")) {
            // Held over into a new trading day: the overnight fee is one commission again.
            BigDecimal fee = dec(p.get("commissionAmount"));
            p.put("tradingDay", day);
            p.put("lateFee", dec(p.get("lateFee")).add(fee));
            st.credit(u, fee.negate());
        }
        BigDecimal price = x.latest();
        int up = (int) p.get("openDirector") == 1 ? 1 : -1;
        if (price.compareTo(dec(p.get("tpPrice"))) * up >= 0 || price.compareTo(dec(p.get("slPrice"))) * up <= 0) close(u, p, CLOSE_AUTO);
    }

    private void fill(User u, Map<String, Object> h, long now) {
        Market.Series x = m.get((String) h.get("commodityId"));
        if (now > (long) h.get("expireTime")) {
            h.put("status", "FAILED");
            h.put("remark", "未到价已过期");
            return;
        }
        if (!x.inTradeTime()) return;
        BigDecimal price = x.latest(), trigger = dec(h.get("hungPrice"));
        int side = price.compareTo(trigger);
        boolean reached = price.subtract(trigger).abs().compareTo(dec(h.get("hungRange"))) <= 0 || side != (int) h.get("side");
        h.put("side", side);
        if (!reached) return;
        try {
            Map<String, Object> p = open(u, sku(st, (String) h.get("skuId")), (int) h.get("openDirector"), (int) h.get("quantity"),
                    dec(h.get("tpPrice")), dec(h.get("slPrice")), "HUNG", null);
            h.put("status", "SUCCESS");
            h.put("tradeId", p.get("holdPositionId"));
        } catch (ApiError e) {
            h.put("status", "FAILED");
            h.put("remark", e.getMessage());
        }
    }
}
