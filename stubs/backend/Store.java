// Replaces the app backend's database: the in-memory state of the backend stand-in (users, sessions,
// SMS codes, devices, balances, coupons, positions, recharge orders, uploads, reported events) and
// the seeded content read from seed.json beside this file.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.map;

public final class Store {
    /** SMS codes stay valid this long. */
    static final long CODE_TTL_MS = 5 * 60_000L;

    public final class User {
        public final long id;
        public final String mobile;
        public final long createTime = System.currentTimeMillis();
        public final String inviteCode;
        public final String mqttPassword = UUID.randomUUID().toString();
        public String password, nickname, profilePhoto, pushToken;
        public Long invitedBy;
        public boolean firstPay, hasRealName;
        public BigDecimal balance = BigDecimal.ZERO;
        public long experience;
        public int point;
        public final List<Map<String, Object>> coupons = new ArrayList<>();
        public final List<Map<String, Object>> positions = new ArrayList<>();
        /** Trade area: closed trades (TradeRecordBean, newest first) and pending orders (PendingOrderBean; status null while live). */
        public final List<Map<String, Object>> closedTrades = new ArrayList<>(), hangOrders = new ArrayList<>();
        /** Mine area: last task-centre sign-in (ms), highest level whose gift is claimed, claimed task rewards, follow settings (1 on). */
        public long signInTime;
        public int giftLevel = 1, followNum = 1, followPush = 1;
        public final java.util.Set<String> claimedTasks = new java.util.HashSet<>();

        User(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.inviteCode = Long.toString(id * 7919 + 100000, 36).toUpperCase();
            this.nickname = "用户" + mobile.substring(mobile.length() - 4);
        }

        /** The topic this user's MQTT messages go to (the app appends /allMessageTopic). */
        public String topic() {
            return "dntz/u" + id;
        }
    }

    public static final class Recharge {
        public final long flowId, userId, time = System.currentTimeMillis();
        public final BigDecimal amount;
        public final String payWayType;
        public boolean paid, credited;

        Recharge(long flowId, long userId, BigDecimal amount, String payWayType) {
            this.flowId = flowId;
            this.userId = userId;
            this.amount = amount;
            this.payWayType = payWayType;
        }
    }

    private final BackendServer server;
    final SecureRandom random = new SecureRandom();
    private long nextId = 10001;
    public JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** mobile -> [code, type, time sent] */
    private final Map<String, String[]> codes = new HashMap<>();
    /** One-tap tokens the carrier gateway issued -> the mobile each vouches for (set by tests). */
    public final Map<String, String> carrierTokens = new HashMap<>();
    /** deviceId -> {extra, online, lastSeen, userId} */
    public final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    public final List<Map<String, Object>> events = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** The pictures seed.json hands out, by file name (served at /files/ like uploads). */
    public final Map<String, byte[]> pictures = new HashMap<>();
    public final Map<Long, Recharge> recharges = new LinkedHashMap<>();
    /** Config values the app reads: app/general/config and the frontConfig keys (seeded, changeable by tests). */
    public final Map<String, Object> appConfig = new LinkedHashMap<>();
    public final Map<String, String> frontConfig = new LinkedHashMap<>();
    public boolean mqttAllowed = true;
    /** The url config /monitor/check hands out (warningPage, apiUrl, quotationUrl, wapUrl); empty: none. */
    public final Map<String, Object> urlConfig = new LinkedHashMap<>();
    /** The message centre: {id, userId, type, title, content, link, createTime, readed}, oldest first. */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** user id -> pending home alerts {type, data}, oldest first (/app/alert/home); benefits won from loss boxes. */
    private final Map<Long, List<Map<String, Object>>> alerts = new HashMap<>(), benefits = new HashMap<>();

    Store(BackendServer server) {
        this.server = server;
    }

