// Stands in for LianLian Pay's mobile SDK (MobileSecurePayer: pay, paySign): no LianLian here, so every
// payment or signing answers ret_code "1006" (cancelled by the user) unless a test has called
// answerSuccessOnce(), which makes the next one answer "0000" with the request's own fields and
// result_pay/result_sign "SUCCESS". The answer reaches the caller's Handler as message what, as the SDK does.
package com.yintong.pay.utils;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONObject;

public class MobileSecurePayer {
    private static volatile boolean successOnce;

    /** Test hook: the next payment or signing succeeds. */
    public static void answerSuccessOnce() {
        successOnce = true;
    }

    public boolean pay(String payData, Handler handler, int what, Activity activity, boolean isTestServer) {
        return answer(payData, "result_pay", handler, what);
    }

    public boolean paySign(String signData, Handler handler, int what, Activity activity, boolean isTestServer) {
        return answer(signData, "result_sign", handler, what);
    }

    private static boolean answer(String data, String resultKey, Handler handler, int what) {
        String json = "{\"ret_code\":\"1006\",\"ret_msg\":\"用户中途取消支付操作\"}";
        if (successOnce) {
            successOnce = false;
            try {
                JSONObject obj = new JSONObject(data == null ? "{}" : data);
                obj.put("ret_code", "0000").put("ret_msg", "交易成功").put(resultKey, "SUCCESS");
                json = obj.toString();
            } catch (Exception e) {
                json = "{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\",\"" + resultKey + "\":\"SUCCESS\"}";
            }
        }
        handler.sendMessage(handler.obtainMessage(what, json));
        return true;
    }
}
