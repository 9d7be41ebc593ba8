// Replaces the app backend's general area: the health probes of the api, quotation and web hosts,
// app switches and front-end config keys, start-up device registration, version info, and the
// seeded content (banners, menus, notices, news, mall items, ... from seed.json "lists", "pages"
// and "objects", each keyed by its path).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;

final class ContentApi {
    private ContentApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("GET monitor/check", r -> null);
        s.on("GET mall/exchange-info", r -> {
            List<Object> list = new ArrayList<>();
            s.market.series.values().forEach(x -> list.add(map("code", x.code, "name", x.name, "inTradeTime", x.inTradeTime())));
            return list;
        });
        s.on("app/general/config", r -> st.appConfig);
        // keys: comma separated, taken as sent (one key ends with a space); unknown keys are left out.
        s.on("app/general/frontConfig", r -> {
            Map<String, String> values = new LinkedHashMap<>();
            for (String key : r.need("keys").split(",")) if (st.frontConfig.containsKey(key)) values.put(key, st.frontConfig.get(key));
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
