// Replaces the app backend's the funds area: recharge channels, withdraw, real-name and bank cards, flow records, coupons.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Recharge;
import backend.Store.User;

import static backend.BackendServer.map;

/**
 * Real name: a user binds name, ID card, bank card (of a listed bank, found by its BIN) and the card's mobile with an
 * SMS code sent to the registered mobile; a user who has not paid yet gets REAL_NAME_REWARD as bonus money, which can
 * be spent but not withdrawn. Withdrawing needs the real name and an SMS code (940 asks for it); the fee is taken from
 * the amount withdrawn.
 */
final class FundsApi {
    static final BigDecimal REAL_NAME_REWARD = new BigDecimal(5), FEE_RATE = new BigDecimal("0.005"), MIN_FEE = new BigDecimal(2);
    /** Unpaid Alipay orders allowed within ALIPAY_WINDOW_MS before new ones must wait (1409). */
    static final int MAX_UNPAID_ALIPAY = 3;
    static final long ALIPAY_WINDOW_MS = 30 * 60_000L;
    /** bankId, name, title (heads a group in the bank list; null: none), BINs, whether bank-card recharges (the BANK channel) may use its cards. */
    static final Object[][] BANKS = {
            {1, "中国工商银行", "常用银行", "622202,621226,620200", true},
            {2, "中国建设银行", null, "621700,436742", true},
            {3, "中国农业银行", null, "622848,622845", true},
            {4, "中国银行", null, "621661,456351", true},
            {5, "招商银行", null, "622588,621483", true},
            {6, "中国邮政储蓄银行", null, "621799,622188", false}};
    /** The withdraw channels: payWayType, name, channelType, lower and upper limit. */
    static final Object[][] WITHDRAW_CHANNELS = {{"UNIONPAY", "银行卡", "UNIONPAY", new BigDecimal(10), new BigDecimal(50000)}};

    /** userId -> bound real name {name, idCardNum, bankCardNum, bankMobile, bankId} */
    private final Map<Long, Map<String, Object>> realNames = new HashMap<>();
    /** userId -> bonus money in the balance (not withdrawable) */
    private final Map<Long, BigDecimal> bonus = new HashMap<>();
    /** userId -> withdraw records (FlowRecordBean), newest first */
    private final Map<Long, List<Map<String, Object>>> withdraws = new HashMap<>();

