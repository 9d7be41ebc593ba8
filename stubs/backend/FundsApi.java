// Replaces the app backend's the funds area: recharge channels, withdraw, real-name and bank cards, flow records, coupons.
package backend;

final class FundsApi {
    private FundsApi() {
    }

    static void register(BackendServer s) {
    }
}
