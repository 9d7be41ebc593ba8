// Replaces the app backend's the mine area: profile functions, sign-in, tasks, messages with unread counts, invite.
package backend;

final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer s) {
    }
}
