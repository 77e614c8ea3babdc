/*
 * Robolectric tests that drive the app through AppDriver, starting each time from MainActivity,
 * across login, registration, forgotten and changed passwords, the Mine tab's entries, settings,
 * messages and an expired session. Each test first prepares state, either an account on the server
 * through loginAs or account(), or a token written directly into DataStore. It then finds views by
 * their visible text, waits with driver.waitUntil for asynchronous answers, and checks screens,
 * toasts, dialogs, started Intents and the server's shared data. The helpers drain Robolectric's
 * queue of started activities: awaitStarted and nextStarted skip Intents that have no component,
 * and started skips Intents of other actions.
 */
package com.cytarix.money;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.common.ui.WebViewAct;
import com.cytarix.money.module.home.ui.act.MsgAct;
import com.cytarix.money.module.login.ui.act.UserForgotAct;
import com.cytarix.money.module.login.ui.act.UserLoginAct;
import com.cytarix.money.module.login.ui.act.UserRegisterAct;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.cytarix.money.module.user.ui.act.AddressListAct;
import com.cytarix.money.module.user.ui.act.CreditCenterAct;
import com.cytarix.money.module.user.ui.act.MyBillsAct;
import com.cytarix.money.module.user.ui.act.OrderDetailAct;
import com.cytarix.money.module.user.ui.act.PwdModifyDetailAct;
import com.cytarix.money.module.user.ui.act.SettingAct;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Map;

import unnamed.Constants;
import unnamed.DataStore;
import unnamed.MoneyFormatter;
import unnamed.UserFragBinding;
import unnamed.UserSession;

