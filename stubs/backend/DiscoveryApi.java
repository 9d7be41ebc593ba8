// Replaces the app backend's discovery area: news by type, economic data and their details, hourly data,
// the financial calendar (data releases and events of a day, release details) and expert views, all from
// find-seed.json beside this file.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;

final class DiscoveryApi {
    private DiscoveryApi() {
    }

    static void register(BackendServer s) {
        JsonObject seed = seed(s);
        // Paged lists, filtered by the request fields their items carry (news by "type").
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            s.on(e.getKey(), r -> r.page(ContentApi.filter(e.getValue(), r)));
        }
        s.on("app/news/finDataList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("finData")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("detail");
                list.add(item);
            }
            return list;
        });
        s.on("app/news/finDataDetail", r -> {
            for (JsonElement e : seed.getAsJsonArray("finData")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.need("id"))) return e.getAsJsonObject().get("detail");
            }
            throw new ApiError(500, "没有此数据");
        });
        // The calendar's items repeat each week on their weekday; a release later than today has no actual value yet.
        JsonObject calendar = seed.getAsJsonObject("calendar");
        s.on("app/rili/list", r -> {
            LocalDate day;
            try {
                day = LocalDate.parse(r.need("date"), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (DateTimeParseException e) {
                throw new ApiError(500, "日期格式应为yyyyMMdd");
            }
            String type = r.need("type");
            if (!type.equals("1") && !type.equals("2")) throw new ApiError(500, "未知类型" + type);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : calendar.getAsJsonArray(type.equals("1") ? "data" : "events")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (item.remove("weekday").getAsInt() != day.getDayOfWeek().getValue()) continue;
                if (item.has("actual") && day.isAfter(LocalDate.now(FindApi.ZONE))) item.addProperty("actual", "");
                list.add(item);
            }
            return list;
        });
        s.on("app/rili/info", r -> {
            String id = r.need("id");
            for (JsonElement e : calendar.getAsJsonArray("data")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("id").getAsString().equals(id)) continue;
                JsonObject info = calendar.getAsJsonObject("info").getAsJsonObject(id).deepCopy();
                info.add("title", item.get("title"));
                info.add("publictime", item.get("time_show"));
                return info;
            }
            throw new ApiError(500, "没有此数据");
        });
    }

    /** Reads find-seed.json (class path resource backend/find-seed.json, else beside seed.json); {server} becomes the url. */
    static JsonObject seed(BackendServer s) {
        try (InputStream in = DiscoveryApi.class.getResourceAsStream("find-seed.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get(System.getProperty("dntz.seed", "stubs/backend/seed.json")).resolveSibling("find-seed.json"));
            return JsonParser.parseString(text.replace("{server}", s.url())).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the find seed data", e);
        }
    }
}
