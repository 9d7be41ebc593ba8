// Replaces the app backend's the discovery area: news, financial data and calendar, hourly data, expert views.
package backend;

final class DiscoveryApi {
    private DiscoveryApi() {
    }

    static void register(BackendServer s) {
    }
}
