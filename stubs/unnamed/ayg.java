// Stands in for the crawler SDK's obfuscated operator session (ayg): a(Context) gives the session,
// a(RongCallBack) sets its callback and a() clears it.
package unnamed;

import android.content.Context;

import com.bravirel.app.crawler.operator.RongCallBack;

public class ayg {
    private static final ayg instance = new ayg();
    private RongCallBack callBack;

    public static ayg a(Context context) {
        return instance;
    }

    public void a(RongCallBack callBack) {
        this.callBack = callBack;
    }

    public void a() {
        callBack = null;
    }
}
