/*
 * Process-wide crash handler: it logs the exception, reports it to Umeng analytics, shows a toast,
 * schedules SplashAct to start one second later through AlarmManager and then kills the process.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.cytarix.money.MoneyApplication;
import com.cytarix.money.common.ui.SplashAct;
import com.umeng.analytics.MobclickAgent;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private MoneyApplication application;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(MoneyApplication application) {
        // Captures whatever handler was the default at construction, so the instance must be built
        // before it is installed as the default.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        Logger.e("UnCrashThread",ex.toString());

        MobclickAgent.reportError(application, ex);
        // showCrashToast returns true for any non-null exception, so the previous handler is used
        // only when ex is null and one existed; otherwise the app is restarted.
        if (!showCrashToast(ex) && defaultHandler != null) {
            //系统默认的异常处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            //重新启动软件
            Intent intent = new Intent(application.getApplicationContext(), SplashAct.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(),0,intent,Intent.FLAG_ACTIVITY_NEW_TASK);
            AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC,System.currentTimeMillis()+1000,pendingIntent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    private boolean showCrashToast(Throwable ex){
        if (ex == null){
            return false;
        }
        new Thread(){
            public void run(){
                // Toast needs a Looper on the calling thread, so this fresh thread prepares one
                // and then loops so the toast can be queued and shown.
                Looper.prepare();
                Toast.makeText(application.getApplicationContext(), "很抱歉,程序出现异常,即将退出", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
        return true;
    }
}
