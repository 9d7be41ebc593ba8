// Replaces the app backend's user area: SMS codes, sign-up, login by code or password, password
// reset, profile, sessions, online devices, the MQTT connection info, push tokens, reported events
// and file uploads.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import backend.BackendServer.ApiError;
import backend.BackendServer.Handler;
import backend.Store.User;

import static backend.BackendServer.map;

final class UserApi {
    private UserApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("user/auth/checkCode/send", r -> {
            String type = r.need("checkCodeType"), mobile = r.need("mobile");
            boolean known = st.byMobile(mobile) != null;
            switch (type) {
                case "LOGIN": // logging in by code (newSms) is also how new users sign up
                    break;
                case "REGISTER":
                    if (known) throw new ApiError(500, "该手机号已注册");
                    break;
                case "RESET_PASSWORD":
                case "WITHDRAW":
                    if (!known) throw new ApiError(424, "该手机号未注册");
                    break;
                default:
                    throw new ApiError(500, "未知验证码类型" + type);
            }
            st.sendCode(mobile, type);
            return "验证码已发送";
        });
        // An unknown mobile fails as a wrong password does (424 would tell the app the account exists).
        s.on("user/auth/login/pass", r -> {
            User u = st.byMobile(r.need("mobile"));
            if (u == null || u.password == null || !u.password.equals(r.need("password"))) throw new ApiError(500, "手机号或密码错误");
            return session(st, r, u);
        });
        s.on("user/auth/login/sms", r -> {
            User u = known(st, r.need("mobile"));
            st.useCode(u.mobile, "LOGIN", r.need("checkCode"));
            return session(st, r, u);
        });
        s.on("user/auth/login/newSms", r -> {
            String mobile = r.need("mobile");
            st.useCode(mobile, "LOGIN", r.need("checkCode"));
            User u = st.byMobile(mobile);
            return session(st, r, u != null ? u : st.register(mobile, null, r.p("inviteCode")));
        });
        // One-tap carrier login: the token the carrier gave the app stands for the number it vouches for.
        s.on("user/auth/login/geeTestOneLogin", r -> {
            r.need("processId");
            String mobile = st.carrierTokens.remove(r.need("token"));
            if (mobile == null) throw new ApiError(500, "一键登录失败，请换其他方式登录");
            User u = st.byMobile(mobile);
            return session(st, r, u != null ? u : st.register(mobile, null, null));
        });
        Handler signUp = r -> {
            String mobile = r.need("mobile"), password = password(r);
            if (st.byMobile(mobile) != null) throw new ApiError(424, "该手机号已注册");
            st.useCode(mobile, "REGISTER", r.need("checkCode"));
            return session(st, r, st.register(mobile, password, r.p("inviteCode")));
        };
        s.on("user/auth/register", signUp);
        s.on("user/auth/newRegister", signUp);
        s.on("user/auth/resetPass", r -> {
            User u = known(st, r.need("mobile"));
            String password = password(r);
            st.useCode(u.mobile, "RESET_PASSWORD", r.need("checkCode"));
            u.password = password;
            return "密码已修改";
        });
        s.on("user/auth/logout", r -> {
            if (r.token() != null) st.logout(r.token());
            st.device(r.device()).put("online", false);
            return null;
        });
        s.on("user/info", r -> info(r.user()));
        s.on("user/info/update", r -> {
            User u = r.user();
            String nick = r.p("nickname"), photo = r.p("profilePhoto");
            if (nick != null) {
                if (nick.trim().isEmpty() || nick.trim().length() > 16) throw new ApiError(500, "昵称须为1至16个字");
                u.nickname = nick.trim();
            }
            if (photo != null) u.profilePhoto = photo;
            return "已保存";
        });

