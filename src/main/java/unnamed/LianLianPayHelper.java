package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.yintong.pay.utils.MobileSecurePayer;

/**
 * Starts a LianLian payment or card signing. LianLian hands its answer (a JSON string) to the
 * handler as message what.
 */
public class LianLianPayHelper {

    public void pay(String payData, Handler handler, int what, Activity activity, boolean isTestServer) {
        new MobileSecurePayer().pay(payData, handler, what, activity, isTestServer);
    }

    public void startSign(String signData, Handler handler, int what, Activity activity, boolean isTestServer) {
        new MobileSecurePayer().paySign(signData, handler, what, activity, isTestServer);
    }
}
