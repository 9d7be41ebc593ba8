// Replaces the app backend's find area: rankings computed from the trades in the store (the day's profit
// ranking, the week's masters), the masters' open trades (follow feed, master page, home follow cards) and
// the gain square of profitable closed trades. Rules and rewards: "find" of find-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.Store.User;

import static backend.BackendServer.map;

final class FindApi {
    /** Days and weeks (from Monday) of the rankings are counted in the exchange's time. */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private FindApi() {
    }

    /** One user's results from the trades closed since a time. */
    static final class Result {
        final User user;
        BigDecimal gain = BigDecimal.ZERO, prepay = BigDecimal.ZERO;
        int trades, wins;

        Result(User user, long from) {
            this.user = user;
            for (Map<String, Object> t : user.closedTrades) {
                if (num(t.get("closeDate")) < from) continue;
                BigDecimal g = dec(t.get("closeGainAndLoss"));
                gain = gain.add(g);
                prepay = prepay.add(dec(t.get("prepay")).multiply(dec(t.get("num"))));
                trades++;
                if (g.signum() > 0) wins++;
            }
        }

        /** Gain per margin put up (prepay per lot x lots), in percent. */
        BigDecimal gainRate() {
            return prepay.signum() == 0 ? BigDecimal.ZERO : gain.multiply(BigDecimal.valueOf(100)).divide(prepay, 2, RoundingMode.HALF_UP);
        }

        BigDecimal winRate() {
            return trades == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(wins * 100L).divide(BigDecimal.valueOf(trades), 2, RoundingMode.HALF_UP);
        }
    }