        // Online devices: a heartbeat with a token that is not (or no longer) valid gets 440.
        s.on("onlineDevice/heartbeat", r -> {
            Map<String, Object> d = st.device(r.device());
            if (r.token() != null) d.put("userId", r.user().id);
            d.put("online", true);
            d.put("lastSeen", System.currentTimeMillis());
            return null;
        });
        s.on("onlineDevice/offline", r -> {
            st.device(r.device()).put("online", false);
            return null;
        });
        s.on("mqtt/connectInfo", r -> {
            User u = st.byToken(r.token());
            if (u == null || !st.mqttAllowed) throw new ApiError(402, "当前登录无推送连接");
            return map("host", Mqtt.HOST, "groupId", "GID_DNTZ", "topic", u.topic(), "userName", "u" + u.id, "password", u.mqttPassword);
        });
        s.on("app/general/updateXgToken", r -> {
            r.user().pushToken = r.need("xgToken");
            return true;
        });

        // Events the app reports (ActionManager); kept in order for tests and analysis.
        Handler event = r -> {
            User u = st.byToken(r.token());
            JsonObject dev = r.device();
            st.events.add(map("path", r.path, "key", r.p("key") != null ? r.p("key") : r.need("event"), "data", r.p("data"),
                    "value", r.p("value"), "userId", u == null ? null : u.id,
                    "deviceId", dev.has("deviceId") ? dev.get("deviceId").getAsString() : null, "time", System.currentTimeMillis()));
            return null;
        };
        s.on("activity/center/userEventKey", event);
        s.on("activity/center/dataSave", event);
        s.on("userEvent/record", event);

        // Uploads are kept in memory and served back at /files/<name> (as are the seeded pictures), whole or by a
        // "Range: bytes=from-[to]" part.
        s.on("common/upload", r -> {
            r.user();
            if (r.files.isEmpty()) throw new ApiError(500, "没有文件");
            String given = r.fileNames.values().iterator().next(), name = UUID.randomUUID().toString().replace("-", "")
                    + (given.contains(".") ? given.substring(given.lastIndexOf('.')) : "");
            st.uploads.put(name, r.files.values().iterator().next());
            return List.of(s.url() + "/files/" + name);
        });
        s.on("GET files/", r -> {
            String name = r.path.substring("files/".length());
            byte[] b = st.uploads.getOrDefault(name, st.pictures.get(name));
            if (b == null) return new MockResponse().setResponseCode(404);
            String range = r.raw.getHeader("Range");
            if (range == null || !range.matches("bytes=\\d+-\\d*")) return new MockResponse().setHeader("Accept-Ranges", "bytes").setBody(new Buffer().write(b));
            String[] part = range.substring("bytes=".length()).split("-", -1);
            int from = Integer.parseInt(part[0]), to = part[1].isEmpty() ? b.length - 1 : Math.min(Integer.parseInt(part[1]), b.length - 1);
            if (from > to) return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + b.length);
            return new MockResponse().setResponseCode(206).setHeader("Accept-Ranges", "bytes")
                    .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + b.length).setBody(new Buffer().write(b, from, to - from + 1));
        });
    }

    private static User known(Store st, String mobile) throws ApiError {
        User u = st.byMobile(mobile);
        if (u == null) throw new ApiError(424, "该手机号未注册");
        return u;
    }

    private static String password(BackendServer.Req r) throws ApiError {
        String p = r.need("password");
        if (p.length() < 6 || p.length() > 20) throw new ApiError(500, "密码须为6至20位");
        return p;
    }

    /** Logs the user in on the calling device; the TokenBean. */
    private static Map<String, Object> session(Store st, BackendServer.Req r, User u) {
        String token = st.login(u);
        Map<String, Object> d = st.device(r.device());
        d.put("userId", u.id);
        return map("token", token);
    }

    /** The UserBean of user/info. */
    static Map<String, Object> info(User u) {
        return map("userId", String.valueOf(u.id), "nickname", u.nickname, "mobile", u.mobile, "profilePhoto", u.profilePhoto,
                "createTime", u.createTime, "firstPay", u.firstPay, "hasRealName", u.hasRealName);
    }
}
