package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Starts an Alipay payment off the main thread and hands Alipay's answer (a Map) to the handler
 * as message what.
 */
public class AliPayHelper {

    public static void pay(final Activity activity, final Handler handler, final int what, final String orderInfo, int requestCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.sendMessage(handler.obtainMessage(what, result));
            }
        }).start();
    }
}
