/*
 * Sends a card's recognition result to a server as a form POST on a fresh thread, then hands the
 * HttpResult and the scanned content to a NetworkResultListener. The four fixed fields are put in
 * first and any extra key/value pairs after them. The listener is called on that worker thread,
 * not on the caller's thread.
 */
package com.sensetime.senseid.sdk.card;

import com.sensetime.senseid.sdk.card.common.network.HttpResult;
import com.sensetime.senseid.sdk.card.common.network.HttpUtils;
import com.sensetime.senseid.sdk.card.common.type.ContentType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 卡证联网校验的请求
 */
public class CardHttpUtils extends HttpUtils {

    /**
     * 在工作线程发送请求，结果交给 listener（可为 null）
     *
     * @param params 其他参数，按 key、value 成对排列
     */
    public void sendRequest(String apiKey, String apiSecret, final String url, String scanId, String json,
                            final NetworkResultListener listener, final ContentType contentType, String... params) {
        final Map<String, String> fields = new LinkedHashMap<>();
        fields.put("api_key", apiKey);
        fields.put("api_secret", apiSecret);
        fields.put("scan_id", scanId);
        fields.put("content", json);
        // A trailing key with no value is skipped, because the loop needs i + 1 to be in range. A
        // pair whose key matches a fixed field replaces that field's value, and the field keeps
        // its original position in the map.
        for (int i = 0; params != null && i + 1 < params.length; i += 2) {
            fields.put(params[i], params[i + 1]);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResult result = post(url, fields);
                if (listener != null) {
                    listener.onResult(result, contentType);
                }
            }
        }).start();
    }
}
