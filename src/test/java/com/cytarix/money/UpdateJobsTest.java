/*
 * Checks the update and crash paths: the forced-update dialog raised while the server's
 * update.force flag is set, the download service with its progress and install question,
 * cancelling the update, and the default uncaught-exception handler. Because the app ends itself
 * with System.exit, those steps run under a SecurityManager that turns an exit into a
 * SecurityException, and tearDown removes it. Static fields of LoginErrorHandler are reset by
 * reflection before each test, so a dialog left from one test does not affect the next.
 */
package com.cytarix.money;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.cytarix.money.common.ui.SplashAct;
import com.cytarix.money.module.login.ui.act.UserLoginAct;
import com.cytarix.money.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;

import unnamed.DownloadDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    private final AppDriver driver = new AppDriver();

    /** LoginErrorHandler keeps its update dialog for the life of the process; each test starts a new process. */
    @Before
    public void freshProcess() throws Exception {
        // The fields are private and static, so reflection opens them and set(null, ...) writes
        // the class-level values.
        Class<?> handler = Class.forName("unnamed.LoginErrorHandler");
        Field dialog = handler.getDeclaredField("dialog");
        Field updating = handler.getDeclaredField("updating");
        dialog.setAccessible(true);
        updating.setAccessible(true);
        dialog.set(null, null);
        updating.set(null, false);
    }

    @After
    public void tearDown() {
        // Removes the flag even when a test fails before clearing it itself, so later launches are
        // not asked to update.
        AppDriver.server().shared.remove("update.force");
        System.setSecurityManager(null);
    }

    @Test
    public void forcedUpdateDownloadsTheFileAndHandsItToTheInstaller() {
        // While the flag is set, the server announces a forced update; it is removed once the
        // dialog shows so later requests do not raise it again.
        AppDriver.server().shared.put("update.force", true);
        MainActivity main = driver.launch();
        // A one-element array lets the wait lambda store the dialog it found.
        Dialog[] shown = new Dialog[1];
        driver.waitUntil(() -> (shown[0] = showing("发现新版本，请更新后继续使用")) != null);
        AppDriver.server().shared.remove("update.force");

        click(shown[0], "确定");
        // Confirming starts UpdateService; its download extra holds the file location.
        Intent download = shadowOf(driver.app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // A second screen in the back stack: still one progress dialog and one install question.
        AppDriver.tap(main, "我的");
        driver.follow(UserLoginAct.class);
        Intent missing = new Intent(download).putExtra("download", download.getStringExtra("download") + ".missing");
        // The service is built and run directly, since the started-service intent is only
        // recorded; the ".missing" location makes the download fail with the retry toast.
        Robolectric.buildService(UpdateService.class, missing).create().startCommand(0, 1);
        driver.waitUntil(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        driver.waitUntil(() -> (shown[0] = showing("下载完成的，是否安装？")) != null);
        DownloadDialog progress = null;
        int progressDialogs = 0;
        int questions = 0;
        // Goes over every dialog shown so far, keeping the last download dialog and counting
        // progress dialogs and install questions.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            progress = d instanceof DownloadDialog ? (DownloadDialog) d : progress;
            progressDialogs += d instanceof DownloadDialog ? 1 : 0;
            questions += AppDriver.visibleTexts(d.getWindow().getDecorView()).contains("下载完成的，是否安装？") ? 1 : 0;
        }
        assertEquals(100, progress.getProgress());
        assertEquals(1, progressDialogs);
        assertEquals(1, questions);

        // Confirming the install ends in an exit, which now throws, but the install activity has
        // already been started by then.
        exitThrows();
        assertThrows(SecurityException.class, () -> click(shown[0], "确定"));
        Intent install = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installed file must be the full 64 * 1024 = 65536 bytes the server serves.
        assertEquals(64 * 1024, new File(install.getData().getPath()).length());
    }

    /** A dialog on screen that shows the text; null when none does (late answers may show others above it). */
    private static Dialog showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppDriver.visibleTexts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void cancellingTheUpdateEndsTheApp() {
        AppDriver.server().shared.put("update.force", true);
        MainActivity main = driver.launch();
        Dialog[] update = new Dialog[1];
        driver.waitUntil(() -> (update[0] = showing("发现新版本，请更新后继续使用")) != null);
        exitThrows();
        // Cancelling the forced update exits the app and finishes the main screen first.
        assertThrows(SecurityException.class, () -> click(update[0], "取消"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void uncaughtExceptionShowsTheToastAndSchedulesTheSplash() {
        driver.launch();
        exitThrows();
        // Calls the app's default handler directly, as a crash on the main thread would.
        assertThrows(SecurityException.class, () -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("boom")));
        driver.waitUntil(() -> "很抱歉,程序出现异常,即将退出".equals(ShadowToast.getTextOfLatestToast()));
        AlarmManager alarms = (AlarmManager) driver.app().getSystemService(Context.ALARM_SERVICE);
        // The handler schedules an alarm whose saved intent restarts SplashAct, then kills its own
        // process.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(SplashAct.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** The app ends itself with System.exit: here that throws instead of ending the test JVM. */
    private static void exitThrows() {
        // The empty checkPermission lets every other check pass, including installing and later
        // removing this manager; only exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    private void click(Dialog dialog, String text) {
        // Finds the view showing the text in the dialog, clicks it, then idles so the effects land
        // before the next check.
        AppDriver.text(dialog.getWindow().getDecorView(), text).performClick();
        driver.idle();
    }
}