    /**
     * Reads seed.json (class path resource backend/seed.json, else stubs/backend/seed.json); {server} becomes the url.
     * Each picture it hands out ({server}/files/NAME.png) is served as the plain placeholder picture.png beside it.
     */
    void load(String url) {
        try {
            String text = new String(file("seed.json"), StandardCharsets.UTF_8);
            byte[] picture = file("picture.png");
            Matcher m = Pattern.compile("\\{server}/files/([\\w.-]+\\.png)").matcher(text);
            while (m.find()) pictures.put(m.group(1), picture);
            seed = JsonParser.parseString(text.replace("{server}", url)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the backend seed data", e);
        }
        JsonObject defaults = seed.getAsJsonObject("skuDefaults");
        seed.getAsJsonArray("skus").forEach(k -> defaults.entrySet().forEach(d -> {
            if (!k.getAsJsonObject().has(d.getKey())) k.getAsJsonObject().add(d.getKey(), d.getValue());
        }));
        seed.getAsJsonObject("appConfig").entrySet().forEach(e -> appConfig.put(e.getKey(), e.getValue().getAsBoolean()));
        seed.getAsJsonObject("frontConfig").entrySet().forEach(e -> frontConfig.put(e.getKey(),
                e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
    }

    /** A file of the seed data: class path resource backend/NAME, else beside stubs/backend/seed.json. */
    private static byte[] file(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            return in != null ? in.readAllBytes()
                    : Files.readAllBytes(Paths.get(System.getProperty("dntz.seed", "stubs/backend/seed.json")).resolveSibling(name));
        }
    }

    /** A seeded list, top level or under "lists" (empty when absent). */
    public List<Object> seeded(String key) {
        JsonElement e = seed.has(key) ? seed.get(key) : seed.getAsJsonObject("lists").get(key);
        List<Object> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(list::add);
        return list;
    }

    // ---- users and sessions ----

    public User byMobile(String mobile) {
        return users.get(mobile);
    }

    public User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User byId(long id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    User register(String mobile, String password, String inviteCode) throws BackendServer.ApiError {
        if (users.containsKey(mobile)) throw new BackendServer.ApiError(500, "该手机号已注册");
        Long inviter = null;
        if (inviteCode != null && !inviteCode.trim().isEmpty()) {
            for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(inviteCode.trim())) inviter = u.id;
            if (inviter == null) throw new BackendServer.ApiError(500, "邀请码不存在");
        }
        User u = new User(nextId++, mobile);
        u.password = password;
        u.invitedBy = inviter;
        users.put(mobile, u);
        return u;
    }

    /** Starts a session and returns its token. */
    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    // ---- SMS codes ----

    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    String sendCode(String mobile, String type) throws BackendServer.ApiError {
        if (!isMobile(mobile)) throw new BackendServer.ApiError(500, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new String[]{code, type, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    String lastSmsCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    /** Checks and uses up the code last sent to this mobile for this purpose. */
    public void useCode(String mobile, String type, String code) throws BackendServer.ApiError {
        String[] c = codes.get(mobile);
        if (c == null || !c[1].equals(type) || !c[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(c[2]) > CODE_TTL_MS) {
            throw new BackendServer.ApiError(500, "验证码错误或已过期");
        }
        codes.remove(mobile);
    }

    // ---- money, experience, pushes ----

    /** Adds to (or, negative, takes from) the balance and tells the user's app by FUND_UPDATE. */
    public void credit(User u, BigDecimal amount) {
        u.balance = u.balance.add(amount);
        push(u, "FUND_UPDATE", map("balance", u.balance));
    }

    void markPaid(long flowId) {
        synchronized (this) {
            Recharge r = recharges.get(flowId);
            if (r == null) throw new IllegalArgumentException("no recharge order " + flowId);
            r.paid = true;
        }
    }

    /** The level reached with this much experience, from the seeded level table. */
    public JsonObject level(long experience) {
        JsonObject best = null;
        for (Object o : seeded("levels")) {
            JsonObject l = (JsonObject) o;
            if (experience >= l.get("experience").getAsLong()) best = l;
        }
        return best;
    }

    /** Adds experience; a higher level grants the coupons of each level reached and is announced by LEVEL_UP. */
    public void addExperience(User u, long amount) {
        int before = level(u.experience).get("level").getAsInt();
        u.experience += amount;
        JsonObject now = level(u.experience);
        int after = now.get("level").getAsInt();
        if (after > before) {
            List<String> names = new ArrayList<>();
            for (Object o : seeded("levels")) {
                JsonObject l = (JsonObject) o;
                int n = l.get("level").getAsInt();
                if (n <= before || n > after || !l.has("coupons")) continue;
                for (JsonElement e : l.getAsJsonArray("coupons")) names.add((String) giveCoupon(u, e, "ENABLE").get("couponName"));
            }
            push(u, "LEVEL_UP", map("oldLevel", before, "newLevel", after,
                    "newDiscount", now.get("advantage").getAsDouble(), "couponNameList", names));
            if (!names.isEmpty()) push(u, "COUPON_CHANGE", null);
        }
    }

    /** Gives the user a new coupon of this seeded form in this state (ENABLE: usable now). */
    public Map<String, Object> giveCoupon(User u, JsonElement form, String status) {
        Map<String, Object> c = BackendServer.GSON.fromJson(form, Map.class);
        c.put("couponId", nextFlowId());
        c.put("couponStatus", status);
        u.coupons.add(c);
        return c;
    }

    /** Publishes {type, data} to the user's MQTT topic. */
    public void push(User u, String type, Object data) {
        server.mqtt.publish(u.topic(), map("type", type, "data", data));
    }

    // ---- devices and events ----

    /** The record of the calling device, made on first sight. */
    Map<String, Object> device(JsonObject general) {
        String id = null;
        for (String k : new String[]{"deviceId", "imei", "oaid", "androidId"}) {
            if (id == null && general.has(k) && !general.get(k).getAsString().isEmpty()) id = general.get(k).getAsString();
        }
        if (id == null) id = "anonymous";
        return devices.computeIfAbsent(id, k -> map("deviceId", k, "extra", null, "online", false, "lastSeen", 0L, "userId", null));
    }

    /** Puts a message of this type (SYSTEM, ACTIVITY, TRADE) into the user's message centre; an activity's also pops up in the open app (ACT_MSG). */
    public Map<String, Object> message(User u, String type, String title, String content, String link) {
        Map<String, Object> m = map("id", (int) nextFlowId(), "userId", u.id, "type", type, "title", title, "content", content,
                "link", link, "createTime", System.currentTimeMillis(), "readed", false);
        messages.add(m);
        if ("ACTIVITY".equals(type)) push(u, "ACT_MSG", map("title", title, "content", content, "link", link));
        return m;
    }

    long nextFlowId() {
        return nextId++;
    }

    // ---- home alerts ----

    public List<Map<String, Object>> alerts(User u) {
        return alerts.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> benefits(User u) {
        return benefits.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /**
     * Queues a home alert (NEW_COUPON_GAIN, NEW_COUPON_LOSS, LOSS_BOX) and tells the open app by MQTT of the same type.
     * data is the app's PopTypeBean as a map: commodityId, commodityName, skuId, prepay, closeGainAndLoss and, for a
     * loss box, rewardList [{rewardType (REMOVE_FEE, POINT, FIRST_PROFIT, FIRST_LOSS), reward, days}].
     */
    public void alert(User u, String type, Object data) {
        alerts(u).add(map("type", type, "data", data));
        push(u, type, data);
    }
}
