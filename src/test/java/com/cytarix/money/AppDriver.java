package com.cytarix.money;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.amap.api.maps2d.MapsInitializer;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.DataStore;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: plays Android's part around the app under Robolectric. It starts the backend stand-in, launches the
 * manifest's LAUNCHER activity and runs each Intent the app starts the way Android would.
 */
public final class AppDriver {

    private static BackendServer server;

    /** One client for the setup calls, so its connection pool (and that pool's thread) is shared. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The in-JVM backend stand-in; the app's base URL setting points at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("api.base.url", server.baseUrl());
            // No outside network here: the served map SDK keeps to its blank grid instead of asking its servers.
            MapsInitializer.setNetworkEnable(false);
        }
        return server;
    }

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen opener;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen opener, Intent intent, int requestCode) {
            this.controller = controller;
            this.opener = opener;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Screen> screens = new ArrayList<>();

    /** The result code that the last screen closed for a result handed to its opener. */
    public int deliveredResultCode;

    /**
     * Test setup: the account exists on the stand-in (registered through its own endpoints if new) and its
     * token is stored the way a login stores it.
     */
    public OauthTokenMo loginAs(String phone, String password) {
        String base = server().baseUrl() + "api/";
        String json = post(base + "login/login.jhtml", "phone", phone, "password", password);
        if (!json.contains("\"code\":1")) {
            post(base + "common/sendCode.jhtml", "phone", phone);
            json = post(base + "login/register.jhtml", "phone", phone, "code", server().lastSmsCode(phone),
                    "password", password);
        }
        if (!json.contains("\"code\":1")) {
            throw new AssertionError("cannot log in as " + phone + ": " + json);
        }
        OauthTokenMo token = new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data"), OauthTokenMo.class);
        DataStore.getInstance().put("isLand", true);
        DataStore.getInstance().save(token);
        DataStore.getInstance().put("phone_num", phone);
        return token;
    }

    private static String post(String url, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        try (Response r = CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the LAUNCHER activity, lets the splash pass and returns the main screen. */
    public MainActivity launch() {
        server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app(), found.get(0).activityInfo.name);
        start(launcher, null, -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(MainActivity.class);
    }

    /**
     * Runs the next Intent the app started (waiting for it while background calls finish), as Android would,
     * and returns the activity now on top.
     */
    public <T extends Activity> T follow(Class<T> expected) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        try {
            waitUntil(() -> (next[0] = nextStarted()) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no activity was started, expected " + expected.getSimpleName(), e);
        }
        Activity top = start(next[0].intent, top(), next[0].requestCode);
        idle();
        return expected.cast(top);
    }

    /** The newest Intent started for one of the app's activities; system screens (permission request, settings) are not run here. */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult next = shadowOf(app()).getNextStartedActivityForResult();
        while (next != null && next.intent.getComponent() == null) {
            next = shadowOf(app()).getNextStartedActivityForResult();
        }
        return next;
    }

    private Activity start(Intent intent, Screen opener, int requestCode) {
        String name = intent.getComponent().getClassName();
        for (Screen s : screens) {
            Activity a = s.controller.get();
            if (a.getClass().getName().equals(name) && singleTask(intent) && !a.isFinishing()) {
                // singleTask: Android finishes what stands above it and hands it the new Intent.
                while (top() != s) {
                    destroy(top());
                }
                s.controller.newIntent(intent);
                return a;
            }
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (opener != null && !opener.controller.get().isFinishing()) {
            opener.controller.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(new Screen(c, opener, intent, requestCode));
        sweep();
        return c.get();
    }

    /** Whether the manifest gives the Intent's activity launchMode singleTask. */
    private boolean singleTask(Intent intent) {
        try {
            return app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity on top, after handing back the results of those that finished. */
    public Activity current() {
        sweep();
        return top() == null ? null : top().controller.get();
    }

    private Screen top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Closes the activities that called finish(), giving their results to their openers. */
    private void sweep() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen s = screens.get(i);
            Activity a = s.controller.get();
            if (!a.isFinishing()) {
                continue;
            }
            boolean wasTop = s == top();
            // As on a device, the result set before finish() is the one delivered, not one set while closing.
            int resultCode = shadowOf(a).getResultCode();
            Intent result = shadowOf(a).getResultIntent();
            destroy(s);
            Screen opener = s.opener;
            if (opener != null && screens.contains(opener) && !opener.controller.get().isFinishing()) {
                if (s.requestCode >= 0) {
                    deliveredResultCode = resultCode;
                    shadowOf(opener.controller.get()).receiveResult(s.intent, resultCode, result);
                }
                if (wasTop && opener == top()) {
                    opener.controller.resume();
                }
            }
        }
    }

    private void destroy(Screen s) {
        screens.remove(s);
        s.controller.pause().stop().destroy();
    }

    /** Presses back on the activity on top. */
    public void back() {
        current().onBackPressed();
        idle();
        sweep();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (advancing its clock a little each round) until cond holds; background HTTP has ~10 s. */
    public void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time; texts on screen: "
                        + (current() == null ? "-" : visibleTexts(current().getWindow().getDecorView())));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Visible texts of a view tree, in drawing order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Clicks the first visible view in the tree whose text is the given one; fails when there is none. */
    public static void clickText(View root, String text) {
        View v = text(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" among " + visibleTexts(root));
        }
        v.performClick();
    }

    public static TextView text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** The visible TextView showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static EditText edit(Activity a, String hint) {
        return edit(a.getWindow().getDecorView(), hint);
    }

    public static EditText edit(View root, String hint) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Clicks the first clickable view at or above the one showing this text. */
    public static void tap(View root, String text) {
        View v = text(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + visibleTexts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** A click a moment after the last one (buttons here ignore a second click within a second). */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    /** Texts of the dialog showing now; empty when none shows. */
    public static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? Collections.<String>emptyList() : visibleTexts(d.getWindow().getDecorView());
    }

    /** Taps this text in the latest dialog, then runs the main looper. */
    public void tapDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        idle();
    }

    /** All texts visible in the activity on top. */
    public List<String> texts() {
        return visibleTexts(current().getWindow().getDecorView());
    }
}
