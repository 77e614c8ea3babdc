/*
 * Drives the app from a fresh launch and checks the main shell: the home feed and its paging, the
 * bottom-bar tabs and the redirect to login, routing back to an existing main screen, back, the
 * location-settings dialog, and how network failures and server error codes reach the user. Each
 * test launches MainActivity through AppDriver and then waits on adapters, fragments, toasts or
 * dialogs instead of sleeping. The server behind AppDriver.server() is reached statically, so the
 * down flag and the replaced banners route outlive a test unless undone, which the @After hook and
 * the finally blocks do.
 */
package com.cytarix.money;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.common.ui.WebViewAct;
import com.cytarix.money.module.login.ui.act.UserLoginAct;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.BackendServer;
import backend.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The foundation's jobs, each from the app's start: launch and home feed, tabs, tab routes, back, GPS check, errors. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * A new driver comes with each test instance, but the server it talks to is static and shared
     * by every test.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, including one that fails after setting down, so later launches are
     * not met by a server that refuses them.
     */
    @After
    public void serverUp() {
        AppDriver.server().down = false;
    }

    /**
     * The home feed is the RecyclerView with id swipe_target; its parent is the SwipeToLoadLayout
     * used below for load-more.
     */
    private RecyclerView homeList(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.swipe_target);
    }

    @Test
    public void launchShowsHomeFeedAndLoadsMoreUntilOver() {
        MainActivity main = driver.launch();
        RecyclerView list = homeList(main);
        // Six items is the first page under the same 1 + page * 5 rule used below (page 1 gives
        // 6); the wait also needs the tab labels, category tiles and the first goods title to be
        // on screen.
        driver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && driver.texts()
                .containsAll(Arrays.asList("首页", "分期", "我的", "手机", "大屏", "平板", "其他", "手机 1号")));

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) list.getParent();
        for (int page = 2; page <= 5; page++) {
            // Each load-more adds five items, capped at 25: page 2 gives 11, page 3 gives 16, page
            // 4 gives 21, and page 5 would give 26 but is capped at 25.
            final int items = 1 + page * 5 > 25 ? 25 : 1 + page * 5;
            swipe.setLoadingMore(true);
            // Waiting for isLoadingMore to turn false as well makes sure each page has finished
            // before the next request starts.
            driver.waitUntil(() -> list.getAdapter().getItemCount() == items && !swipe.isLoadingMore());
        }
        // With the list complete at 25, a further load-more request is dropped at once, so the
        // flag reads false straight away and the count stays the same.
        swipe.setLoadingMore(true);
        assertFalse(swipe.isLoadingMore());
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void tabsShowInstalmentAndMineOrAskForLogin() {
        MainActivity main = driver.launch();
        BottomNavigationBar bar = (BottomNavigationBar) main.findViewById(R.id.bottom_bar);
        // Tab position 1 is backed by the fragment tagged tag_fen.
        AppDriver.tap(bar, "分期");
        driver.idle();
        Fragment fen = main.getSupportFragmentManager().findFragmentByTag("tag_fen");
        assertTrue(fen.isVisible());

        // Backing out of login, by its close icon or by back, leaves the bar on the tab it left.
        for (int i = 0; i < 2; i++) {
            AppDriver.tap(bar, "我的");
            UserLoginAct login = driver.follow(UserLoginAct.class);
            // Without a stored login, the 我的 tab opens UserLoginAct and never creates the tag_mine
            // fragment.
            assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("tag_mine"));
            if (i == 0) AppDriver.click(AppDriver.first(login.getWindow().getDecorView(), ImageView.class));
            else driver.back();
            assertTrue(driver.current() == main);
            driver.idle();
            // The bar must fall back to position 1 and keep the 分期 content on screen, not the home
            // feed, and no error dialog may appear.
            assertEquals(1, bar.getCurrentSelectedPosition());
            assertTrue(fen.isVisible());
            assertTrue(driver.texts().contains("申请分期"));
            assertFalse(driver.texts().contains("热门推荐"));
            assertTrue(AppDriver.dialogTexts().isEmpty());
        }
    }

    @Test
    public void mineTabWithStoredTokenShowsMineFragment() {
        // The token is stored before launch, so tab 2 opens the mine fragment directly instead of
        // routing to login.
        driver.loginAs("13700000009", "shell12345");
        MainActivity main = driver.launch();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(2);
        driver.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_mine").isVisible());
    }

    @Test
    public void mainRouteWithStateSwitchesTheExistingMainScreen() {
        MainActivity main = driver.launch();
        // Opens an in-app web screen through the router; the url points at an image the server
        // serves, and postData is empty.
        Routers.open(main, "wnd://appCommon/webView?title=帮助&url=" + AppDriver.server().baseUrl() + "img/p.png&postData=");
        WebViewAct web = driver.follow(WebViewAct.class);
        Routers.open(web, "wnd://main?state=1");
        // The main route must bring back the same MainActivity instance, switch it to tab 1, and
        // finish the web screen above it.
        assertTrue(driver.follow(MainActivity.class) == main);
        assertEquals(1, ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).getCurrentSelectedPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_fen").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tag_home").isVisible());
        assertTrue(web.isDestroyed());
    }

    @Test
    public void backEndsTheApp() {
        MainActivity main = driver.launch();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationOffShowsGpsDialogWhoseConfirmOpensSettings() {
        LocationManager lm = (LocationManager) driver.app().getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers turned off, the app shows the gps_state dialog at
        // launch.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        driver.launch();
        String gps = driver.app().getString(R.string.gps_state);
        // Other dialogs may be showing too, so the one with the gps_state text is picked out;
        // get() throws if none is found.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> AppDriver.visibleTexts(d.getWindow().getDecorView()).contains(gps)).findFirst().get();
        AppDriver.clickText(dialog.getWindow().getDecorView(), "确定");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(driver.app()).getNextStartedActivity().getAction());
    }

    @Test
    public void serverDownOrFailingShowsNetworkErrors() throws Exception {
        // While down is set, requests fail as a socket timeout, which shows the
        // app_network_socket_timeout toast.
        AppDriver.server().down = true;
        driver.launch();
        driver.waitUntil(() -> driver.app().getString(R.string.app_network_socket_timeout).equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.server().down = false;

        // A banners handler that throws makes the request fail on the server side, which shows the
        // generic app_network_error toast.
        String banners = overrideBanners(ex -> {
            throw new IllegalStateException("broken");
        });
        try {
            // The second launch uses a fresh driver, while the toast is still read through the
            // original one.
            new AppDriver().launch();
            driver.waitUntil(() -> driver.app().getString(R.string.app_network_error).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs even when the wait fails, so later tests get the original banners reply back.
            restoreBanners(banners);
        }
    }

    private static final String BANNERS = "/api/index/banners.jhtml";

    /** Replaces the banners route and returns what it answered before. */
    private static String overrideBanners(BackendServer.Handler handler) throws Exception {
        BackendServer server = AppDriver.server();
        String banners;
        // The current reply is fetched over HTTP before the route is replaced, so restoreBanners
        // can serve the same bytes again.
        try (InputStream in = new URL(server.baseUrl() + BANNERS.substring(1)).openStream()) {
            banners = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        server.get(BANNERS, handler);
        return banners;
    }

    private static void restoreBanners(String banners) {
        // Replays the captured bytes as a fixed JSON reply.
        AppDriver.server().get(BANNERS, ex -> Reply.bytes(banners.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"));
    }

    @Test
    public void code410ShowsReLoginDialogAndOtherCodesTheirMessage() throws Exception {
        // A 410 code on the banners call makes the app show the re-login dialog that contains
        // user_login_two.
        String banners = overrideBanners(ex -> Reply.fail(410, "请先登录"));
        try {
            driver.launch();
            driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && AppDriver.visibleTexts(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(driver.app().getString(R.string.user_login_two)));

            // Any other code, here 0, shows its message text in a dialog.
            AppDriver.server().get(BANNERS, ex -> Reply.fail(0, "系统维护中"));
            new AppDriver().launch();
            driver.waitUntil(() -> AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("系统维护中"));
        } finally {
            restoreBanners(banners);
        }
    }
}