import static com.cytarix.money.AppDriver.click;
import static com.cytarix.money.AppDriver.dialogTexts;
import static com.cytarix.money.AppDriver.edit;
import static com.cytarix.money.AppDriver.first;
import static com.cytarix.money.AppDriver.tap;
import static com.cytarix.money.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Image bytes that settings() writes to the crop output file, so the avatar upload has real
     * file content to send.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4ammKFTEMLQkASbdUwUI6TT0AAAAASUVORK5CYII=");

    /**
     * JUnit builds a new test instance for each test method, so every test works with its own
     * driver.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void logIn() {
        // The server knows this number and password, but the app starts logged out.
        account("13800000001", "secret1");
        MainActivity main = driver.launch();
        tap(main, "我的");
        UserLoginAct login = driver.follow(UserLoginAct.class);
        View next = text(login, "下一步");
        // The next-step button starts out disabled, while the phone field is still empty.
        assertFalse(next.isEnabled());
        // Seven digits are not a valid mobile number, so the button must remain disabled.
        edit(login, "请输入手机号").setText("1380000");
        assertFalse(next.isEnabled());
        edit(login, "请输入手机号").setText("13800000001");
        click(next);
        // For a number with an account, the same screen moves on to the password step. Because
        // this happens asynchronously, the test waits for the login button to appear.
        driver.waitUntil(() -> text(login, "登录") != null);

        edit(login, "请输入登录密码").setText("wrong12");
        tap(login, "登录");
        driver.waitUntil(() -> dialogTexts().contains("密码错误"));
        // A wrong password shows an error dialog and leaves the login screen open.
        assertFalse(login.isFinishing());

        edit(login, "请输入登录密码").setText("secret1");
        tap(login, "登录");
        driver.follow(MainActivity.class);
        // After a successful login, the Mine tab shows the masked phone and the unverified status.
        // The bottom bar is on index 2, the home feed's text is absent, and the phone is stored
        // under phone_num.
        driver.waitUntil(() -> driver.texts().contains(MoneyFormatter.maskPhone("13800000001")));
        assertTrue(driver.texts().contains("未认证"));
        assertEquals(2, ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).getCurrentSelectedPosition());
        assertFalse(driver.texts().contains("热门推荐"));
        assertEquals("13800000001", DataStore.getInstance().get("phone_num", ""));
    }

    @Test
    public void register() {
        MainActivity main = driver.launch();
        tap(main, "我的");
        UserLoginAct login = driver.follow(UserLoginAct.class);
        edit(login, "请输入手机号").setText("13800000002");
        // No account was prepared, so this number leads to the register screen instead of the
        // password step.
        tap(login, "下一步");
        UserRegisterAct register = driver.follow(UserRegisterAct.class);
        tap(register, "获取验证码");
        String code = sentCode("13800000002");
        // This picks a code certain to differ from the one that was sent: 111111 when the sent
        // code is 000000, and 000000 otherwise.
        edit(register, "请输入短信验证码").setText(code.equals("000000") ? "111111" : "000000");
        edit(register, "请输入6-16位密码").setText("secret2");
        edit(register, "请再次输入密码").setText("secret2");
        View submit = text(register, "注册");
        // Submit stays disabled until the agreement tick is clicked, even though every field is
        // filled in.
        assertFalse(submit.isEnabled());
        click(agreementTick(register));
        click(submit);
        driver.waitUntil(() -> dialogTexts().contains("验证码错误"));

        // With the code that was actually sent, registration logs the user in and returns to
        // MainActivity.
        edit(register, "请输入短信验证码").setText(code);
        click(submit);
        driver.follow(MainActivity.class);
        driver.waitUntil(() -> driver.texts().contains(MoneyFormatter.maskPhone("13800000002")));
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void forgotPassword() {
        account("13800000003", "oldpass");
        MainActivity main = driver.launch();
        tap(main, "我的");
        UserLoginAct login = driver.follow(UserLoginAct.class);
        edit(login, "请输入手机号").setText("13800000003");
        tap(login, "下一步");
        // The forgot-password link appears only once the password step is showing.
        driver.waitUntil(() -> text(login, "忘记密码") != null);
        tap(login, "忘记密码");
        UserForgotAct forgot = driver.follow(UserForgotAct.class);
        // The forgot screen opens already holding the number typed on the login screen.
        assertEquals("13800000003", edit(forgot, "请输入手机号").getText().toString());
        tap(forgot, "获取验证码");
        edit(forgot, "请输入验证码").setText(sentCode("13800000003"));
        edit(forgot, "请输入6-16位新密码").setText("newpass");
        edit(forgot, "请再次输入新密码").setText("newpass");
        tap(forgot, "确定");
        driver.waitUntil(() -> dialogTexts().contains("密码修改成功"));
        driver.tapDialog("确定");
        // Confirming the success dialog brings the user back to the same login activity.
        assertEquals(login, driver.current());

        edit(login, "请输入登录密码").setText("oldpass");
        tap(login, "登录");
        // After the reset the old password is refused, and only the new one logs in.
        driver.waitUntil(() -> dialogTexts().contains("密码错误"));
        driver.tapDialog("确定");
        edit(login, "请输入登录密码").setText("newpass");
        tap(login, "登录");
        driver.follow(MainActivity.class);
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void changePassword() {
        // Unlike account(), loginAs leaves the app logged in, so the Mine tab shows the account
        // entries directly.
        driver.loginAs("13800000004", "oldpass");
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> text(main, "修改密码") != null);
        tap(main, "修改密码");
        PwdModifyDetailAct modify = driver.follow(PwdModifyDetailAct.class);
        edit(modify, "请输入手机号").setText("13800000004");
        tap(modify, "获取验证码");
        edit(modify, "请输入验证码").setText(sentCode("13800000004"));
        edit(modify, "请输入6-16位新密码").setText("abcdef");
        edit(modify, "请再次输入新密码").setText("abcdeg");
        tap(modify, "确定");
        // A confirmation that differs produces the pwd_no_confirm toast. A 6-character pair that
        // differs gets the mismatch message, not the length message.
        assertEquals(modify.getString(R.string.pwd_no_confirm), ShadowToast.getTextOfLatestToast());
        edit(modify, "请输入6-16位新密码").setText("abc");
        edit(modify, "请再次输入新密码").setText("abc");
        tap(modify, "确定");
        // A matching pair of 3 characters fails the 6–16 length rule and produces its own toast.
        assertEquals("密码长度须为6-16位", ShadowToast.getTextOfLatestToast());

        edit(modify, "请输入6-16位新密码").setText("abcdef");
        edit(modify, "请再次输入新密码").setText("abcdef");
        tap(modify, "确定");
        driver.waitUntil(() -> dialogTexts().contains("密码修改成功"));
        driver.tapDialog("确定");
        // Confirming the success dialog finishes the change-password screen.
        assertTrue(modify.isFinishing());
    }

    @Test
    public void mineTabEntries() {
        driver.loginAs("13800000005", "secret5");
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> driver.texts().contains(MoneyFormatter.maskPhone("13800000005")));
        assertTrue(driver.texts().contains("未认证"));

        // Each label is paired with the activity it must start; all five order filters open
        // OrderDetailAct.
        Object[][] entries = {{"设置", SettingAct.class}, {"我的账单", MyBillsAct.class},
                {"全部订单", OrderDetailAct.class}, {"待付款", OrderDetailAct.class}, {"待收货", OrderDetailAct.class},
                {"已完成", OrderDetailAct.class}, {"已取消", OrderDetailAct.class}, {"信用认证", CreditCenterAct.class},
                {"收货地址", AddressListAct.class}, {"修改密码", PwdModifyDetailAct.class}, {"帮助中心", WebViewAct.class}};
        for (Object[] entry : entries) {
            tap(main, (String) entry[0]);
            // nextStarted consumes the Intent, so the next loop pass sees only the start caused by
            // its own tap.
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // The arrow image has no text, so the test reaches it through the data binding of the
        // fragment that holds the settings label.
        UserFragBinding mine = DataBindingUtil.findBinding(text(main, "设置"));
        click(mine.arrowImage);
        assertEquals(MsgAct.class.getName(), nextStarted().getComponent().getClassName());
        tap(main, "已完成");
        // The completed-orders filter passes its status inside the url extra.
        assertTrue(nextStarted().getStringExtra("url").contains("status=completed"));
    }

    @Test
    public void settings() throws Exception {
        driver.loginAs("13800000006", "secret6");
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> text(main, "设置") != null);
        tap(main, "设置");
        SettingAct setting = driver.follow(SettingAct.class);
        driver.waitUntil(() -> driver.texts().contains(MoneyFormatter.maskPhone("13800000006")));
        // beside reads the second child of the label's row, where the value is shown.
        assertEquals(MoneyFormatter.maskPhone("13800000006"), beside(setting, "手机号"));
        assertEquals("未认证", beside(setting, "姓名"));

        tap(setting, "联系客服");
        // Cancelling the customer-service dialog must not place a call. The loop drains every
        // queued start and checks that none of them is a dial Intent.
        driver.tapDialog("取消");
        for (Intent started; (started = shadowOf(driver.app()).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_DIAL.equals(started.getAction()));
        }
        tap(setting, "联系客服");
        driver.tapDialog("确定");
        // Confirming the dialog starts ACTION_DIAL with the service number as a tel URI.
        assertEquals("tel:4000000000", started(Intent.ACTION_DIAL).getDataString());

        ViewGroup avatarRow = (ViewGroup) text(setting, "头像").getParent();
        // The avatar row's image opens a popup that offers the gallery.
        click(first(avatarRow, ImageView.class));
        PopupWindow picker = shadowOf(driver.app()).getLatestPopupWindow();
        tap(picker.getContentView(), "从相册选择");
        ShadowActivity shadow = shadowOf(setting);
        // The picked image is returned as a gallery result, and the app then starts a crop Intent
        // with an EXTRA_OUTPUT file URI.
        shadow.receiveResult(started(Intent.ACTION_PICK), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
        Intent crop = started("com.android.camera.action.CROP");
        // The PNG is written to the path the app chose for the crop, so the app has a file to
        // upload when the crop result arrives.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(PNG);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        driver.waitUntil(() -> dialogTexts().contains("头像上传成功"));
        // The upload changes the server's record for this user.
        assertNotNull(user("13800000006").get("avatar"));
        driver.tapDialog("确定");

        // An empty file in Constants.cacheDir lets the test check that clearing the cache really
        // deletes files.
        File cached = new File(Constants.cacheDir, "old.tmp");
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).close();
        tap(setting, "清除缓存");
        // A progress dialog is shown while the cache is cleared, and it closes when clearing is
        // done.
        assertTrue(dialogTexts().contains("清除缓存中..."));
        driver.waitUntil(() -> !dialogTexts().contains("清除缓存中..."));
        assertFalse(cached.exists());

        tap(setting, "退出登录");
        driver.tapDialog("确定");
        driver.follow(MainActivity.class);
        driver.follow(MainActivity.class);
        // After logging out, the session is cleared and the home tab is visible. Opening the Mine
        // tab again asks for login.
        assertFalse(UserSession.isLoggedIn());
        assertTrue(driver.texts().contains("首页"));
        tap(main, "我的");
        driver.follow(UserLoginAct.class);
    }

    @Test
    public void messages() {
        driver.loginAs("13800000007", "secret7");
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> text(main, "设置") != null);
        UserFragBinding mine = DataBindingUtil.findBinding(text(main, "设置"));
        click(mine.arrowImage);
        MsgAct messages = driver.follow(MsgAct.class);
        // The SwipeToLoadLayout is found from the window's root view, and the list is found inside
        // it.
        SwipeToLoadLayout swipe = first(messages.getWindow().getDecorView(), SwipeToLoadLayout.class);
        RecyclerView list = first(swipe, RecyclerView.class);
        swipe.setRefreshing(true);
        driver.idle();
        // Refreshing twice leaves 10 items both times, so a refresh replaces the list instead of
        // appending to it.
        assertEquals(10, list.getAdapter().getItemCount());
        swipe.setRefreshing(true);
        driver.idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        // The app is made to believe it is logged in by saving a token directly and setting
        // isLand, while the server refuses that token.
        DataStore.getInstance().save(new Gson().fromJson(
                "{\"token\":\"expired\",\"userId\":\"99\",\"username\":\"13800000008\"}", OauthTokenMo.class));
        DataStore.getInstance().put("isLand", true);
        MainActivity main = driver.launch();
        tap(main, "我的");
        driver.waitUntil(() -> dialogTexts().contains(main.getString(R.string.user_login_reset)));
        // Time for a second user-info answer, were there one: the tab shows one dialog only.
        try {
            // This gives a second user-info answer time to arrive, if one exists, before dialogs
            // are counted.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        driver.idle();
        // Exactly one showing dialog may carry the login-again message, even if several requests
        // fail.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && AppDriver.visibleTexts(
                d.getWindow().getDecorView()).contains(main.getString(R.string.user_login_reset))).count());
        driver.tapDialog("确定");
        driver.follow(UserLoginAct.class);
        assertFalse(UserSession.isLoggedIn());
        // Confirming the dialog logs the user out, opens the login screen and leaves no dialog
        // open.
        assertTrue(dialogTexts().isEmpty());
    }

    // --- helpers -------------------------------------------------------------------------------

    private Intent awaitStarted() {
        // Component-less Intents, such as implicit actions, are dropped from the head of the queue
        // until one naming an activity is found.
        driver.waitUntil(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(driver.app()).peekNextStartedActivityForResult()) != null
                    && next.intent.getComponent() == null) {
                shadowOf(driver.app()).getNextStartedActivityForResult();
            }
            return next != null;
        });
        // The matching Intent is only peeked here; nextStarted is the one that consumes it.
        return shadowOf(driver.app()).peekNextStartedActivityForResult().intent;
    }

    /** An account on the stand-in, logged out in the app. */
    private void account(String phone, String password) {
        // loginAs creates the account on the server, and clearing the session then logs the app
        // out again.
        driver.loginAs(phone, password);
        UserSession.clearUserSession();
    }

    private String sentCode(String phone) {
        // The waiting ends only once the server has recorded a code of 6 characters for this
        // phone.
        driver.waitUntil(() -> {
            String code = AppDriver.server().lastSmsCode(phone);
            return code != null && code.length() == 6;
        });
        return AppDriver.server().lastSmsCode(phone);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> user(String phone) {
        // This is a linear scan over the server's users map; it returns null when no user has this
        // phone.
        for (Map<String, Object> u : ((Map<String, Map<String, Object>>) AppDriver.server().shared.get("users")).values()) {
            if (phone.equals(u.get("phone"))) return u;
        }
        return null;
    }

    /** The next Intent started for this action (another app's screen), waiting for it. */
    private Intent started(String action) {
        // Queued Intents with a different action are discarded until one matches, and the matching
        // Intent is then consumed.
        driver.waitUntil(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(driver.app()).peekNextStartedActivityForResult()) != null
                    && !action.equals(next.intent.getAction())) {
                shadowOf(driver.app()).getNextStartedActivityForResult();
            }
            return next != null;
        });
        return shadowOf(driver.app()).getNextStartedActivityForResult().intent;
    }

    private Intent nextStarted() {
        Intent started = awaitStarted();
        // This consumes the Intent that awaitStarted only peeked, so the next call waits for a
        // newer start.
        shadowOf(driver.app()).getNextStartedActivityForResult();
        return started;
    }

    /** The text of the value that stands beside this label in its row. */
    private static String beside(Activity screen, String label) {
        // This assumes the value is child 1 of the label's parent row and that it is a TextView.
        return ((TextView) ((ViewGroup) text(screen, label).getParent()).getChildAt(1)).getText().toString();
    }

    private static View agreementTick(Activity register) {
        // The tick is the first ImageView in the same row as the agreement text.
        return first((ViewGroup) text(register, "我已阅读并同意").getParent(), ImageView.class);
    }
}
