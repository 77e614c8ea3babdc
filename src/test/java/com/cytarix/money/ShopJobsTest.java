/*
 * Walks the shopping flow against the backend server: category goods lists, the goods web page and
 * its buy call, the confirm-order screen, the pay centre with its instalment plans and payment
 * outcomes, and the pending-order page. Tests set up state with direct HTTP calls and the
 * BillEndpoints and ShopEndpoints helpers (login, addresses, credit state, seeded orders), then
 * drive screens by the text they show through the helpers at the end. A web-page button is
 * simulated by handing its data straight to the BridgeWebView's submitFromWeb handler, with that
 * data scraped from the page HTML, which the test fetches itself. All text on a screen is
 * flattened into one "|"-joined string, so an assertion can match neighbouring values in order,
 * such as a label followed by its amount.
 */
package com.cytarix.money;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.module.home.model.GoodsRec;
import com.cytarix.money.module.home.ui.act.DetailAct;
import com.cytarix.money.module.home.ui.act.GoodsListAct;
import com.cytarix.money.module.home.ui.act.OrderAct;
import com.cytarix.money.module.home.ui.act.PayCenterAct;
import com.cytarix.money.module.login.ui.act.UserLoginAct;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.cytarix.money.module.user.ui.act.AddressListAct;
import com.cytarix.money.module.user.ui.act.CreditCenterAct;
import com.cytarix.money.module.user.ui.act.OrderDetailAct;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.yintong.pay.utils.MobileSecurePayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BillEndpoints;
import backend.ShopEndpoints;
import unnamed.DataStore;
import unnamed.HomeAdapter;
import unnamed.PayCenterActBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop jobs: goods list, goods page, confirm order, pay centre, the order-list page. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Each test gets its own driver; the server behind AppDriver.server() is shared.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void categoryTileOpensGoodsListWithTabsAndPaging() {
        MainActivity main = app.launch();
        // The category tiles fill in after the home data arrives, so the tile is clicked only once
        // its text is shown.
        app.waitUntil(() -> all(main.findViewById(R.id.iphone)).contains("手机"));
        main.findViewById(R.id.iphone).performClick();
        GoodsListAct list = app.follow(GoodsListAct.class);
        RecyclerView goods = list.findViewById(R.id.swipe_target);
        // A category's first page holds five goods; one load-more brings the count to six.
        app.waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        assertTrue(all(goods).contains("手机 1号"));

        ((SwipeToLoadLayout) goods.getParent()).setLoadingMore(true);
        app.waitUntil(() -> goods.getAdapter().getItemCount() == 6);

        // Switching the tab replaces the list contents instead of appending to them, so the first
        // category's goods disappear.
        click(list, "大屏");
        app.waitUntil(() -> all(goods).contains("大屏 2号"));
        assertFalse(all(goods).contains("手机 1号"));
    }

    @Test
    public void buyOnGoodsPageAsksForLoginThenOpensConfirmOrder() {
        DetailAct detail = openGoodsPage(app, app.launch());
        // The WebView's last loaded URL is fetched over HTTP to read the data-buy attribute that
        // the page's buy button would send.
        String buy = buyData(http(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl()));
        // With no stored login, the buy call routes to the login screen instead of the order.
        submitFromWeb(detail, buy);
        app.follow(UserLoginAct.class);

        // The login is stored while the goods page stays open, so the same buy data now opens
        // OrderAct.
        app.loginAs("13800005001", "pass123");
        submitFromWeb(detail, buy);
        OrderAct order = app.follow(OrderAct.class);
        // The order screen receives the cart key taken from the buy data and goods id "1".
        assertTrue(buy.contains(order.getIntent().getStringExtra("cartKey")));
        assertEquals("1", order.getIntent().getStringExtra("id"));
    }

    @Test
    public void confirmOrderShowsTotalsTakesAnotherAddressAndOpensPayCenter() {
        app.loginAs("13800005002", "pass123");
        // Two addresses are added; the first one added is the one the confirm screen shows at
        // first.
        addAddress("张三", "13900000001");
        addAddress("李四", "13900000002");
        OrderAct order = openConfirmOrder(app.launch());
        app.waitUntil(() -> all(order).contains("张三"));
        assertTrue(all(order).contains("|手机 1号|") && all(order).contains("|1100.00|"));
        assertTrue(all(order).contains("碎屏险"));
        // 1100.00 for the goods plus 10.00 plus the 碎屏险 option gives 1209.0; unticking the option
        // at the next step drops the total to 1110.0, so the option costs 99.
        assertTrue(all(order).contains("|10.00|合计：|1209.0|"));

        click(order, "碎屏险");
        app.waitUntil(() -> all(order).contains("|1110.0|"));

        click(order, "张三");
        AddressListAct picker = app.follow(AddressListAct.class);
        app.waitUntil(() -> all(picker).contains("李四"));
        click(picker, "李四");
        app.current();
        // Returning from the picker must replace the first address with the chosen one, not add it
        // beside it.
        app.waitUntil(() -> all(order).contains("李四") && !all(order).contains("张三"));

        click(order, "提交订单");
        PayCenterAct pay = app.follow(PayCenterAct.class);
        app.waitUntil(() -> all(pay).contains("不分期"));
        // The pay centre receives the new order's sn, which starts with "SN".
        assertTrue(pay.getIntent().getStringExtra("sn").startsWith("SN"));
        // The server's pending-payment list for this user must show 李四, so the order was saved
        // with the picked address.
        assertTrue(http(AppDriver.server().baseUrl() + "wap/member/order/list.jhtml?status=pendingPayment&userId="
                + DataStore.getInstance().get(OauthTokenMo.class).getUserId()).contains("李四"));
    }

    @Test
    public void confirmOrderWithoutAddressAsksForOne() {
        app.loginAs("13800005003", "pass123");
        OrderAct order = openConfirmOrder(app.launch());
        app.waitUntil(() -> all(order).contains("手机 1号"));
        assertTrue(all(order).contains("添加收货地址"));
        click(order, "提交订单");
        app.idle();
        // With no address, submitting stays on the screen and only shows this toast.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payCenterPlansDetailAndUnpaidAnswers() {
        String phone = "13800005004";
        app.loginAs(phone, "pass123");
        // Gives this user a credit line that the pay centre shows as 20000.
        BillEndpoints.setPhaseState(AppDriver.server(), phone, "3", "20000", "20000");
        // Seeds an unpaid order for this user on the server and returns its sn.
        String sn = ShopEndpoints.seedOrder(AppDriver.server(), phone, 1, null, 0, 0);
        PayCenterAct pay = openPayCenter(app.launch(), phone, sn);
        assertTrue(all(pay).contains("1110.00"));
        // The default plan shown is 9 periods, with a total to repay and a monthly amount that may
        // be any decimals.
        assertTrue(all(pay).contains("|分期方案|信用额度|20000|")
                && all(pay).matches("(?s).*\\|分期期数\\|9\\|应还总额\\|[0-9.]+\\|月供\\|[0-9.]+\\|.*"));
        RecyclerView plans = payBinding(pay).itemList;
        // The remark text is kept so the wait below can tell that choosing ×6期 changed it, with
        // plan row 1 now selected.
        String remark = all(payBinding(pay).remarkText);
        click(pay, "×6期");
        app.waitUntil(() -> !all(payBinding(pay).remarkText).equals(remark) && plans.getChildAt(1).isSelected());

        // Index 0 is the back button, so index 1 is the image that opens the repayment schedule,
        // listing 第1期 to 第6期 for the chosen plan.
        clickableImages(pay.getWindow().getDecorView()).get(1).performClick();
        app.idle();
        assertTrue(dialogTexts().contains("第1期") && dialogTexts().contains("第6期"));
        ShadowDialog.getLatestDialog().dismiss();

        payWith(pay, "支付宝支付");
        // An instalment payment by 支付宝支付 fails in this setup; confirming the failure dialog resets
        // the plan selection to row 0.
        app.waitUntil(() -> dialogTexts().contains("支付失败，请重试，有疑问请联系客服"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        app.waitUntil(() -> plans.getChildAt(0).isSelected());

        payWith(pay, "银行卡支付");
        // 银行卡支付 answers with the cancelled-by-user message unless a success was queued, as the
        // test below does.
        app.waitUntil(() -> dialogTexts().contains("用户中途取消支付操作"));
        ShadowDialog.getLatestDialog().dismiss();
        click(pay, "不分期");
        // After 不分期 the credit row must read exactly its label and the 20000 line, with nothing
        // else in the row.
        app.waitUntil(() -> all((View) pay.findViewById(R.id.tv_credit_label).getParent()).equals("|信用额度|20000|"));
    }

    @Test
    public void orderListPageOpensPayCenterOfUnpaidOrder() {
        app.loginAs("13800005005", "pass123");
        String sn = ShopEndpoints.seedOrder(AppDriver.server(), "13800005005", 2, null, 0, 0);
        OrderDetailAct orders = openPendingOrders(app.launch(), "13800005005");
        // The page's own buy data for the unpaid order opens the pay centre for that order's sn.
        submitFromWeb(orders, buyData(http(shadowOf((WebView) orders.findViewById(R.id.web_view)).getLastLoadedUrl())));
        PayCenterAct pay = app.follow(PayCenterAct.class);
        assertEquals(sn, pay.getIntent().getStringExtra("sn"));
        app.waitUntil(() -> all(pay).contains("不分期"));
    }

    /** Rule: a LianLian payment that goes through is reported to the server, which marks the order paid. */
    @Test
    public void paidInstalmentIsReportedToTheServer() {
        String phone = "13800005006";
        app.loginAs(phone, "pass123");
        BillEndpoints.setPhaseState(AppDriver.server(), phone, "3", "20000", "20000");
        String sn = ShopEndpoints.seedOrder(AppDriver.server(), phone, 1, null, 0, 0);
        PayCenterAct pay = openPayCenter(app.launch(), phone, sn);
        // Queues one successful answer for the next bank-card payment.
        MobileSecurePayer.answerSuccessOnce();
        payWith(pay, "银行卡支付");
        app.waitUntil(() -> dialogTexts().contains("支付成功，请到订单页面查看订单详情"));
        String paid = AppDriver.server().baseUrl() + "wap/member/order/list.jhtml?status=unfinished&userId="
                + DataStore.getInstance().get(OauthTokenMo.class).getUserId();
        // The order moves to the server's unfinished list once the app reports the payment, which
        // happens asynchronously, hence the wait.
        app.waitUntil(() -> http(paid).contains(sn));
    }

    /** Branch: without a credit line, paying by instalments offers the credit centre instead. */
    @Test
    public void instalmentPaymentWithoutCreditLineOffersCreditCentre() {
        app.loginAs("13800005007", "pass123");
        String sn = ShopEndpoints.seedOrder(AppDriver.server(), "13800005007", 1, null, 0, 0);
        PayCenterAct pay = openPayCenter(app.launch(), "13800005007", sn);
        payWith(pay, "支付宝支付");
        // No wait is needed: payWith has already idled the looper, so the dialog is up.
        assertTrue(dialogTexts().contains("您还没有授信额度，到认证页面获取授信额度？"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        app.follow(CreditCenterAct.class);
    }

    /** Rule: a pull-to-refresh after a second page shrinks the home list without breaking it. */
    @Test
    public void homeRefreshAfterSecondPageShowsFirstPageAgain() {
        MainActivity main = app.launch();
        RecyclerView home = main.findViewById(R.id.swipe_target);
        app.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() == 6);
        // A banner or type reply that lands later ends any load-more, so the load-more is asked again.
        app.waitUntil(() -> {
            // Eleven items means two pages of the 1 + page * 5 rule have loaded.
            if (home.getAdapter().getItemCount() == 11) return true;
            ((SwipeToLoadLayout) home.getParent()).setLoadingMore(true);
            return false;
        });
        home.scrollToPosition(10);
        app.idle();
        ((SwipeToLoadLayout) home.getParent()).setRefreshing(true);
        // Refreshing drops back to the six items of page one.
        app.waitUntil(() -> home.getAdapter().getItemCount() == 6);
        home.scrollToPosition(5);
        // A row that existed before the list shrank must still bind after the refresh.
        app.waitUntil(() -> home.findViewHolderForAdapterPosition(5) != null);
    }

    // --- the app's paths used by several jobs ---

    /** Rule: a goods link with its own query reaches the goods page whole. */
    @Test
    public void goodsLinkWithItsOwnQueryOpensWhole() {
        MainActivity main = app.launch();
        RecyclerView home = main.findViewById(R.id.swipe_target);
        app.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        String link = AppDriver.server().baseUrl() + "wap/goods/detail.jhtml?id=1&from=home";
        // The goods record's url already carries a query string.
        GoodsRec rec = new Gson().fromJson("{\"title\":\"手机 1号\",\"url\":\"" + link + "\"}", GoodsRec.class);
        ((HomeAdapter) home.getAdapter()).setGoods(Collections.singletonList(rec));
        DetailAct detail = openGoodsPage(app, main);
        // The app appends its mobileType parameter with "&" to the existing query, not with a
        // second "?".
        assertEquals(link + "&mobileType=2", shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    static DetailAct openGoodsPage(AppDriver app, MainActivity main) {
        RecyclerView home = main.findViewById(R.id.swipe_target);
        // Adapter position 1 is the first goods row; it is scrolled into view so that a view
        // holder exists to click.
        app.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        home.scrollToPosition(1);
        app.waitUntil(() -> home.findViewHolderForAdapterPosition(1) != null);
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        return app.follow(DetailAct.class);
    }

    private OrderAct openConfirmOrder(MainActivity main) {
        DetailAct detail = openGoodsPage(app, main);
        submitFromWeb(detail, buyData(http(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl())));
        return app.follow(OrderAct.class);
    }

    /** The mine tab's 待付款 order-list page (once the tab has the user's info). */
    private OrderDetailAct openPendingOrders(MainActivity main, String phone) {
        click(main, "我的");
        // The mine tab masks the phone as its first three digits, four stars and the digits from
        // index 7 on, so 13800005005 shows as 138****5005; waiting for it means the user info has
        // loaded.
        app.waitUntil(() -> all(main).contains(phone.substring(0, 3) + "****" + phone.substring(7)));
        click(main, "待付款");
        return app.follow(OrderDetailAct.class);
    }

    /** The pay centre the order-list page opens for the order sn (what its 去支付 button sends). */
    private PayCenterAct openPayCenter(MainActivity main, String phone, String sn) {
        // Sends only the sn, which is enough for the order-list page to open the pay centre.
        submitFromWeb(openPendingOrders(main, phone), "{\"sn\":\"" + sn + "\"}");
        PayCenterAct pay = app.follow(PayCenterAct.class);
        app.waitUntil(() -> all(pay).contains("不分期"));
        return pay;
    }

    private void payWith(PayCenterAct pay, String type) {
        // The main looper clock is moved on a second before the tap; the payment type is then
        // chosen in the dialog that 立即支付 opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(pay, "立即支付");
        app.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        app.idle();
    }

    private static PayCenterActBinding payBinding(PayCenterAct pay) {
        // The pay centre's binding is taken from the first child of the content frame, its
        // inflated layout root.
        return DataBindingUtil.getBinding(((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0));
    }

    // --- helpers ---

    static void submitFromWeb(android.app.Activity act, String data) {
        ((BridgeWebView) act.findViewById(R.id.web_view)).handleMessage("submitFromWeb", data, reply -> { });
    }

    /** The visible texts of a screen or view, joined by "|" (with one at each end). */
    static String all(android.app.Activity act) {
        return all(act.getWindow().getDecorView());
    }

    static String all(View root) {
        return "|" + String.join("|", AppDriver.visibleTexts(root)) + "|";
    }

    /** The texts of the dialog on top, "" when none shows. */
    static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : all(d.getWindow().getDecorView());
    }

    static void click(android.app.Activity act, String text) {
        click(act.getWindow().getDecorView(), text);
    }

    /** Taps the clickable view showing text (or around it); a view with exactly that text comes first. */
    static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, x -> x instanceof TextView && x.isShown() && ((TextView) x).getText().toString().trim().equals(text), found);
        collect(root, x -> x instanceof TextView && x.isShown() && ((TextView) x).getText().toString().contains(text), found);
        for (View v : found) {
            while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v.hasOnClickListeners() || v.isClickable()) {
                v.performClick();
                return;
            }
        }
        // Failing lists every visible text of the root, which shows what was on screen instead.
        throw new AssertionError("nothing to tap showing \"" + text + "\" in " + all(root));
    }

    /** Image buttons in drawing order (the back button first). */
    static List<View> clickableImages(View root) {
        List<View> out = new ArrayList<>();
        // Collects in depth-first pre-order, which is the drawing order of the views.
        collect(root, v -> v instanceof ImageView && v.hasOnClickListeners() && v.isShown(), out);
        return out;
    }

    static View find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        collect(root, p, out);
        // The first match in depth-first order, or null when no view matches.
        return out.isEmpty() ? null : out.get(0);
    }

    private static void collect(View v, Predicate<View> p, List<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), p, out);
        }
    }

    /** The buy data the page's button hands to submitFromWeb. */
    static String buyData(String html) {
        // The value sits in single quotes and cannot itself contain a single quote; on no match
        // the assertion message is the whole HTML.
        Matcher m = Pattern.compile("data-buy='([^']*)'").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** What a browser gets from the stand-in at url. */
    static String http(String url) {
        return request(url, null);
    }

    /** Test setup: an address of the logged-in user, through the stand-in's address API. */
    static void addAddress(String name, String phone) {
        // Posts a form as the logged-in user; the name and detailed address are URL-encoded, while
        // the phone is digits and sent as is.
        request(AppDriver.server().baseUrl() + "api/member/address/add.jhtml", "name=" + enc(name) + "&phone=" + phone
                + "&detailAddress=" + enc(name + "的家"));
    }

    private static String enc(String s) {
        try {
            // UTF-8 is always supported, so the checked exception is only rethrown as an assertion
            // failure.
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String request(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            OauthTokenMo login = DataStore.getInstance().get(OauthTokenMo.class);
            // When a login is stored, the server sees the same token header the app sends.
            if (login != null) c.setRequestProperty("token", login.getToken());
            if (form != null) {
                // Turning output on makes HttpURLConnection send a POST; with no form the request
                // stays a GET.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws for an HTTP error status, which ends as an AssertionError
            // below, so a failed setup call fails the test.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
