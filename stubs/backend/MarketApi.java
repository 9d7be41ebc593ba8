// Replaces the app backend's market-data area: contracts, SKUs, quotes, market status, time lines
// and K-lines of the commodities and of the HT market channels, all computed from Market's series,
// and the quote feed's websocket.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;

import static backend.BackendServer.map;

final class MarketApi {
    private MarketApi() {
    }

    static void register(BackendServer s) {
        Market m = s.market;
        s.on("GET webSocket/quotation", r -> new MockResponse().withWebSocketUpgrade(m.feed()));
        s.on("commodity/new/info", r -> s.store.seeded("contracts"));
        s.on("sku/skuInfo", r -> s.store.seeded("skus"));
        s.on("market/quotation", r -> all(m, null, Market.Series::quote));
        s.on("commodity/quotation/list", r -> all(m, null, Market.Series::commodityQuote));
        s.on("commodity/quotation", r -> m.find(r.need("commodityId")).commodityQuote());
        s.on("market/status", r -> {
            String id = r.p("commodityId");
            if (id != null && !id.isEmpty()) return List.of(status(m.find(id)));
            return all(m, null, MarketApi::status);
        });
        s.on("market/tLine", r -> m.find(r.need("commodityId")).tLine());
        s.on("market/kLine", r -> m.find(r.need("commodityId")).kLine(r.need("type")));
        // The commodities of the points rise/fall guess game: the contracts seeded with pointGuess.
        s.on("userPointGuess/guess/quotation", r -> {
            List<Object> list = new ArrayList<>();
            for (Market.Series x : m.series.values()) {
                if (x.channel == null && x.info.has("pointGuess") && x.info.get("pointGuess").getAsBoolean()) list.add(map("id", Long.parseLong(x.code)));
            }
            return list;
        });
        s.on("ht/market/channel", r -> {
            List<Object> list = new ArrayList<>();
            s.store.seeded("htChannels").forEach(c -> list.add(map("channelCode", ((com.google.gson.JsonObject) c).get("channelCode"),
                    "channelName", ((com.google.gson.JsonObject) c).get("channelName"))));
            return list;
        });
        s.on("ht/market/quotation/list", r -> all(m, r.need("channel"), Market.Series::quote));
        s.on("ht/market/quotation", r -> m.find(r.need("code")).quote());
        s.on("ht/market/tLine", r -> m.find(r.need("code")).tLine());
        s.on("ht/market/kLine", r -> m.find(r.need("code")).kLine(r.need("htkLineType")));
    }

    static Object status(Market.Series x) {
        return map("commodityId", x.code, "inTradeTime", x.inTradeTime());
    }

    /** The value of every series of a channel (null: the commodities). */
    static List<Object> all(Market m, String channel, Function<Market.Series, Object> f) {
        List<Object> list = new ArrayList<>();
        for (Market.Series x : m.series.values()) if (channel == null ? x.channel == null : channel.equals(x.channel)) list.add(f.apply(x));
        return list;
    }
}
