// Replaces the app's quotation server: every seeded contract (commodity and HT market) has a minute
// price series that moves by a seeded random walk during its trading hours; quotes, time lines,
// K-lines and market status are computed from it, and each move is pushed to the websocket clients
// of /webSocket/quotation as a JSON array of quotes (the fields cn.calmebex.quotation.QuotationManager
// reads into PriceBean).
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static backend.BackendServer.map;

public final class Market {
    public final class Series {
        public final String code, name, channel;
        public final JsonObject info;
        final BigDecimal unit;
        final int decimals, sessionStart, sessionLength;
        final String days;
        final double base, vol;
        /** Minute bars from epoch minute m0: close, high, low in price units; open = previous close. */
        int[] c = new int[0], h = c, l = c;
        boolean[] open = new boolean[0];
        int n;
        long m0;
        double px;
        Boolean forced;

        Series(JsonObject o, String channel) {
            info = o;
            this.channel = channel;
            code = o.get(o.has("commodityId") ? "commodityId" : "code").getAsString();
            name = o.get("name").getAsString();
            unit = o.get("minPriceUnit").getAsBigDecimal();
            decimals = o.get("quoteDecimalPlace").getAsInt();
            String[] s = o.get("session").getAsString().split("-");
            sessionStart = minutes(s[0]);
            sessionLength = (minutes(s[1]) - sessionStart + 1439) % 1440 + 1;
            days = o.get("days").getAsString();
            base = o.get("price").getAsDouble() / unit.doubleValue();
            vol = o.get("volatility").getAsDouble();
            px = base;
        }

        /** One random step of the given share of a minute; a session's first minute opens with a gap. */
        void step(double share, boolean gap) {
            px += random.nextGaussian() * base * vol * Math.sqrt(share) * (gap ? 5 : 1) + (base - px) * 0.002 * share;
            px = Math.max(px, 1);
        }

        void append(long m) {
            if (n == c.length) {
                int cap = Math.max(1024, n * 2);
                c = Arrays.copyOf(c, cap);
                h = Arrays.copyOf(h, cap);
                l = Arrays.copyOf(l, cap);
                open = Arrays.copyOf(open, cap);
            }
            if (n == 0) m0 = m;
            int p = (int) Math.round(px);
            c[n] = h[n] = l[n] = p;
            open[n++] = inSession(this, m);
        }

        void mark() {
            int p = (int) Math.round(px), i = n - 1;
            c[i] = p;
            h[i] = Math.max(h[i], p);
            l[i] = Math.min(l[i], p);
        }

        BigDecimal price(int ticks) {
            return unit.multiply(BigDecimal.valueOf(ticks)).setScale(decimals, RoundingMode.HALF_UP);
        }

        /** Index of the first minute of the current (or last) trading day. */
        int dayStart() {
            return (int) Math.max(0, Math.min(n - 1, tradingDay(this, m0 + n - 1) - m0));
        }

        public boolean inTradeTime() {
            return forced != null ? forced : inSession(this, System.currentTimeMillis() / 60_000);
        }

        public BigDecimal latest() {
            return price(c[n - 1]);
        }

        /** The quote as PriceBean / HtContractPriceBean read it. */
        public Map<String, Object> quote() {
            int s = dayStart(), hi = Integer.MIN_VALUE, lo = Integer.MAX_VALUE;
            for (int i = s; i < n; i++) {
                hi = Math.max(hi, h[i]);
                lo = Math.min(lo, l[i]);
            }
            return map("contractCode", code, "contractName", name, "priceDecimalPlace", decimals,
                    "now", System.currentTimeMillis(), "latestPrice", latest(), "openPrice", price(c[s]),
                    "highestPrice", price(hi), "lowestPrice", price(lo), "preClosePrice", price(c[Math.max(0, s - 1)]));
        }

