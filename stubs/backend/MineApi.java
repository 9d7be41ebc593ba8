// Replaces the app backend's the mine area: profile functions, sign-in, tasks, messages with unread counts, invite.
package backend;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.Store.User;

import static backend.BackendServer.map;

final class MineApi {
    private static final ZoneId SHANGHAI = ZoneId.of("Asia/Shanghai");
    /** The message centre's types: type, name. */
    private static final String[][] MESSAGE_TYPES = {{"SYSTEM", "系统消息"}, {"ACTIVITY", "活动消息"}, {"TRADE", "交易消息"}};

    private MineApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("coupon/amount", r -> (int) r.user().coupons.stream().filter(c -> "ENABLE".equals(String.valueOf(c.get("couponStatus")))).count());
        // Signing in happens in the task centre (web); the app only asks whether it was done today.
        s.on("app/signin/checkSignToday", r -> signedToday(r.user()));
        // The task centre's tasks: finish = done and its reward not yet claimed.
        s.on("activity/center/appIndex", r -> {
            User u = r.user();
            String signKey = "SIGN_IN_" + day(System.currentTimeMillis());
            List<Object> tasks = new ArrayList<>();
            tasks.add(map("key", signKey, "name", "每日签到", "finish", signedToday(u) && !u.claimedTasks.contains(signKey)));
            tasks.add(map("key", "REAL_NAME", "name", "实名认证", "finish", u.hasRealName && !u.claimedTasks.contains("REAL_NAME")));
            tasks.add(map("key", "FIRST_PAY", "name", "首次充值", "finish", u.firstPay && !u.claimedTasks.contains("FIRST_PAY")));
            return tasks;
        });
        // A level reached above the last one whose gift was claimed has a gift waiting.
        s.on("exper/getLevelGiftStatus", r -> {
            User u = r.user();
            return st.level(u.experience).get("level").getAsInt() > u.giftLevel;
        });
        s.on("user/info/getMyInviteStatus", r -> map("invited", r.user().invitedBy != null));

        // Message centre.
        // Without a session there is nothing unread (the home page asks before any login).
        s.on("message/newUnread", r -> {
            User u = st.byToken(r.token());
            return u != null && st.messages.stream().anyMatch(m -> mine(m, u) && !(Boolean) m.get("readed"));
        });
        s.on("message/newUnread/num", r -> {
            User u = r.user();
            List<Object> types = new ArrayList<>();
            for (String[] t : MESSAGE_TYPES) {
                long unread = st.messages.stream().filter(m -> mine(m, u) && t[0].equals(m.get("type")) && !(Boolean) m.get("readed")).count();
                types.add(map("type", t[0], "name", t[1], "icon", null, "unreadNum", (int) unread));
            }
            return types;
        });
        s.on("message/newList", r -> {
            User u = r.user();
            String type = r.p("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : st.messages) {
                if (mine(m, u) && (type == null || type.isEmpty() || type.equals(m.get("type")))) list.add(0, view(m));
            }
            return r.page(list);
        });
        s.on("message/read", r -> {
            User u = r.user();
            long id = r.num("msgId", -1);
            Map<String, Object> msg = st.messages.stream().filter(m -> mine(m, u) && ((Integer) m.get("id")) == id).findFirst()
                    .orElseThrow(() -> new ApiError(500, "没有此消息"));
            msg.put("readed", true);
            return (int) st.messages.stream().filter(m -> mine(m, u) && !(Boolean) m.get("readed")).count();
        });
        s.on("message/clearUnread", r -> {
            User u = r.user();
            int cleared = 0;
            for (Map<String, Object> m : st.messages) {
                if (mine(m, u) && !(Boolean) m.get("readed")) {
                    m.put("readed", true);
                    cleared++;
                }
            }
            return cleared;
        });

        // Follow-order settings: others may follow the user's orders (followNum), follow pushes (followPush).
        s.on("cattle/follow/status/followPush", r -> map("followNum", r.user().followNum, "followPush", r.user().followPush));
        s.on("cattle/follow", r -> {
            r.user().followNum = flag(r, "followNum");
            return null;
        });
        s.on("cattle/followPush", r -> {
            r.user().followPush = flag(r, "followNum");
            return null;
        });
    }

    private static String day(long time) {
        return Instant.ofEpochMilli(time).atZone(SHANGHAI).toLocalDate().toString();
    }

    private static boolean signedToday(User u) {
        return u.signInTime > 0 && day(u.signInTime).equals(day(System.currentTimeMillis()));
    }

    private static boolean mine(Map<String, Object> m, User u) {
        return ((Long) m.get("userId")) == u.id;
    }

    /** A message as MessageDetailInfo. */
    private static Map<String, Object> view(Map<String, Object> m) {
        return map("id", m.get("id"), "title", m.get("title"), "content", m.get("content"), "link", m.get("link"),
                "createTime", m.get("createTime"), "readed", m.get("readed"));
    }

    private static int flag(BackendServer.Req r, String key) throws ApiError {
        String v = r.need(key);
        if (!v.equals("0") && !v.equals("1")) throw new ApiError(500, key + "须为0或1");
        return Integer.parseInt(v);
    }
}
