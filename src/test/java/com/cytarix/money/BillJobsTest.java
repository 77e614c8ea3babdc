package com.cytarix.money;

import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cytarix.money.module.user.ui.act.AllBillsAct;
import com.cytarix.money.module.user.ui.act.BillsDetailAct;
import com.cytarix.money.module.user.ui.act.CreditCenterAct;
import com.cytarix.money.module.user.ui.act.FullBillsDetailAct;
import com.cytarix.money.module.user.ui.act.MyBillsAct;
import com.cytarix.money.module.user.ui.act.UnBillsDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import backend.BillEndpoints;
import backend.ShopEndpoints;

import static com.cytarix.money.ShopJobsTest.all;
import static com.cytarix.money.ShopJobsTest.click;
import static com.cytarix.money.ShopJobsTest.clickableImages;
import static com.cytarix.money.ShopJobsTest.dialogTexts;
import static com.cytarix.money.ShopJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The instalment tab and the bills. Bills come from paid orders seeded on the stand-in (goods 1:
 * 1110.00 with fare; plan "3": 111.00 down, then three phases of 338.00, principal 333.00 each).
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh driver with an empty
     * screen stack.
     */
    private final AppDriver app = new AppDriver();
    private final BackendServer server = AppDriver.server();

    @Test
    public void instalmentTabShowsEachState() {
        String phone = "13800006001";
        MainActivity main = app.launch();
        click(main, "分期");
        // Before login, the tab offers the application prompt.
        app.waitUntil(() -> all(main).contains("申请分期"));

        // Logging in after launch only stores the token, so the tab shows the account's state only
        // after the next reload.
        app.loginAs(phone, "pass123");
        BillEndpoints.setPhaseState(server, phone, "2", "0", "0");
        showTabAgain(main);
        app.waitUntil(() -> all(main).contains("审核中，请耐心等待..."));

        // Phase state "4" should give the failure view, and the "审核中" status must no longer show.
        BillEndpoints.setPhaseState(server, phone, "4", "0", "0");
        showTabAgain(main);
        app.waitUntil(() -> all(main).contains("很遗憾，审核失败"));
        assertFalse(all(main).contains("|审核中|"));
        // A finger on the server's label "重新申请" lands on the view that opens the credit centre.
        TextView retry = AppDriver.text(main, "重新申请");
        // The touch goes to the centre of the label in window coordinates. This way it reaches
        // whichever view lies under that point, as a real finger would, rather than the label's
        // own click handler.
        int[] at = new int[2];
        retry.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + retry.getWidth() / 2f, at[1] + retry.getHeight() / 2f, 0));
        }
        // Both the touch-down and touch-up events must land for the credit centre to start.
        // Pressing back then returns to the main screen for the next state.
        app.follow(CreditCenterAct.class);
        app.back();

        BillEndpoints.setPhaseState(server, phone, "3", "20000", "18875");
        ShopEndpoints.seedOrder(server, phone, 1, "3", 2, 0);
        showTabAgain(main);
        app.waitUntil(() -> all(main).contains("我的还款"));
        // 676.00 is two phases of 338.00 each, matching the two phases the order seed sets up.
        assertTrue(all(main).contains("|676.00|"));
        assertTrue(all(main).contains("|20000|") && all(main).contains("|18875|"));
        // This check ties each limit to its label, not just to some text somewhere on the screen.
        assertTrue(all(main).contains("|信用额度|20000|可用额度|18875|"));
        assertFalse(all(main).contains("申请分期"));
    }

    @Test
    public void billedAndUnbilledTabsListThePhases() {
        String phone = "13800006002";
        // Login and seeding happen before launch, so the first tab load already sees the approved
        // state and the order.
        app.loginAs(phone, "pass123");
        BillEndpoints.setPhaseState(server, phone, "3", "20000", "18875");
        ShopEndpoints.seedOrder(server, phone, 1, "3", 2, 0);
        MainActivity main = app.launch();
        click(main, "分期");
        app.waitUntil(() -> all(main).contains("查看账单"));
        click(main, "查看账单");
        MyBillsAct bills = app.follow(MyBillsAct.class);
        app.waitUntil(() -> all(bills).contains("第2期"));
        // The billed tab should show the two phases, 2 × 338.00 = 676.00, and a count of 2.
        assertTrue(all(bills).contains("|676.00|") && all(bills).contains("|2|"));
        TextView overdue = (TextView) find(bills.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().equals("已逾期"));
        // The overdue status must be drawn in the app's red colour, not only carry the right text.
        assertEquals(ContextCompat.getColor(bills, R.color.text_red), overdue.getCurrentTextColor());
        assertTrue(all(bills).contains("待还款"));

        click(bills, "未出账单");
        app.waitUntil(() -> all(bills).contains("第3期"));
        // The unbilled tab should hold the one remaining phase: 338.00 with a count of 1.
        assertTrue(all(bills).contains("|338.00|") && all(bills).contains("|1|"));
    }

    @Test
    public void withoutBillsEachTabShowsItsEmptyView() {
        app.loginAs("13800006003", "pass123");
        MyBillsAct bills = openBills(app.launch(), "13800006003");
        // With no orders seeded, both tabs must show their empty-view text.
        app.waitUntil(() -> all(bills).contains("暂无已出账单") && all(bills).contains("暂无未出账单"));
    }

    @Test
    public void allBillsRowsOpenTheDetailTheirStatusCallsFor() {
        String phone = "13800006004";
        app.loginAs(phone, "pass123");
        // Three orders are seeded: plan "0" is full payment, the second order is seeded as fully
        // repaid, and the third as still repaying. The rows are expected to come back in this same
        // order.
        String full = ShopEndpoints.seedOrder(server, phone, 1, "0", 1, 0);
        String paidOff = ShopEndpoints.seedOrder(server, phone, 5, "3", 4, 3);
        String repaying = ShopEndpoints.seedOrder(server, phone, 9, "3", 1, 0);
        MyBillsAct bills = openBills(app.launch(), phone);
        click(bills, "全部已出账单");
        AllBillsAct allBills = app.follow(AllBillsAct.class);
        RecyclerView rows = allBills.findViewById(R.id.swipe_target);
        // The list fills over HTTP, so the test waits until all three rows are in the adapter
        // before opening any.
        app.waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        // openRow returns the row, so its status text can be checked before the detail screen is
        // followed.
        assertTrue(all(openRow(rows, 0)).contains("|已还清|"));
        FullBillsDetailAct fullDetail = app.follow(FullBillsDetailAct.class);
        app.waitUntil(() -> all(fullDetail).contains(full) && all(fullDetail).contains("全款支付"));
        // A full-payment order shows goods 1's whole price, 1110.00, in place of a phase
        // breakdown.
        assertTrue(all(fullDetail).contains("|支付金额|1110.00|") && all(fullDetail).contains("|商品名称|手机 1号|商品数量|X1|"));

        assertTrue(all(openRow(rows, 1)).contains("|已还清|"));
        BillsDetailAct paidDetail = app.follow(BillsDetailAct.class);
        app.waitUntil(() -> all(paidDetail).contains(paidOff));
        // A bill that is paid off must not offer the repay button.
        assertFalse(all(paidDetail).contains("立即还款"));

        assertTrue(all(openRow(rows, 2)).contains("|还款中|"));
        BillsDetailAct repayDetail = app.follow(BillsDetailAct.class);
        app.waitUntil(() -> all(repayDetail).contains(repaying) && all(repayDetail).contains("还款中"));
        assertTrue(all(repayDetail).contains("立即还款"));
    }

    @Test
    public void billDetailShowsPhasesAndRepaymentAnswersUnpaid() {
        String phone = "13800006005";
        app.loginAs(phone, "pass123");
        String sn = ShopEndpoints.seedOrder(server, phone, 1, "3", 2, 0);
        MyBillsAct bills = openBills(app.launch(), phone);
        app.waitUntil(() -> all(bills).contains("第1期"));
        click(bills, "第1期");
        BillsDetailAct detail = app.follow(BillsDetailAct.class);
        app.waitUntil(() -> all(detail).contains(sn));
        // 676.00 is due today: the two billed phases of 338.00.
        assertTrue(all(detail).contains("分期付款 共3期") && all(detail).contains("|676.00|"));
        // 1014.00 is the total due for the plan: 3 × 338.00.
        assertTrue(all(detail).contains("|应还总额|1014.00|订单编号|" + sn + "|下单时间|")
                && all(detail).contains("|首付|111.00|还款方式|分期付款 共3期|商品名称|手机 1号|商品数量|X1|"));
        // So far only the 111.00 down payment has been paid. The remaining total appears as 676.0,
        // with one decimal, next to the formatted amounts.
        assertTrue(all(detail).contains("|今日应还|676.00|已还金额|111.00|待还总额|676.0|"));

        // The second clickable image in the detail screen opens the dialog that lists the phases.
        clickableImages(detail.getWindow().getDecorView()).get(1).performClick();
        app.idle();
        assertTrue(dialogTexts().contains("第1期") && dialogTexts().contains("第3期"));
        ShadowDialog.getLatestDialog().dismiss();

        // Neither payment route completes here. One route answers with the failure message and the
        // other with the user-cancelled message.
        repay(detail, "立即还款", "支付宝支付");
        app.waitUntil(() -> dialogTexts().contains("支付失败，请重试，有疑问请联系客服"));
        ShadowDialog.getLatestDialog().dismiss();
        repay(detail, "立即还款", "银行卡支付");
        app.waitUntil(() -> dialogTexts().contains("用户中途取消支付操作"));
    }

    @Test
    public void unbilledBorrowShowsPhasesEarlyRepaymentAndAnswersUnpaid() {
        String phone = "13800006006";
        app.loginAs(phone, "pass123");
        // No phases are billed yet, so the order appears only in the unbilled tab.
        String sn = ShopEndpoints.seedOrder(server, phone, 1, "3", 0, 0);
        MyBillsAct bills = openBills(app.launch(), phone);
        click(bills, "未出账单");
        app.waitUntil(() -> all(bills).contains("第1期"));
        click(bills, "第1期");
        UnBillsDetailAct detail = app.follow(UnBillsDetailAct.class);
        app.waitUntil(() -> all(detail).contains(sn));
        // The early repayment amount is the principal still owed: 3 × 333.00 = 999.00.
        assertTrue(all(detail).contains("|999.00|"));
        // Nothing is billed yet, so 0.00 is due today, while the next bill amount stays at 338.00.
        assertTrue(all(detail).contains("|今日应还|0.00|账单金额|338.00|提前还款金额|999.00|待还总额|0.0|订单编号|" + sn + "|下单时间|"));
        assertTrue(all(detail).contains("|首付|111.00|应还总额|1014.00|还款方式|分期付款 共3期|商品名称|手机 1号|商品数量|X1|"));

        click(detail, "查看分期");
        app.idle();
        assertTrue(dialogTexts().contains("第3期"));
        ShadowDialog.getLatestDialog().dismiss();

        // On this screen the second clickable image opens the payment-type dialog directly; there
        // is no separate repay button step.
        clickableImages(detail.getWindow().getDecorView()).get(1).performClick();
        app.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行卡支付");
        app.waitUntil(() -> dialogTexts().contains("用户中途取消支付操作"));
    }

    /** Taps the row at position (scrolled into view) and returns it. */
    private View openRow(RecyclerView rows, int position) {
        // The row's view holder exists only after the RecyclerView has laid out. The layout runs
        // on the main looper, so the test waits for it before taking the item view.
        rows.scrollToPosition(position);
        app.waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        return row;
    }

    /** Leaves the instalment tab and comes back, which reloads its state. */
    private void showTabAgain(MainActivity main) {
        // Leaving for the home tab and idling makes the instalment tab fetch its state again when
        // it is shown.
        click(main, "首页");
        app.idle();
        click(main, "分期");
    }

    /** The mine tab's 我的账单 (once the tab has the user's info). */
    private MyBillsAct openBills(MainActivity main, String phone) {
        click(main, "我的");
        // The mine tab shows the phone masked as the first three digits, "****", then the last
        // four; for example 13800006003 shows as 138****6003. Waiting for this proves the user
        // info has loaded before the bills entry is tapped.
        app.waitUntil(() -> all(main).contains(phone.substring(0, 3) + "****" + phone.substring(7)));
        click(main, "我的账单");
        return app.follow(MyBillsAct.class);
    }

    private void repay(android.app.Activity detail, String button, String type) {
        // The clock is advanced a second first, because the screen's buttons ignore a second click
        // within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(detail, button);
        app.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        app.idle();
    }
}