        /** The quote with commodityId, name and the day's amplitude (CommodityPriceBean). */
        public Map<String, Object> commodityQuote() {
            Map<String, Object> q = quote();
            BigDecimal pre = (BigDecimal) q.get("preClosePrice"), range = ((BigDecimal) q.get("highestPrice")).subtract((BigDecimal) q.get("lowestPrice"));
            q.put("commodityId", code);
            q.put("name", name);
            q.put("amplitude", pre.signum() == 0 ? BigDecimal.ZERO : range.multiply(BigDecimal.valueOf(100)).divide(pre, 2, RoundingMode.HALF_UP));
            return q;
        }

        /** The current trading day's minute points (TLineBean). */
        public List<Map<String, Object>> tLine() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = dayStart(); i < n; i++) if (open[i]) list.add(map("time", (m0 + i) * 60_000, "price", price(c[i])));
            return list;
        }

        /** Bars of a period (a LineType name), the last 300 (KLineBean: t, o, h, l, c). */
        public List<Map<String, Object>> kLine(String type) throws BackendServer.ApiError {
            Integer period = PERIODS.get(type);
            if (period == null) throw new BackendServer.ApiError(500, "未知K线类型" + type);
            int offset = zone.getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
            List<Map<String, Object>> bars = new ArrayList<>();
            long key = Long.MIN_VALUE;
            int[] bar = null;
            for (int i = 0; i < n; i++) {
                if (!open[i]) continue;
                long m = m0 + i, k = period == 0 ? tradingDay(this, m) : Math.floorDiv(m + offset, period) * period - offset;
                if (k != key) {
                    if (bar != null) bars.add(bar(key, bar));
                    key = k;
                    bar = new int[]{c[Math.max(0, i - 1)], h[i], l[i], c[i]};
                }
                bar[1] = Math.max(bar[1], h[i]);
                bar[2] = Math.min(bar[2], l[i]);
                bar[3] = c[i];
            }
            if (bar != null) bars.add(bar(key, bar));
            return bars.subList(Math.max(0, bars.size() - 300), bars.size());
        }

        private Map<String, Object> bar(long minute, int[] b) {
            return map("t", minute * 60_000, "o", price(b[0]), "h", price(b[1]), "l", price(b[2]), "c", price(b[3]));
        }
    }

    /** Minutes per bar of each LineType name; 0 = one bar a trading day. */
    static final Map<String, Integer> PERIODS = new LinkedHashMap<>();

    static {
        String[] t = {"T_LINE", "MIN1", "MIN5", "MIN15", "MIN30", "MIN60", "HOUR1", "HOUR4", "DAY1"};
        int[] p = {1, 1, 5, 15, 30, 60, 60, 240, 0};
        for (int i = 0; i < t.length; i++) PERIODS.put(t[i], p[i]);
    }

    private final Store store;
    final Random random;
    final ZoneId zone;
    public final Map<String, Series> series = new LinkedHashMap<>();
    private final Set<WebSocket> clients = new CopyOnWriteArraySet<>();
    /** Rules run after every price move (e.g. take-profit / stop-loss, pending orders), under the store lock. */
    public final List<Runnable> onTick = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService timer;
    volatile boolean ticking = true;

    Market(Store store) {
        this.store = store;
        this.random = new Random(0);
        this.zone = ZoneId.of("Asia/Shanghai");
    }

    void start() {
        JsonObject seed = store.seed;
        random.setSeed(seed.get("randomSeed").getAsLong());
        long now = System.currentTimeMillis() / 60_000, from = now - seed.get("historyDays").getAsLong() * 1440;
        store.seeded("contracts").forEach(o -> series.put(((JsonObject) o).get("commodityId").getAsString(), new Series((JsonObject) o, null)));
        for (Object ch : store.seeded("htChannels")) {
            JsonObject channel = (JsonObject) ch;
            channel.getAsJsonArray("contracts").forEach(o -> series.put(((JsonObject) o).get("code").getAsString(),
                    new Series((JsonObject) o, channel.get("channelCode").getAsString())));
        }
        for (Series s : series.values()) {
            for (long m = from; m <= now; m++) {
                s.append(m);
                if (!s.open[s.n - 1]) continue;
                for (int k = 0; k < 4; k++) {
                    s.step(0.25, k == 0 && !s.open[Math.max(0, s.n - 2)]);
                    s.mark();
                }
            }
        }
        long every = seed.get("tickMillis").getAsLong();
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-quotes");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(() -> {
            try {
                if (ticking) tick(every / 60_000.0);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, every, every, TimeUnit.MILLISECONDS);
    }

    void stop() {
        if (timer != null) timer.shutdownNow();
        clients.forEach(ws -> ws.close(1001, null));
    }

    /** Brings every series up to the current minute and moves the open ones by one step. */
    public void tick(double share) {
        synchronized (store) {
            long now = System.currentTimeMillis() / 60_000;
            for (Series s : series.values()) {
                boolean wasOpen = s.open[s.n - 1];
                while (s.m0 + s.n - 1 < now) s.append(s.m0 + s.n);
                if (!s.inTradeTime()) continue;
                s.open[s.n - 1] = true;
                s.step(share, !wasOpen && s.open[s.n - 1]);
                s.mark();
            }
            afterMove();
        }
    }

    void setPrice(String code, BigDecimal price) {
        synchronized (store) {
            Series s = get(code);
            s.px = price.divide(s.unit, 0, RoundingMode.HALF_UP).doubleValue();
            s.mark();
            afterMove();
        }
    }

    void setOpen(String code, Boolean open) {
        for (Series s : series.values()) if (code == null || s.code.equals(code)) s.forced = open;
    }

    private void afterMove() {
        onTick.forEach(Runnable::run);
        List<Object> quotes = new ArrayList<>();
        for (Series s : series.values()) quotes.add(s.quote());
        broadcast(quotes);
    }

    /** Sends a JSON value to every quote feed client (quotes, or trades with a nickname). */
    public void broadcast(Object message) {
        String text = BackendServer.GSON.toJson(message);
        clients.forEach(ws -> ws.send(text));
    }

    /** Closes every feed connection, as a restarting quote server does; clients have to reconnect. */
    public void dropClients() {
        clients.forEach(ws -> ws.close(1001, "restart"));
    }

    public Series get(String code) {
        Series s = code == null ? null : series.get(code);
        if (s == null) throw new IllegalArgumentException("unknown contract " + code);
        return s;
    }

    /** The series of a request's code, or a 500 error naming it. */
    Series find(String code) throws BackendServer.ApiError {
        Series s = code == null ? null : series.get(code);
        if (s == null) throw new BackendServer.ApiError(500, "没有此合约" + code);
        return s;
    }

    /** The feed's websocket side: a client gets all quotes on open, then every move. */
    WebSocketListener feed() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                clients.add(ws);
                List<Object> quotes = new ArrayList<>();
                synchronized (store) {
                    for (Series s : series.values()) quotes.add(s.quote());
                }
                ws.send(BackendServer.GSON.toJson(quotes));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                clients.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                clients.remove(ws);
            }
        };
    }

    // ---- trading hours ----

    static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private ZonedDateTime at(long minute) {
        return Instant.ofEpochSecond(minute * 60).atZone(zone);
    }

    /** True when this epoch minute lies in one of the contract's sessions (a session may end after midnight). */
    boolean inSession(Series s, long minute) {
        ZonedDateTime t = at(minute);
        int mod = t.getHour() * 60 + t.getMinute(), since = (mod - s.sessionStart + 1440) % 1440;
        LocalDate day = t.toLocalDate().minusDays(mod < s.sessionStart ? 1 : 0);
        return since < s.sessionLength && s.days.indexOf('0' + day.getDayOfWeek().getValue()) >= 0;
    }

    /** Epoch minute of the start of the latest session begun at or before this minute. */
    long tradingDay(Series s, long minute) {
        ZonedDateTime t = at(minute);
        LocalDate day = t.toLocalDate().minusDays(t.getHour() * 60 + t.getMinute() < s.sessionStart ? 1 : 0);
        for (int i = 0; i < 7 && s.days.indexOf('0' + day.getDayOfWeek().getValue()) < 0; i++) day = day.minusDays(1);
        return day.atStartOfDay(zone).plusMinutes(s.sessionStart).toEpochSecond() / 60;
    }
}