    static void register(BackendServer s) {
        Store st = s.store;
        JsonObject rules = DiscoveryApi.seed(s).getAsJsonObject("find");
        int minTrades = rules.get("masterMinTrades").getAsInt();
        JsonArray dailyPoints = rules.getAsJsonArray("dailyPoints"), weeklyPoints = rules.getAsJsonArray("weeklyPoints");

        s.on("gain/top/list", r -> {
            long from = dayStart(0);
            List<Result> ranked = new ArrayList<>();
            for (User u : st.users.values()) {
                Result day = new Result(u, from);
                if (day.gain.signum() > 0) ranked.add(day);
            }
            ranked.sort(Comparator.comparing((Result x) -> x.gain).reversed());
            User me = st.byToken(r.token());
            List<Object> list = new ArrayList<>();
            String rank = "";
            for (int i = 0; i < Math.min(ranked.size(), dailyPoints.size()); i++) {
                User u = ranked.get(i).user;
                if (u == me) rank = String.valueOf(i + 1);
                list.add(map("nickname", u.nickname, "profilePhoto", u.profilePhoto, "level", level(st, u), "profitAmount", ranked.get(i).gain,
                        "point", dailyPoints.get(i).getAsInt(), "myself", u == me));
            }
            return map("profitList", list, "rank", rank, "nickname", me == null ? null : me.nickname, "profilePhoto", me == null ? null : me.profilePhoto,
                    "profitAmount", me == null ? null : new Result(me, from).gain, "endTime", dayStart(1));
        });
        s.on("cattle/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Result m : masters(st, minTrades)) list.add(master(st, m, list.size(), weeklyPoints));
            return r.page(list);
        });
        s.on("cattle/info", r -> {
            List<Result> masters = masters(st, minTrades);
            String id = r.need("cattleId");
            for (int i = 0; i < masters.size(); i++) {
                if (!String.valueOf(masters.get(i).user.id).equals(id)) continue;
                Map<String, Object> m = master(st, masters.get(i), i, weeklyPoints);
                List<Object> held = new ArrayList<>();
                for (Map<String, Object> p : masters.get(i).user.positions) held.add(followOrder(st, masters.get(i), p));
                m.put("holdTradeList", held);
                return m;
            }
            throw new ApiError(500, "该用户不是牛人");
        });
        s.on("follow/list", r -> {
            String sort = r.need("cattleSelectEnum"), commodityId = r.p("commodityId");
            Comparator<Map<String, Object>> order;
            switch (sort) {
                case "FLOAT_AMOUNT":
                    order = Comparator.comparing((Map<String, Object> o) -> floating(s, st, o)).reversed();
                    break;
                case "TIME":
                    order = Comparator.comparing((Map<String, Object> o) -> num(o.get("openDate"))).reversed();
                    break;
                case "WIN_STREAK":
                    order = Comparator.comparing((Map<String, Object> o) -> num(o.get("winStreak"))).reversed()
                            .thenComparing(Comparator.comparing((Map<String, Object> o) -> num(o.get("openDate"))).reversed());
                    break;
                default:
                    throw new ApiError(500, "未知排序" + sort);
            }
            List<Map<String, Object>> list = masterTrades(st, minTrades, commodityId);
            list.sort(order);
            return r.page(list);
        });
        s.on("follow/list/gain", r -> {
            List<Map<String, Object>> list = masterTrades(st, minTrades, null);
            list.sort(Comparator.comparing((Map<String, Object> o) -> floating(s, st, o)).reversed());
            return list.subList(0, Math.min(list.size(), rules.get("homeFollowOrders").getAsInt()));
        });
        s.on("gain/square/list", r -> {
            List<Result> masters = masters(st, minTrades);
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : st.users.values()) {
                boolean cattle = masters.stream().anyMatch(m -> m.user == u);
                for (Map<String, Object> t : u.closedTrades) {
                    if (dec(t.get("closeGainAndLoss")).signum() <= 0) continue;
                    list.add(map("userId", String.valueOf(u.id), "nickname", u.nickname, "profilePhoto", u.profilePhoto, "level", level(st, u),
                            "cattle", cattle, "commodityId", t.get("commodityId"), "commodityName", t.get("commodityName"), "skuId", t.get("skuId"),
                            "openDirector", t.get("openDirector"), "num", t.get("num"), "prepay", t.get("prepay"),
                            "closeGainAndLoss", t.get("closeGainAndLoss"), "openDate", t.get("openDate"), "closeDate", t.get("closeDate")));
                }
            }
            list.sort(Comparator.comparing((Map<String, Object> o) -> num(o.get("closeDate"))).reversed());
            return r.page(list);
        });
    }

    /** Masters: users with at least minTrades trades closed this week and a gain on them, best gain rate first. */
    static List<Result> masters(Store st, int minTrades) {
        List<Result> list = new ArrayList<>();
        for (User u : st.users.values()) {
            Result week = new Result(u, weekStart(0));
            if (week.trades >= minTrades && week.gain.signum() > 0) list.add(week);
        }
        list.sort(Comparator.comparing(Result::gainRate).reversed());
        return list;
    }

    /** The MasterBean of the master at this place of the week's ranking. */
    static Map<String, Object> master(Store st, Result m, int place, JsonArray weeklyPoints) {
        return map("userId", String.valueOf(m.user.id), "nickname", m.user.nickname, "profilePhoto", m.user.profilePhoto,
                "level", level(st, m.user), "weekGainRate", m.gainRate(), "weekWinRate", m.winRate(),
                "pointBack", place < weeklyPoints.size() ? weeklyPoints.get(place).getAsInt() : 0, "endTime", weekStart(1));
    }

    /**
     * The open trades of the masters who let others follow them (follow setting on), of one contract when
     * commodityId is given, as FollowOrderBeans.
     */
    static List<Map<String, Object>> masterTrades(Store st, int minTrades, String commodityId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Result m : masters(st, minTrades)) {
            if (m.user.followNum == 0) continue;
            for (Map<String, Object> p : m.user.positions) {
                if (commodityId == null || commodityId.equals(String.valueOf(p.get("commodityId")))) list.add(followOrder(st, m, p));
            }
        }
        return list;
    }

    /** A master's open position as a FollowOrderBean. */
    static Map<String, Object> followOrder(Store st, Result m, Map<String, Object> p) {
        User u = m.user;
        return map("tradeId", p.get("holdPositionId"), "userId", String.valueOf(u.id), "nickname", u.nickname, "profilePhoto", u.profilePhoto,
                "level", level(st, u), "weekGainRate", m.gainRate(), "weekWinRate", m.winRate(), "winStreak", winStreak(u),
                "commodityId", p.get("commodityId"), "skuId", p.get("skuId"), "openDirector", p.get("openDirector"), "num", p.get("num"),
                "openPrice", p.get("holdPositionPrice"), "tpPrice", p.get("tpPrice"), "slPrice", p.get("slPrice"), "openDate", p.get("openDate"),
                "followList", p.get("followList"), "followCount", p.get("followCount"), "pointBack", p.get("pointBack"));
    }

    /** Winning trades in a row, counted back from the last closed one. */
    static int winStreak(User u) {
        List<Map<String, Object>> closed = new ArrayList<>(u.closedTrades);
        closed.sort(Comparator.comparing((Map<String, Object> t) -> num(t.get("closeDate"))).reversed());
        int n = 0;
        while (n < closed.size() && dec(closed.get(n).get("closeGainAndLoss")).signum() > 0) n++;
        return n;
    }

    /** The open profit of a follow order at the contract's latest price: price move x lots x sku weight. */
    static BigDecimal floating(BackendServer s, Store st, Map<String, Object> o) {
        Market.Series c = s.market.get(String.valueOf(o.get("commodityId")));
        if (c == null || o.get("openPrice") == null) return BigDecimal.ZERO;
        BigDecimal diff = c.latest().subtract(dec(o.get("openPrice")));
        if (num(o.get("openDirector")) != 1) diff = diff.negate();
        BigDecimal weight = BigDecimal.ONE;
        for (Object k : st.seeded("skus")) {
            JsonObject sku = (JsonObject) k;
            if (sku.get("skuId").getAsString().equals(String.valueOf(o.get("skuId")))) weight = sku.get("weight").getAsBigDecimal();
        }
        return diff.multiply(BigDecimal.valueOf(num(o.get("num")))).multiply(weight);
    }

    static int level(Store st, User u) {
        return st.level(u.experience).get("level").getAsInt();
    }

    /** Start of today (+days) in the exchange's time, in ms. */
    static long dayStart(int days) {
        return LocalDate.now(ZONE).plusDays(days).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** Start of this week's Monday (+weeks) in the exchange's time, in ms. */
    static long weekStart(int weeks) {
        return LocalDate.now(ZONE).with(DayOfWeek.MONDAY).plusWeeks(weeks).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static BigDecimal dec(Object o) {
        if (o instanceof JsonElement) o = ((JsonElement) o).getAsString();
        return o == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o));
    }

    static long num(Object o) {
        return dec(o).longValue();
    }
}
