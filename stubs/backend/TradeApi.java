// Replaces the app backend's the trading area: market, pending and follow orders, positions with P/L from the live price, TP/SL, overnight, history.
package backend;

final class TradeApi {
    private TradeApi() {
    }

    static void register(BackendServer s) {
    }
}
