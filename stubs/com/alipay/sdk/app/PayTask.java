// Stands in for the Alipay SDK's PayTask (payV2): no Alipay here, so every payment answers "6001"
// (cancelled by the user) unless a test has called answerPaidOnce(), which makes the next one answer "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidOnce;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payment answers "paid". */
    public static void answerPaidOnce() {
        paidOnce = true;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = paidOnce;
        paidOnce = false;
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}
