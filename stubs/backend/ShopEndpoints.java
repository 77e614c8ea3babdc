// Stands in for the app's backend server: goods pages, cart, checkout, orders, instalment plans, payment
// order strings and the order-list pages. State: shared "carts" = Map cartKey -> goods id (a goods page
// opens a new cart); shared "orders" = List of Map{id, sn, userId, goodsId, title, imgUrl, price, count,
// fare, safe, amount, created (LocalDateTime), receiver (the delivery address's name), plan (chosen plan
// id, "0" = paid in full), paid, paidPhases}.
// Plans: "0" (no instalments) and 3/6/9 periods with a 10% down payment and a 0.5% monthly fee on the rest.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShopEndpoints {
    static final String[] PLANS = {"3", "6", "9", "0"};
    static final double FARE = 10.0;
    static final double SAFE_PRICE = 99.0;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String BUY_SCRIPT = "<script>function buy(b){WebViewJavascriptBridge.callHandler("
            + "'submitFromWeb',b.getAttribute('data-buy'),function(r){});}</script>";

    static void register(BackendServer s) {
        s.shared.put("carts", new ConcurrentHashMap<String, Integer>());
        s.shared.put("orders", new CopyOnWriteArrayList<Map<String, Object>>());

        s.get("/wap/goods/detail.jhtml", ex -> {
            Map<String, Object> g = goods(s, Integer.parseInt(ex.param("id")));
            if (g == null) return Reply.html("<html><body>商品不存在</body></html>");
            String cartKey = UUID.randomUUID().toString().replace("-", "");
            carts(s).put(cartKey, (Integer) g.get("id"));
            return Reply.html("<html><body>" + BUY_SCRIPT + "<h3>" + g.get("title") + "</h3><p>" + g.get("caption")
                    + "</p><p>¥" + money((Double) g.get("price")) + "</p><button data-buy='{\"cartKey\":\"" + cartKey
                    + "\",\"ids\":\"" + g.get("id") + "\"}' onclick='buy(this)'>立即购买</button></body></html>");
        });
        s.getAuth("/api/member/border/checkout_new.jhtml", ex -> {
            Integer goodsId = carts(s).get(String.valueOf(ex.param("cartKey")));
            if (goodsId == null || !String.valueOf(goodsId).equals(ex.param("productIds"))) return Reply.fail(0, "购物车已失效");
            Map<String, Object> g = goods(s, goodsId);
            Map<String, Object> addr = new LinkedHashMap<>();
            addr.put("id", 0);
            for (Map<String, Object> a : AddressEndpoints.list(s, ex.userId())) {
                if (Boolean.TRUE.equals(a.get("def"))) {
                    addr.put("id", a.get("id"));
                    addr.put("def", true);
                    addr.put("name", a.get("name"));
                    addr.put("phone", a.get("phone"));
                    addr.put("address", a.getOrDefault("address", "") + "" + a.getOrDefault("detailAddress", ""));
                }
            }
            Map<String, Object> goodsJson = new LinkedHashMap<>();
            goodsJson.put("count", 1);
            goodsJson.put("imgUrl", g.get("imgUrl"));
            goodsJson.put("price", g.get("price"));
            goodsJson.put("title", g.get("title"));
            Map<String, Object> safe = new LinkedHashMap<>();
            safe.put("count", 1);
            safe.put("title", "碎屏险");
            safe.put("caption", "一年内屏幕意外损坏免费换新");
            safe.put("price", SAFE_PRICE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("addrJson", addr);
            data.put("goodsJson", goodsJson);
            data.put("safeJson", safe);
            data.put("fare", FARE);
            data.put("cartKey", ex.param("cartKey"));
            return data;
        });
        s.postAuth("/api/member/border/create_new.jhtml", ex -> {
            Integer goodsId = carts(s).get(String.valueOf(ex.param("cartKey")));
            if (goodsId == null) return Reply.fail(0, "购物车已失效");
            Object receiver = null;
            for (Map<String, Object> a : AddressEndpoints.list(s, ex.userId())) {
                if (String.valueOf(a.get("id")).equals(ex.param("id"))) receiver = a.get("name");
            }
            if (receiver == null) return Reply.fail(0, "请选择收货地址");
            Map<String, Object> order = newOrder(s, ex.userId(), goodsId, "1".equals(ex.param("safe")), LocalDateTime.now());
            order.put("receiver", receiver);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sn", order.get("sn"));
            data.put("cartKey", ex.param("cartKey"));
            data.put("amount", money((Double) order.get("amount")));
            return data;
        });
        s.getAuth("/api/member/border/byStages.jhtml", ex -> {
            Map<String, Object> order = order(s, ex.userId(), ex.param("sn"));
            if (order == null) return Reply.fail(0, "订单不存在");
            List<Map<String, Object>> plans = new ArrayList<>();
            for (String id : PLANS) plans.add(plan(order, id));
            Map<String, Object> user = AccountEndpoints.user(s, ex.userId());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("firstPayMoney", plans.get(0).get("firstPay"));
            data.put("flag", "3".equals(BillEndpoints.phaseState(s, ex.userId())) ? "1" : "2");
            data.put("productMoney", money((Double) order.get("amount")));
            data.put("creditMoney", String.valueOf(user.get("cy")));
            data.put("list", plans);
            return data;
        });
        s.getAuth("/api/payment/payOrder.jhtml", ex -> aliPay(s, ex.userId(), ex.param("sn"), ex.param("planId")));
        s.getAuth("/api/payment/orderInfo.jhtml", ex -> aliPay(s, ex.userId(), ex.param("sn"), "0"));
        s.getAuth("/api/member/border/repPlan.jhtml", ex -> {
            Map<String, Object> order = choosePlan(s, ex.userId(), ex.param("sn"), ex.param("phase"));
            if (order == null) return Reply.fail(0, "订单不存在");
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("no_order", order.get("sn"));
            pay.put("money_order", plan(order, (String) order.get("plan")).get("firstPay"));
            pay.put("name_goods", order.get("title"));
            pay.put("user_id", ex.userId());
            return Reply.ok(sdkData(pay));
        });
        s.getAuth("/api/instalmenti/fenqiPaymentUrlReturn.htm", ex -> {
            Map<String, Object> order = order(s, ex.userId(), ex.param("no_order"));
            if (order == null) return Reply.fail(0, "订单不存在");
            if ("SUCCESS".equals(ex.param("result_pay")) && order.get("plan") != null) order.put("paid", true);
            return Reply.ok(null);
        });
        s.getAuth("/api/payment/pluginSubmit.jhtml", ex -> {
            Map<String, Object> order = order(s, ex.userId(), ex.param("sn"));
            if (order == null || ex.param("phaseSplit") == null) return Reply.fail(0, "订单不存在");
            return Reply.ok(java.util.Collections.singletonMap("result", "out_trade_no=\"" + order.get("sn")
                    + "\"&subject=\"还款\"&total_fee=\"" + ex.param("phaseSplit") + "\""));
        });
        s.getAuth("/api/member/border/actRepayment.jhtml", ex -> {
            Map<String, Object> order = order(s, ex.userId(), ex.param("sn"));
            if (order == null || ex.param("phaseSplit") == null) return Reply.fail(0, "订单不存在");
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("no_order", order.get("sn"));
            pay.put("money_order", ex.param("phaseSplit"));
            pay.put("name_goods", "还款");
            pay.put("user_id", ex.userId());
            return Reply.ok(sdkData(pay));
        });
        s.get("/wap/member/order/list.jhtml", ex -> {
            StringBuilder html = new StringBuilder("<html><body>" + BUY_SCRIPT);
            for (Map<String, Object> o : orders(s)) {
                if (!o.get("userId").equals(ex.param("userId")) || !listed(o, ex.param("status"))) continue;
                html.append("<div><p>").append(o.get("sn")).append(" ").append(o.get("title")).append(" ¥")
                        .append(money((Double) o.get("amount"))).append(" ").append(o.getOrDefault("receiver", "")).append("</p>");
                if (!Boolean.TRUE.equals(o.get("paid"))) {
                    html.append("<button data-buy='{\"sn\":\"").append(o.get("sn")).append("\"}' onclick='buy(this)'>去支付</button>");
                }
                html.append("</div>");
            }
            return Reply.html(html.append("</body></html>").toString());
        });
    }

    /**
     * Test setup: an order of goodsId for the user with that phone, created monthsAgo; unpaid when planId
     * is null, else paid with that plan ("0" = in full) and its first paidPhases phases repaid. Returns its sn.
     */
    public static String seedOrder(BackendServer s, String phone, int goodsId, String planId, int monthsAgo, int paidPhases) {
        String userId = (String) AccountEndpoints.userByPhone(s, phone).get("userId");
        Map<String, Object> order = newOrder(s, userId, goodsId, false, LocalDateTime.now().minusMonths(monthsAgo));
        order.put("plan", planId);
        order.put("paid", planId != null);
        order.put("paidPhases", paidPhases);
        return (String) order.get("sn");
    }

    /** One plan of an order in the app's FenqiDetail shape, plus firstPay (its down payment). Sums in cents. */
    static Map<String, Object> plan(Map<String, Object> order, String id) {
        long amount = Math.round((Double) order.get("amount") * 100);
        int n = Integer.parseInt(id);
        long down = n == 0 ? amount : Math.round(amount / 10.0);
        long rest = amount - down;
        long fee = Math.round(rest * 5 / 1000.0);
        List<Map<String, Object>> phases = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            long principal = k == n ? rest - (n - 1) * (rest / n) : rest / n;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("date", ((LocalDateTime) order.get("created")).plusMonths(k).format(DAY));
            p.put("qishu", String.valueOf(k));
            p.put("yuegong", cents(principal + fee));
            p.put("benjin", cents(principal));
            p.put("fuwufei", cents(fee));
            phases.add(p);
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", id);
        plan.put("fenqiNum", id);
        plan.put("firstPay", cents(down));
        plan.put("repayAllMoney", cents(down + rest + fee * n));
        plan.put("needRepayMoney", cents(rest + fee * n));
        plan.put("fenqiyuegong", n == 0 ? cents(0) : phases.get(0).get("yuegong"));
        plan.put("titleMoney", n == 0 ? "不分期" : "¥" + phases.get(0).get("yuegong") + "×" + n + "期");
        plan.put("titleFuWu", "服务费¥" + cents(fee) + "/期");
        plan.put("titleFeiLv", "费率0.50%");
        plan.put("list", phases);
        return plan;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> orders(BackendServer s) {
        return (List<Map<String, Object>>) s.shared.get("orders");
    }

    /** The user's order with that sn, or null. */
    static Map<String, Object> order(BackendServer s, String userId, String sn) {
        for (Map<String, Object> o : orders(s)) {
            if (o.get("sn").equals(sn) && o.get("userId").equals(userId)) return o;
        }
        return null;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String cents(long cents) {
        return money(cents / 100.0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> carts(BackendServer s) {
        return (Map<String, Integer>) s.shared.get("carts");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> goods(BackendServer s, int id) {
        for (Map<String, Object> g : (List<Map<String, Object>>) s.shared.get("goods")) {
            if (g.get("id").equals(id)) return g;
        }
        return null;
    }

    private static Map<String, Object> newOrder(BackendServer s, String userId, int goodsId, boolean safe, LocalDateTime created) {
        Map<String, Object> g = goods(s, goodsId);
        synchronized (s.shared) {
            int id = orders(s).size() + 1;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", id);
            o.put("sn", String.format("SN%06d", id));
            o.put("userId", userId);
            o.put("goodsId", goodsId);
            o.put("title", g.get("title"));
            o.put("count", 1);
            o.put("amount", (Double) g.get("price") + FARE + (safe ? SAFE_PRICE : 0));
            o.put("created", created);
            o.put("paid", false);
            o.put("paidPhases", 0);
            orders(s).add(o);
            return o;
        }
    }

    /** Records the plan an unpaid order is paid with; null when the user has no such order. */
    private static Map<String, Object> choosePlan(BackendServer s, String userId, String sn, String planId) {
        Map<String, Object> order = order(s, userId, sn);
        if (order != null && !Boolean.TRUE.equals(order.get("paid"))) {
            order.put("plan", java.util.Arrays.asList(PLANS).contains(planId) ? planId : "0");
        }
        return order;
    }

    private static Object aliPay(BackendServer s, String userId, String sn, String planId) {
        Map<String, Object> order = choosePlan(s, userId, sn, planId);
        if (order == null) return Reply.fail(0, "订单不存在");
        return java.util.Collections.singletonMap("result", "out_trade_no=\"" + sn + "\"&subject=\"" + order.get("title")
                + "\"&total_fee=\"" + plan(order, (String) order.get("plan")).get("firstPay") + "\"");
    }

    private static Map<String, Object> sdkData(Map<String, Object> pay) {
        return java.util.Collections.singletonMap("sdkPayFenQiData", new com.google.gson.Gson().toJson(pay));
    }

    /** The order-list page's tabs: all, unfinished (repaying), pendingPayment, completed, allCanceled. */
    private static boolean listed(Map<String, Object> o, String status) {
        boolean paid = Boolean.TRUE.equals(o.get("paid"));
        boolean done = paid && BillEndpoints.finished(o);
        switch (String.valueOf(status)) {
            case "unfinished": return paid && !done;
            case "pendingPayment": return !paid;
            case "completed": return done;
            case "allCanceled": return false;
            default: return true;
        }
    }
}