    private FundsApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        FundsApi f = new FundsApi();
        s.on("account/banklist", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] b : BANKS) list.add(map("bankId", b[0], "bankName", b[1], "bankTitle", b[2]));
            return list;
        });
        s.on("account/realName/info", r -> {
            User u = r.user();
            Map<String, Object> info = new HashMap<>(f.realNames.getOrDefault(u.id, Map.of()));
            info.put("sign", f.realNames.containsKey(u.id));
            info.put("registerMobile", u.mobile);
            if (info.get("bankId") != null) info.put("bankName", bank((Integer) info.get("bankId"))[1]);
            return info;
        });
        s.on("account/realName/bankCard/verify", r -> {
            r.user();
            Object[] b = cardBank(r.need("bankCardNum"));
            return map("bankId", b[0], "bankName", b[1]);
        });
        s.on("account/realName/checkCode/send", r -> {
            st.sendCode(r.user().mobile, "REAL_NAME");
            return "验证码已发送";
        });
        s.on("account/realName/verify", r -> {
            User u = r.user();
            if (f.realNames.containsKey(u.id)) throw new ApiError(500, "您已完成实名认证");
            String id = r.need("idCardNum").toUpperCase();
            for (Map<String, Object> o : f.realNames.values()) {
                if (id.equals(o.get("idCardNum"))) throw new ApiError(500, "该身份证已绑定其他账户");
            }
            Map<String, Object> rn = f.checkCard(st, u, r);
            rn.put("name", name(r));
            rn.put("idCardNum", idCard(id));
            f.realNames.put(u.id, rn);
            u.hasRealName = true;
            st.push(u, "TASK_CENTER", null);
            if (!u.firstPay) {
                f.bonus.merge(u.id, REAL_NAME_REWARD, BigDecimal::add);
                st.credit(u, REAL_NAME_REWARD);
            }
            return null;
        });
        s.on("account/realName/reset", r -> {
            User u = r.user();
            if (f.realNames.remove(u.id) == null) throw new ApiError(500, "尚未实名认证");
            u.hasRealName = false;
            return null;
        });
        s.on("account/realName/change/card", r -> {
            User u = r.user();
            Map<String, Object> rn = f.realNames.get(u.id);
            if (rn == null) throw new ApiError(901, "请先实名认证");
            if (!rn.get("name").equals(r.p("name")) || !rn.get("idCardNum").equals(String.valueOf(r.p("idCardNum")).toUpperCase())) {
                throw new ApiError(500, "姓名和身份证须与实名认证一致");
            }
            rn.putAll(f.checkCard(st, u, r));
            return null;
        });

        s.on("capital/recharge", r -> {
            User u = r.user();
            BigDecimal amount = amount(r);
            String way = r.need("payWayType");
            JsonObject channel = null;
            for (Object o : st.seeded("capital/payChannel")) if (way.equals(((JsonObject) o).get("payWayType").getAsString())) channel = (JsonObject) o;
            if (channel == null) throw new ApiError(500, "未知支付渠道");
            if (amount.compareTo(channel.get("lowerLimit").getAsBigDecimal()) < 0 || amount.compareTo(channel.get("upperLimit").getAsBigDecimal()) > 0) {
                throw new ApiError(500, "金额须在" + channel.get("lowerLimit").getAsString() + "至" + channel.get("upperLimit").getAsString() + "元之间");
            }
            if (way.equals("BANK")) f.rechargeCard(u);
            if (way.equals("ALIPAY") && st.recharges.values().stream().filter(o -> o.userId == u.id && o.payWayType.equals(way) && !o.paid
                    && System.currentTimeMillis() - o.time < ALIPAY_WINDOW_MS).count() >= MAX_UNPAID_ALIPAY) {
                throw new ApiError(1409, "请先在支付宝完成未支付的订单");
            }
            Recharge order = new Recharge(st.nextFlowId(), u.id, amount, way);
            st.recharges.put(order.flowId, order);
            String type = channel.get("resultType").getAsString(), page = s.url() + "/pay/?flowId=" + order.flowId;
            // RICH_TEXT hands over the page itself, WECHAT_APPLET the mini-program's order, the others the page's address.
            return map("flowId", order.flowId, "payResultType", type, "result", type.equals("RICH_TEXT")
                    ? "<p>请转账" + amount.toPlainString() + "元至" + channel.get("payee").getAsString() + "，订单号" + order.flowId + "</p>"
                    : type.equals("WECHAT_APPLET") ? BackendServer.GSON.toJson(map("orderid", String.valueOf(order.flowId), "amount", amount)) : page);
        });
        s.on("capital/payChannel/randomAmount", r -> {
            // A transfer is matched to its order by the cents: the channel's default amount with random cents.
            for (Object o : st.seeded("capital/payChannel")) {
                JsonObject c = (JsonObject) o;
                if (c.get("payWayType").getAsString().equals(r.need("payWayType"))) {
                    return c.get("defaultAmount").getAsBigDecimal().add(BigDecimal.valueOf(1 + st.random.nextInt(99), 2)).toPlainString();
                }
            }
            throw new ApiError(500, "未知支付渠道");
        });
        // The pay-failure alert: the user's latest recharge order is still unpaid.
        s.on("capital/payFailed/alert", r -> {
            User u = r.user();
            Recharge last = null;
            for (Recharge o : st.recharges.values()) if (o.userId == u.id) last = o;
            return last != null && !last.paid;
        });
        s.on("capital/recharge/newList", r -> {
            User u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Recharge o : st.recharges.values()) {
                if (o.userId != u.id) continue;
                list.add(0, map("amount", o.amount, "remark", payChannel(st, o.payWayType, "name") + "充值", "statusMsg", o.credited ? "已到账" : "待支付",
                        "show", o.credited, "sysFlow", String.valueOf(o.flowId), "payFor", payChannel(st, o.payWayType, "payee"), "time", o.time));
            }
            return r.page(list);
        });
        s.on("capital/withdraw/list", r -> r.page(f.withdraws.getOrDefault(r.user().id, List.of())));

        s.on("account/use/balance", r -> {
            User u = r.user();
            return map("amount", u.balance, "amountFetchable", f.fetchable(u));
        });
        s.on("capital/withdrawChannel", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (Object[] c : WITHDRAW_CHANNELS) list.add(map("payWayType", c[0], "name", c[1], "channelType", c[2], "lowerLimit", c[3], "upperLimit", c[4]));
            return list;
        });
        s.on("capital/calculateFee", r -> {
            r.user();
            withdrawChannel(r.need("payWayType"));
            return map("fee", fee(amount(r)));
        });
        s.on("capital/withdrawNew", r -> {
            User u = r.user();
            Map<String, Object> rn = f.realNames.get(u.id);
            if (rn == null) throw new ApiError(500, "提现前请先实名认证");
            Object[] c = withdrawChannel(r.need("payWayType"));
            BigDecimal amount = amount(r), fee = fee(amount);
            if (amount.compareTo((BigDecimal) c[3]) < 0 || amount.compareTo((BigDecimal) c[4]) > 0) {
                throw new ApiError(500, "金额须在" + c[3] + "至" + c[4] + "元之间");
            }
            if (amount.compareTo(f.fetchable(u)) > 0) throw new ApiError(923, "提现金额超出可提现金额");
            String code = r.p("checkCode");
            if (code == null || code.trim().isEmpty()) throw new ApiError(940, "请输入发送到您手机的短信验证码");
            st.useCode(u.mobile, "WITHDRAW", code.trim());
            st.credit(u, amount.negate());
            String card = (String) rn.get("bankCardNum");
            f.withdraws.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, map("amount", amount, "commission", fee,
                    "remark", "提现至" + bank((Integer) rn.get("bankId"))[1] + "(" + card.substring(card.length() - 4) + ")", "statusMsg", "处理中",
                    "show", false, "sysFlow", String.valueOf(st.nextFlowId()), "payFor", rn.get("name"), "time", System.currentTimeMillis()));
            long coupons = u.coupons.stream().filter(x -> "ENABLE".equals(x.get("couponStatus"))).count();
            return coupons == 0 ? null : "提现已提交，" + coupons + "张券等您下单使用";
        });

        s.on("coupon/user/list/newExpired", r -> {
            User u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : u.coupons) if ("EXPIRED".equals(c.get("couponStatus")) || "USED".equals(c.get("couponStatus"))) list.add(0, c);
            return r.page(list);
        });
        // Activity coupons wait for the first recharge (WILL_ACTIVE); taking one makes it usable.
        s.on("activity/coupon/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : r.user().coupons) if ("WILL_ACTIVE".equals(c.get("couponStatus"))) list.add(c);
            return r.page(list);
        });
        s.on("activity/coupon/useActiveCoupon", r -> activate(r));
        s.on("coupon/get/firstPay/coupon", r -> activate(r));
    }

    /** The given coupon (all waiting ones when none is given) becomes usable once the user has recharged. */
    private static Object activate(Req r) throws ApiError {
        User u = r.user();
        String id = r.p("couponId");
        boolean found = false;
        for (Map<String, Object> c : u.coupons) {
            if (id != null && !id.equals(String.valueOf(c.get("couponId")).replaceFirst("\\.0$", ""))) continue;
            found = true;
            Object status = c.get("couponStatus");
            if (id != null && !"WILL_ACTIVE".equals(status) && !"ENABLE".equals(status)) throw new ApiError(500, "该券已不能使用");
            if ("WILL_ACTIVE".equals(status)) {
                if (!u.firstPay) throw new ApiError(500, "首次充值后即可激活该券");
                c.put("couponStatus", "ENABLE");
            }
        }
        if (id != null && !found) throw new ApiError(500, "没有此券");
        return null;
    }

    private BigDecimal fetchable(User u) {
        return u.balance.subtract(bonus.getOrDefault(u.id, BigDecimal.ZERO)).max(BigDecimal.ZERO);
    }

    /** The card fields of a verify or change request, checked: card of the chosen bank, the card's mobile, the SMS code. */
    private Map<String, Object> checkCard(Store st, User u, Req r) throws ApiError {
        String card = r.need("bankCardNum"), mobile = r.need("mobile");
        if ((Integer) cardBank(card)[0] != r.num("bankId", -1)) throw new ApiError(500, "银行卡与所选银行不符");
        if (!Store.isMobile(mobile)) throw new ApiError(500, "手机号格式不正确");
        st.useCode(u.mobile, "REAL_NAME", r.need("checkCode"));
        return new HashMap<>(map("bankCardNum", card, "bankMobile", mobile, "bankId", (int) r.num("bankId", -1)));
    }

    private static String name(Req r) throws ApiError {
        String n = r.need("name");
        if (n.length() < 2 || n.length() > 20) throw new ApiError(500, "姓名须为2至20个字");
        return n;
    }

    /** An 18-character ID card number with its GB 11643 check character. */
    private static String idCard(String id) throws ApiError {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        if (id.matches("\\d{17}[\\dX]")) for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if (!id.matches("\\d{17}[\\dX]") || "10X98765432".charAt(sum % 11) != id.charAt(17)) throw new ApiError(500, "身份证号不正确");
        return id;
    }

    /** The bank of a card number (Luhn-checked, found by its first six digits). */
    static Object[] cardBank(String card) throws ApiError {
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        if (!card.matches("\\d{15,19}") || sum % 10 != 0) throw new ApiError(500, "银行卡号不正确");
        for (Object[] b : BANKS) if (((String) b[3]).contains(card.substring(0, 6))) return b;
        throw new ApiError(500, "暂不支持该银行的卡");
    }

    static Object[] bank(int id) {
        for (Object[] b : BANKS) if ((Integer) b[0] == id) return b;
        throw new IllegalArgumentException("no bank " + id);
    }

    /** The bank of the user's bound card when it may pay bank-card recharges: 901 without a real name, 950 when not. */
    Object[] rechargeCard(User u) throws ApiError {
        Map<String, Object> rn = realNames.get(u.id);
        if (rn == null) throw new ApiError(901, "银行卡支付前请先实名认证");
        Object[] b = bank((Integer) rn.get("bankId"));
        if (!(Boolean) b[4]) throw new ApiError(950, b[1] + "的卡不能用于充值，请更换银行卡");
        return b;
    }

    private static Object[] withdrawChannel(String way) throws ApiError {
        for (Object[] c : WITHDRAW_CHANNELS) if (c[0].equals(way)) return c;
        throw new ApiError(500, "未知提现渠道");
    }

    private static BigDecimal amount(Req r) throws ApiError {
        try {
            BigDecimal a = new BigDecimal(r.need("amount"));
            if (a.signum() > 0) return a;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(500, "金额不正确");
    }

    /** FEE_RATE of the amount, rounded up to cents, at least MIN_FEE. */
    static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(FEE_RATE).setScale(2, RoundingMode.UP).max(MIN_FEE);
    }

    private static String payChannel(Store st, String way, String key) {
        for (Object o : st.seeded("capital/payChannel")) {
            JsonObject c = (JsonObject) o;
            if (c.get("payWayType").getAsString().equals(way)) return c.get(key).getAsString();
        }
        return null;
    }
}
