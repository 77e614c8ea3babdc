// Stands in for the app's backend server: the instalment tab's state and the bills made from the user's paid
// orders (ShopEndpoints "orders") and their plans. Phase k of an order falls due k months after the order;
// an unpaid phase due within 20 days is billed (已出账单, overdue once its day has passed), a later one is
// unbilled (未出账单). An order is finished when paid in full or when all its phases are repaid.
// The instalment state (1 none, 2 reviewing, 3 credit line granted, 4 refused) is shared "phaseState:<userId>"
// (CreditEndpoints' evaluate-credit sets "2"), "1" when unset; the credit line and available amount are the
// user's sx and cy.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillEndpoints {
    /** A phase is billed this many days before it falls due. */
    static final int BILL_DAYS = 20;

    static void register(BackendServer s) {
        s.getAuth("/api/member/instalment/phase.jhtml", ex -> {
            String state = phaseState(s, ex.userId());
            Map<String, Object> user = AccountEndpoints.user(s, ex.userId());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("state", state);
            data.put("button", "4".equals(state) ? "重新申请" : "");
            data.put("sx", String.valueOf(user.get("sx")));
            data.put("cy", String.valueOf(user.get("cy")));
            data.put("repayMoney", ShopEndpoints.money(sum(phases(s, ex.userId(), true))));
            return data;
        });
        s.getAuth("/api/member/bill/billed.jhtml", ex -> {
            List<Map<String, Object>> list = phases(s, ex.userId(), true);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRepayMoney", ShopEndpoints.money(sum(list)));
            data.put("totalSize", list.size());
            data.put("list", list);
            return data;
        });
        s.getAuth("/api/member/bill/unbilled.jhtml", ex -> {
            List<Map<String, Object>> list = phases(s, ex.userId(), false);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRepayMoney", ShopEndpoints.money(sum(list)));
            data.put("totalSize", list.size());
            data.put("weichu", list);
            return data;
        });
        s.getAuth("/api/member/bill/all.jhtml", ex -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : paidOrders(s, ex.userId())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("status", finished(o) ? "40" : "10");
                row.put("createData", ((LocalDateTime) o.get("created")).format(ShopEndpoints.TIME));
                row.put("sn", o.get("sn"));
                row.put("name", o.get("title"));
                row.put("count", o.get("count"));
                row.put("borrowId", o.get("id"));
                row.put("method", "0".equals(o.get("plan")) ? "full" : "fenqi");
                list.add(row);
            }
            return Collections.singletonMap("list", list);
        });
        s.getAuth("/api/member/bill/detail.jhtml", ex -> {
            Map<String, Object> o = paidOrder(s, ex.userId(), ex.param("id"));
            if (o == null) return Reply.fail(0, "账单不存在");
            return detail(o);
        });
        s.getAuth("/api/member/bill/unbilledDetail.jhtml", ex -> {
            Map<String, Object> o = paidOrder(s, ex.userId(), ex.param("id"));
            if (o == null) return Reply.fail(0, "账单不存在");
            Map<String, Object> data = detail(o);
            double early = 0;
            for (Map<String, Object> p : unpaid(o)) {
                early += Double.parseDouble((String) p.get("benjin"));
                if (p.get("qishu").equals(ex.param("phase"))) data.put("phasesForPay", p.get("yuegong"));
            }
            data.put("tiQianMoney", ShopEndpoints.money(early));
            return data;
        });
    }

    /** The user's instalment state: "1" none, "2" reviewing, "3" credit line, "4" refused. */
    static String phaseState(BackendServer s, String userId) {
        Object state = s.shared.get("phaseState:" + userId);
        return state == null ? "1" : String.valueOf(state);
    }

    /**
     * Test setup: the review's outcome for the user with that phone (what the lender decides after
     * evaluate-credit): state "3" with its credit line and available amount, or "4" refused.
     */
    public static void setPhaseState(BackendServer s, String phone, String state, String line, String available) {
        Map<String, Object> user = AccountEndpoints.userByPhone(s, phone);
        s.shared.put("phaseState:" + user.get("userId"), state);
        user.put("sx", line);
        user.put("cy", available);
    }

    static boolean finished(Map<String, Object> o) {
        return "0".equals(o.get("plan")) || (Integer) o.get("paidPhases") >= Integer.parseInt((String) o.get("plan"));
    }

    /** One bill in the app's BillsDetailRec shape. */
    private static Map<String, Object> detail(Map<String, Object> o) {
        String planId = (String) o.get("plan");
        Map<String, Object> plan = ShopEndpoints.plan(o, planId);
        double due = 0;
        double repaid = Double.parseDouble((String) plan.get("firstPay"));
        for (Map<String, Object> p : unpaid(o)) {
            if (billed(p)) due += Double.parseDouble((String) p.get("yuegong"));
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> phases = (List<Map<String, Object>>) plan.get("list");
        for (int k = 0; k < (Integer) o.get("paidPhases") && k < phases.size(); k++) {
            repaid += Double.parseDouble((String) phases.get(k).get("yuegong"));
        }
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("name", o.get("title"));
        goods.put("count", o.get("count"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalAllMoney", due);
        data.put("phasesForPay", ShopEndpoints.money(due));
        data.put("todayAllMoney", ShopEndpoints.money(due));
        data.put("totalRepayMoney", ShopEndpoints.money(repaid));
        data.put("orderNo", o.get("sn"));
        data.put("createTime", ((LocalDateTime) o.get("created")).format(ShopEndpoints.TIME));
        data.put("shoufu", plan.get("firstPay"));
        data.put("fenqiAmount", plan.get("needRepayMoney"));
        data.put("state", finished(o) ? "0" : "1");
        data.put("payType", "0".equals(planId) ? 0 : 1);
        data.put("size", phases.size());
        data.put("goodsList", Collections.singletonList(goods));
        data.put("list", phases);
        return data;
    }

    /** The user's billed (due) or unbilled phases, as rows of the bill lists. */
    private static List<Map<String, Object>> phases(BackendServer s, String userId, boolean billed) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : paidOrders(s, userId)) {
            for (Map<String, Object> p : unpaid(o)) {
                if (billed(p) != billed) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", rows.size() + 1);
                row.put("periods", p.get("qishu"));
                row.put("repayTime", p.get("date"));
                row.put("amount", p.get("yuegong"));
                row.put("repay_state", LocalDate.parse((String) p.get("date")).isBefore(LocalDate.now()) ? "1" : "0");
                row.put("borrowId", o.get("id"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean billed(Map<String, Object> phase) {
        return !LocalDate.parse((String) phase.get("date")).isAfter(LocalDate.now().plusDays(BILL_DAYS));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> unpaid(Map<String, Object> o) {
        List<Map<String, Object>> phases = (List<Map<String, Object>>) ShopEndpoints.plan(o, (String) o.get("plan")).get("list");
        return phases.subList(Math.min((Integer) o.get("paidPhases"), phases.size()), phases.size());
    }

    private static double sum(List<Map<String, Object>> rows) {
        double total = 0;
        for (Map<String, Object> r : rows) total += Double.parseDouble((String) r.get("amount"));
        return total;
    }

    private static List<Map<String, Object>> paidOrders(BackendServer s, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : ShopEndpoints.orders(s)) {
            if (o.get("userId").equals(userId) && Boolean.TRUE.equals(o.get("paid"))) out.add(o);
        }
        return out;
    }

    private static Map<String, Object> paidOrder(BackendServer s, String userId, String id) {
        for (Map<String, Object> o : paidOrders(s, userId)) {
            if (String.valueOf(o.get("id")).equals(id)) return o;
        }
        return null;
    }
}
