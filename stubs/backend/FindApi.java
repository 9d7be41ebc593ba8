// Replaces the app backend's the find area: masters, rankings computed from trades, gain square, follow feed and follow settings.
package backend;

final class FindApi {
    private FindApi() {
    }

    static void register(BackendServer s) {
    }
}
