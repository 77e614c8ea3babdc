package com.cytarix.money;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.bravirel.app.crawler.Activity.WebViewActivity;
import com.cytarix.money.common.ui.WebViewAct;
import com.cytarix.money.module.user.ui.act.CreditBankAct;
import com.cytarix.money.module.user.ui.act.CreditBankEmailAct;
import com.cytarix.money.module.user.ui.act.CreditBindBankAct;
import com.cytarix.money.module.user.ui.act.CreditCenterAct;
import com.cytarix.money.module.user.ui.act.CreditLinkerAct;
import com.cytarix.money.module.user.ui.act.CreditMoreAct;
import com.cytarix.money.module.user.ui.act.CreditPhoneAct;
import com.cytarix.money.module.user.ui.act.CreditWorkAct;
import com.cytarix.money.module.user.ui.act.CreditWorkPhotoAct;
import com.cytarix.money.module.user.ui.act.CreditZmxyAct;
import com.cytarix.money.module.user.ui.act.GdMapAct;
import com.valnoza.view.view.NoDoubleClickButton;
import com.yintong.pay.utils.MobileSecurePayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.CreditEndpoints;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.ApiFactory;
import unnamed.CreditCenterActBinding;
import unnamed.MoneyFormatter;

import static com.cytarix.money.AppDriver.dialogTexts;
import static com.cytarix.money.AppDriver.first;
import static com.cytarix.money.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The credit jobs, each from the app's start: mine tab, then the credit centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CreditJobsTest {

    /**
     * These image bytes are written as the crop step's output file, so the photo screen has an
     * image to upload.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4ammKFTEMLQkASbdUwUI6TT0AAAAASUVORK5CYII=");

    /**
     * There is one driver per test instance, so its screen stack starts empty in every test.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void centreListsStepsAndAsksForPersonFirst() {
        // idState "20" marks the person step as in progress, not complete, so the steps behind it
        // stay locked.
        CreditCenterAct center = openCentre("13910000001", "idState", "20");
        assertTrue(driver.texts().containsAll(Arrays.asList("工作信息", "必填", "选填", "更多信息")));
        assertTrue(rowTexts(center, "工作信息").contains(center.getString(R.string.credit_no_complete)));

        tapRow(center, "工作信息");
        assertTrue(dialogTexts().contains(center.getString(R.string.person_first)));
        // Only the main screen's permission request (no component) was asked for: no step opened.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(driver.app()).getNextStartedActivityForResult()) != null; ) {
            assertNull(started.intent.getComponent());
        }
    }

    @Test
    public void workInfo() {
        CreditCenterAct center = openCentre("13910000002", "idState", "30");
        tapRow(center, "工作信息");
        CreditWorkAct work = driver.follow(CreditWorkAct.class);
        // The form loads saved data over HTTP; typing before that load answers would let the
        // callback overwrite the typed text.
        settle();
        tap(work, "保存");
        // Saving the empty form must stop at the first missing field, the company name.
        assertTrue(dialogTexts().contains(work.getString(R.string.work_company_name_hint)));
        tapDialog("确定");

        hinted(work, "请输入单位名称").setText("星河科技");
        hinted(work, "请输入单位电话").setText("02161234567");
        hinted(work, "请输入详细地址").setText("8楼");
        hinted(work, "请选择单位地址").performClick();
        GdMapAct map = driver.follow(GdMapAct.class);
        RecyclerView places = first(map.getWindow().getDecorView(), RecyclerView.class);
        // The place list is filled by the map's own search around the current spot, so it is not
        // ready at once.
        driver.waitUntil(() -> places.getAdapter().getItemCount() > 1);
        // The title's icon shows and does what it does: it locates, it does not close the map.
        ImageView locate = first(map.getWindow().getDecorView(), ImageView.class);
        // The title icon must be built from the location drawable, and tapping it must leave the
        // map open.
        assertEquals(R.drawable.ic_location, shadowOf(locate.getDrawable()).getCreatedFromResId());
        locate.performClick();
        assertFalse(map.isFinishing());
        hinted(map, "搜索地点").setText("腾讯");
        tap(map, "搜索");
        // A keyword search should narrow the list to exactly one place, laid out as one child.
        driver.waitUntil(() -> places.getAdapter().getItemCount() == 1 && places.getChildCount() == 1);
        // The place found shows whole inside the list.
        assertTrue(places.getChildAt(0).getHeight() > 0 && places.getChildAt(0).getBottom() <= places.getHeight());
        places.getChildAt(0).performClick();
        PoiItem place = shadowOf(map).getResultIntent().getParcelableExtra("data");
        assertEquals("腾讯大厦", place.k());
        // current() sweeps the finished map and hands its result to the work screen. The address
        // field then takes the place's address.
        driver.waitUntil(() -> driver.current() == work
                && hinted(work, "请选择单位地址").getText().toString().equals("深圳市南山区深南大道10000号"));

        // The working-years list comes with a dictionary. The test later expects option 1 to be
        // stored as "一到三年".
        choose(hinted(work, "请选择"), 1);
        tap(work, "保存");
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        tapDialog("确定");
        assertSame(center, driver.current());
        driver.waitUntil(() -> rowTexts(center, "工作信息").contains(center.getString(R.string.credit_complete)));
        assertEquals("星河科技", credit("13910000002", "work").get("companyName"));
        // The coordinate stored is the one from the place picked on the map.
        assertEquals("113.9346,22.5405", credit("13910000002", "work").get("companyCoordinate"));

        // Saved again untouched, the work info keeps its years.
        tapRow(center, "工作信息");
        CreditWorkAct again = driver.follow(CreditWorkAct.class);
        driver.waitUntil(() -> text(again, "一到三年") != null);
        // Re-saving without changing anything must keep the stored years, not clear them.
        tap(again, "保存");
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        assertEquals("一到三年", credit("13910000002", "work").get("workingYears"));
    }

    @Test
    public void workPhotos() throws Exception {
        CreditCenterAct center = openCentre("13910000003", "idState", "30");
        tapRow(center, "工作信息");
        CreditWorkAct work = driver.follow(CreditWorkAct.class);
        hinted(work, "请上传工作照片").performClick();
        CreditWorkPhotoAct photos = driver.follow(CreditWorkPhotoAct.class);
        // Submit stays disabled until at least one photo is added.
        assertFalse(text(photos, "提交").isEnabled());

        tap(photos, "添加照片");
        PopupWindow picker = shadowOf(driver.app()).getLatestPopupWindow();
        tap(picker.getContentView(), "从相册选择");
        ShadowActivity shadow = shadowOf(photos);
        // This answers the gallery pick with a content URI. The app then starts a crop Intent for
        // that image.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The test acts as the cropper: it writes the image to the file the crop Intent named as
        // its output.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(PNG);
        }
        // The crop result carries no data, so the app has to read the file written above.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        driver.waitUntil(() -> text(photos, "提交").isEnabled());

        tap(photos, "提交");
        driver.waitUntil(() -> driver.current() == work && driver.texts().contains("已上传"));
        assertEquals(1, ((List<?>) credit("13910000003", "files").get("workPhotos")).size());
    }

    @Test
    public void contacts() {
        // This registers the fake provider under the contacts authority, so the app's contact and
        // phone queries reach FakeContacts.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        CreditCenterAct center = openCentre("13910000004", "idState", "30");
        tapRow(center, "联系人信息");
        CreditLinkerAct linker = driver.follow(CreditLinkerAct.class);
        tap(linker, "保存");
        // Saving with nothing picked fails first on the close-relative relation.
        assertTrue(dialogTexts().contains("请选择直系亲属关系"));
        tapDialog("确定");

        choose(linker.findViewById(R.id.relation1), 0);
        hinted(linker, "请选择联系人").performClick();
        // The first pick is expected with request code 100 and gets contact 1. The second, below,
        // is expected with request code 0 and gets contact 2. The request code tells which field
        // the pick is for.
        pickContact(linker, 100, 1);
        choose(linker.findViewById(R.id.relation), 1);
        linker.findViewById(R.id.name).performClick();
        pickContact(linker, 0, 2);
        assertTrue(driver.texts().containsAll(Arrays.asList("父母", "王五", "同事", "李四")));

        tap(linker, "保存");
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        tapDialog("确定");
        assertSame(center, driver.current());
        driver.waitUntil(() -> rowTexts(center, "联系人信息").contains(center.getString(R.string.credit_complete)));
        assertEquals("[李四, 王五]", names(credit("13910000004", "linkers")));
    }

    @Test
    public void moreInfo() {
        CreditCenterAct center = openCentre("13910000005", "idState", "30");
        tapRow(center, "更多信息");
        CreditMoreAct more = driver.follow(CreditMoreAct.class);
        settle();
        TextView save = text(more, "保存");
        // Save starts disabled. It becomes enabled only once both the email and the QQ fields hold
        // text, and the change lands on the looper, so the test waits for it.
        assertFalse(save.isEnabled());
        hinted(more, "请输入邮箱").setText("li@example.cn");
        hinted(more, "请输入QQ号").setText("123456");
        driver.waitUntil(save::isEnabled);

        save.performClick();
        driver.waitUntil(() -> dialogTexts().contains("保存成功"));
        tapDialog("确定");
        assertSame(center, driver.current());
        driver.waitUntil(() -> rowTexts(center, "更多信息").contains(center.getString(R.string.credit_complete)));
        assertEquals("123456", credit("13910000005", "more").get("qq"));
    }

    @Test
    public void bankCard() {
        CreditCenterAct center = openCentre("13910000006", "idState", "30");
        tapRow(center, "银行卡认证");
        CreditBankAct bank = driver.follow(CreditBankAct.class);
        settle();
        choose(hinted(bank, "请选择银行"), 0);
        hinted(bank, "请输入银行卡号").setText("622202020011");
        hinted(bank, "请输入银行预留手机号").setText("13812345678");
        tap(bank, "获取验证码");
        driver.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        hinted(bank, "请输入验证码").setText(AppDriver.server().lastSmsCode("13812345678"));

        tap(bank, "保存");
        // A 12-digit card number is rejected before any payment starts.
        assertTrue(dialogTexts().contains(bank.getString(R.string.bank_card_no_error)));
        tapDialog("确定");
        // System.out is captured while the full card number is typed, to check that the number is
        // never printed. The finally block restores the stream even if setText throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            hinted(bank, "请输入银行卡号").setText("6222020200112233445");
        } finally {
            System.setOut(out);
        }
        assertFalse(printed.toString().contains("6222020200112233445"));
        tap(bank, "保存");
        // The first binding attempt is answered as cancelled. The bank screen must stay open so
        // the user can retry.
        driver.waitUntil(() -> dialogTexts().contains("用户中途取消支付操作"));
        tapDialog("确定");
        assertFalse(bank.isFinishing());

        // Only the next payer call answers with success; calls after it go back to the default
        // answer.
        MobileSecurePayer.answerSuccessOnce();
        tap(bank, "保存");
        driver.waitUntil(() -> dialogTexts().contains("绑卡成功"));
        tapDialog("确定");
        assertSame(center, driver.current());
        driver.waitUntil(() -> rowTexts(center, "银行卡认证").contains(center.getString(R.string.credit_complete)));

        tapRow(center, "银行卡认证");
        driver.follow(CreditBindBankAct.class);
        // The bound-card screen shows the bank, plus the card number and phone formatted by
        // MoneyFormatter.
        driver.waitUntil(() -> driver.texts().containsAll(Arrays.asList("工商银行",
                MoneyFormatter.formatCardNo("6222020200112233445"), MoneyFormatter.formatPhone("13812345678"))));
    }

    @Test
    public void phoneOperator() throws Exception {
        // The contact step is also set to complete, along with the person step, before the
        // operator check is opened.
        CreditCenterAct center = openCentre("13910000007", "idState", "30", "contactState", "30");
        tapRow(center, "运营商认证");
        CreditPhoneAct phone = driver.follow(CreditPhoneAct.class);
        tap(phone, "去认证");
        settle();
        authorise(driver.follow(WebViewAct.class));
        driver.back();
        assertSame(phone, driver.current());
        driver.waitUntil(() -> text(phone, "已认证") != null);
        // Once authorised, the button shows that it is done and can no longer be tapped.
        assertFalse(text(phone, "已认证").isEnabled());
    }

    @Test
    public void zhima() throws Exception {
        CreditCenterAct center = openCentre("13910000008", "idState", "30");
        tapRow(center, "芝麻信用");
        CreditZmxyAct zhima = driver.follow(CreditZmxyAct.class);
        tap(zhima, "去授权");
        settle();
        authorise(driver.follow(WebViewAct.class));
        driver.back();
        assertSame(zhima, driver.current());
        driver.waitUntil(() -> text(zhima, "已授权") != null);
    }

    @Test
    public void creditCardByEmail() throws Exception {
        CreditCenterAct center = openCentre("13910000009", "idState", "30");
        tapRow(center, "信用卡认证");
        CreditBankEmailAct email = driver.follow(CreditBankEmailAct.class);
        assertTrue(driver.texts().contains("未完善"));
        tap(email, "邮箱认证");
        WebViewActivity crawler = driver.follow(WebViewActivity.class);
        WebView page = first(crawler.getWindow().getDecorView(), WebView.class);
        // The shadow WebView records the URL but does not load it, so the test fetches the crawler
        // pages itself.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("crawler/login.jhtml?type=ec"));
        get(url);
        String done = AppDriver.server().baseUrl() + "crawler/done.jhtml?type=ec&uid=" + Uri.parse(url).getQueryParameter("user_id");
        get(done);
        // The page-finished callback is called by hand with the done URL, because no real page
        // load happens to trigger it.
        shadowOf(page).getWebViewClient().onPageFinished(page, done);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertSame(email, driver.current());
        // The email state is re-fetched over HTTP after the crawler screen closes, hence the wait.
        driver.waitUntil(() -> ((TextView) email.findViewById(R.id.email_state)).getText().toString().equals("已完善"));
    }

    @Test
    public void evaluate() {
        // With the person, contact, phone and bank-card steps all complete, the test expects the
        // evaluate button to enable.
        CreditCenterAct center = openCentre("13910000010", "idState", "30", "contactState", "30", "phoneState", "30", "bankCardState", "30");
        TextView submit = text(center, "立即评估");
        driver.waitUntil(submit::isEnabled);
        submit.performClick();
        driver.waitUntil(() -> dialogTexts().contains("提交成功，请耐心等待审核"));
        tapDialog("确定");
        // Confirming the success dialog starts the main screen, and the instalment view there
        // should show the review as pending.
        driver.follow(MainActivity.class);
        driver.waitUntil(() -> driver.texts().contains("审核中，请耐心等待..."));
    }

    @Test
    public void evaluateWithStepsMissingStaysDisabled() {
        CreditCenterAct center = openCentre("13910000011", "idState", "30");
        TextView submit = text(center, "立即评估");
        // Only the person step is complete here, so submit starts disabled.
        assertFalse(submit.isEnabled());
        // Ticking the agreement again does not enable submit while required steps are missing.
        CreditCenterActBinding binding = DataBindingUtil.findBinding(submit);
        // Two clicks return the agreement tick to its first state. Submit must still be disabled,
        // because required steps are missing.
        binding.ivSelected.performClick();
        binding.ivSelected.performClick();
        driver.idle();
        assertFalse(submit.isEnabled());
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Lets every request in flight answer, so its callback cannot overwrite what a test types next. */
    private void settle() {
        // Each round idles so callbacks can run, then reads ApiFactory's private static Retrofit
        // through reflection. A null Retrofit means no client has been built yet, so no calls can
        // be running.
        driver.waitUntil(() -> {
            driver.idle();
            try {
                Field field = ApiFactory.class.getDeclaredField("retrofit");
                field.setAccessible(true);
                Retrofit retrofit = (Retrofit) field.get(null);
                return retrofit == null || ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // This final idle runs callbacks posted just as the last call ended.
        driver.idle();
    }

    /**
     * Logs in a new account whose credit steps the stand-in holds as given, then opens the centre
     * from the mine tab and waits for the states to load.
     */
    private CreditCenterAct openCentre(String phone, String... states) {
        driver.loginAs(phone, "secret1");
        Map<String, String> held = CreditEndpoints.statesOf(AppDriver.server(), phone);
        for (int i = 0; i < states.length; i += 2) held.put(states[i], states[i + 1]);
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> text(main, "信用认证") != null);
        tap(main, "信用认证");
        CreditCenterAct center = driver.follow(CreditCenterAct.class);
        // The person row's expected text follows idState: "30" gives complete, "20" gives in
        // progress, and any other value gives not complete.
        String personState = center.getString("30".equals(held.get("idState")) ? R.string.credit_complete
                : "20".equals(held.get("idState")) ? R.string.credit_completeing : R.string.credit_no_complete);
        // Waiting for the last row and the right person state together makes sure the list has
        // loaded and the states have arrived.
        driver.waitUntil(() -> text(center, "更多信息") != null && rowTexts(center, "个人信息").contains(personState));
        return center;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> credit(String phone, String part) {
        Map<String, Map<String, Object>> users = (Map<String, Map<String, Object>>) AppDriver.server().shared.get("users");
        for (Map<String, Object> user : users.values()) {
            if (phone.equals(user.get("phone"))) {
                return (Map<String, Object>) ((Map<String, Object>) AppDriver.server().shared.get("credit:" + user.get("userId"))).get(part);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String names(Map<String, Object> linkers) {
        // Only the contact names are collected, then sorted, so the result has a fixed order.
        List<String> names = new java.util.ArrayList<>();
        for (Object linker : linkers.values()) names.add((String) ((Map<String, Object>) linker).get("name"));
        Collections.sort(names);
        return names.toString();
    }

    /** The stand-in's auth page: opened, then submitted, as the user would in the WebView. */
    private static void authorise(WebViewAct web) throws Exception {
        // The auth page is fetched, then its authDone counterpart, as the user's submit would do.
        // Only then does the app's next query see the step as authorised.
        String url = shadowOf(first(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("wap/credit/auth.jhtml"));
        get(url);
        get(url.replace("auth.jhtml", "authDone.jhtml"));
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole response is read and decoded as UTF-8.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Hands a picked contact back for the request, then takes its first phone number. */
    private void pickContact(Activity a, int requestCode, int contactId) {
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The request code shows which contact field the pick belongs to.
        assertEquals(requestCode, pick.requestCode);
        // The result URI is the contact's content URI with its id appended. The app queries that
        // URI, and FakeContacts answers it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId))));
        driver.idle();
        // The app then offers the contact's numbers in a list dialog, and the first one is taken.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        driver.idle();
    }

    /** Taps the view until its option list shows (the options come with a dictionary), then picks one. */
    private void choose(View trigger, int index) {
        // Until its dictionary has loaded, the trigger shows no list. Each round therefore clicks
        // again and checks that the latest dialog is a showing AlertDialog with a list.
        driver.waitUntil(() -> {
            trigger.performClick();
            driver.idle();
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getListView() != null;
        });
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
        driver.idle();
    }

    private void tapRow(Activity a, String name) {
        row(a, name).performClick();
        driver.idle();
    }

    private static List<String> rowTexts(Activity a, String name) {
        View row = row(a, name);
        return row == null ? Collections.emptyList() : AppDriver.visibleTexts(row);
    }

    /**
     * The helper climbs from the label to the ancestor whose parent is the RecyclerView, which is
     * the row's item view. It returns null when the label is not shown.
     */
    private static View row(Activity a, String name) {
        View v = text(a, name);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static TextView hinted(Activity a, String hint) {
        return hinted(a.getWindow().getDecorView(), hint);
    }

    /**
     * This matches a field on its hint, not its text. It also finds fields that are not visible,
     * unlike text().
     */
    private static TextView hinted(View root, String hint) {
        if (root instanceof TextView && hint.equals(String.valueOf(((TextView) root).getHint()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = hinted(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /**
     * The helper clicks the nearest clickable view at or above the label, then idles so the
     * click's effects run.
     */
    private void tap(View root, String text) {
        View v = text(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + AppDriver.visibleTexts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        if (v instanceof NoDoubleClickButton) {
            // It takes one click a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        v.performClick();
        driver.idle();
    }

    private void tapDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Two contacts, 王五 (id 1) and 李四 (id 2), one number each. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Each row holds a contact id, a display name and one phone number.
         */
        private static final String[][] PEOPLE = {{"1", "王五", "13700000001"}, {"2", "李四", "13700000002"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Phone lookups go to the /data/phones path and pass the contact id as the first
            // selection argument. Contact lookups carry the id as the last path segment. An
            // unknown id gives an empty cursor.
            boolean phones = uri.getPath().startsWith("/data/phones");
            String id = phones ? args[0] : uri.getLastPathSegment();
            MatrixCursor cursor = phones
                    ? new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER})
                    : new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            for (String[] person : PEOPLE) {
                if (person[0].equals(id)) cursor.addRow(phones ? new Object[]{person[2]} : new Object[]{person[0], person[1]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
