// Replaces the app backend's the background jobs' endpoints not served elsewhere.
package backend;

final class BackgroundApi {
    private BackgroundApi() {
    }

    static void register(BackendServer s) {
    }
}
