// Replaces the app's own backend (the api, quotation and web hosts of NetConstants), which cannot be
// reached here: a small working server on 127.0.0.1 built on OkHttp's MockWebServer. One dispatcher
// routes each path to a handler (grouped by area in *Api classes); replies use the envelope the app
// parses (code, msg, data); the state lives in Store, the prices in Market, pushes go out by Mqtt.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer extends Dispatcher {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    static {
        QUIET.setLevel(Level.WARNING);
    }

    /** A failed request: its result code (e.g. 424, 440, 402, 801) and message. */
    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Answers one path: returns the envelope's data, or a MockResponse sent as it is. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Store store;
    public final Market market;
    public final Mqtt mqtt;
    private final String url;

    private BackendServer(int port) throws IOException {
        web.setDispatcher(this);
        web.start(InetAddress.getByName("127.0.0.1"), port);
        url = "http://127.0.0.1:" + web.getPort();
        store = new Store(this);
        store.load(url);
        mqtt = new Mqtt();
        market = new Market(store);
        UserApi.register(this);
        ContentApi.register(this);
        MarketApi.register(this);
        AccountApi.register(this);
        TradeApi.register(this);
        FundsApi.register(this);
        FindApi.register(this);
        DiscoveryApi.register(this);
        MineApi.register(this);
        market.start();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Start command: serves until killed, on the port given (default: a free one). */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + s.url() + " (run the app with -D" + "dntz.server=" + s.url() + ")");
        Thread.currentThread().join();
    }

    public String url() {
        return url;
    }

    /** Points an app started afterwards in this JVM at this server (App reads "dntz.server"). */
    public BackendServer useForApp() {
        System.setProperty("dntz.server", url);
        return this;
    }

    public void shutdown() {
        market.stop();
        mqtt.close();
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
    }

    // ---- test-side API ----

    /** The last SMS code sent to this mobile (no SMS gateway exists), or null. */
    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    /** The payment provider's confirmation: only this marks a recharge order paid. */
    public void markRechargePaid(long flowId) {
        store.markPaid(flowId);
    }

    /** Moves a contract's price to this value now (pushed to the quote feed). */
    public void setPrice(String code, BigDecimal price) {
        market.setPrice(code, price);
    }

    /** Stops or resumes the random walk of the prices (setPrice still works). */
    public void setTicking(boolean on) {
        market.ticking = on;
    }

    /** Forces a contract (null: all) open or closed; null goes back to its trading hours. */
    public void setMarketOpen(String code, Boolean open) {
        market.setOpen(code, open);
    }

    public Store.User user(String mobile) {
        return store.byMobile(mobile);
    }

    /** A session for this mobile (registered first when unknown), as a login would give: its token. */
    public String signIn(String mobile) {
        try {
            Store.User u = store.byMobile(mobile);
            return store.login(u != null ? u : store.register(mobile, null, null));
        } catch (ApiError e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- dispatcher ----

    /** Adds a POST path (leading slash optional); "GET path" for a GET. */
    public void on(String path, Handler h) {
        routes.put(path.startsWith("GET ") ? path : path.replaceFirst("^/", ""), h);
    }

    @Override
    public MockResponse dispatch(RecordedRequest rr) {
        try {
            // MockWebServer keeps every request for takeRequest; nothing here reads them back.
            while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) ;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = rr.getRequestUrl().encodedPath().replaceFirst("^/", "");
        // A GET path matches exactly or by its first segment ("GET files/").
        Handler h = !"GET".equals(rr.getMethod()) ? routes.get(path)
                : routes.getOrDefault("GET " + path, routes.get("GET " + path.replaceFirst("/.*", "/")));
        if (h == null) return json(404, envelope(404, "没有此接口：" + path, null));
        try {
            // The reply is written under the lock too: its data may be (part of) the store's lists.
            synchronized (store) {
                Object data = h.handle(new Req(this, path, rr));
                return data instanceof MockResponse ? (MockResponse) data : json(200, envelope(200, "success", data));
            }
        } catch (ApiError e) {
            return json(200, envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, envelope(500, String.valueOf(e), null));
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(GSON.toJson(body));
    }

    /** An ordered map from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One request: its form fields (url-encoded or multipart), uploaded files and caller. */
    public static final class Req {
        public final BackendServer server;
        public final String path;
        public final RecordedRequest raw;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        Req(BackendServer server, String path, RecordedRequest raw) {
            this.server = server;
            this.path = path;
            this.raw = raw;
            String type = String.valueOf(raw.getHeader("Content-Type"));
            byte[] body = raw.getBody().readByteArray();
            if (type.startsWith("multipart/")) {
                multipart(body, "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
            String q = raw.getRequestUrl().encodedQuery();
            if (q != null) parseQuery(q);
        }

        private void parseQuery(String s) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                form.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] body, String boundary) {
            // ISO-8859-1 maps each byte to one char, so string positions are byte positions.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                byte[] data = part.substring(sep + 4, Math.max(sep + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) {
                    files.put(name, data);
                    fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    form.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
        }

        public String p(String key) {
            return form.get(key);
        }

        /** A field that must be present and not blank. */
        public String need(String key) throws ApiError {
            String v = form.get(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(500, "缺少" + key);
            return v.trim();
        }

        public long num(String key, long def) {
            try {
                return Long.parseLong(form.get(key));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The session token of the Authorization header, with or without "Bearer ". */
        public String token() {
            String a = raw.getHeader("Authorization");
            return a == null || a.trim().isEmpty() ? null : a.replaceFirst("^Bearer\\s+", "").trim();
        }

        /** The signed-in user; 440 when the token is missing or no longer valid. */
        public Store.User user() throws ApiError {
            Store.User u = server.store.byToken(token());
            if (u == null) throw new ApiError(440, "请重新登录");
            return u;
        }

        /** The device fingerprint of the GeneralParam header (empty when absent). */
        public JsonObject device() {
            try {
                return JsonParser.parseString(raw.getHeader("GeneralParam")).getAsJsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** One page of a list (pageNo from 1, pageSize) as the app's PageResultBean. */
        public Map<String, Object> page(List<?> all) {
            int size = (int) Math.max(1, num("pageSize", 10)), from = (int) Math.max(0, (num("pageNo", 1) - 1) * size);
            List<?> list = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
            return map("list", list, "haveNext", from + size < all.size());
        }
    }
}
