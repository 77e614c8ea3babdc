/*
 * Posts a map of fields as a URL-encoded form with OkHttp and turns every outcome into an
 * HttpResult instead of throwing. The last started call is kept so that cancel can stop it from
 * another thread.
 */
package com.sensetime.senseid.sdk.card.common.network;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST 请求，可被 cancel 取消
 */
public class HttpUtils {

    /**
     * Shared by all instances, with 10-second connect and read timeouts. The read timeout is what
     * produces CODE_TIMEOUT.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Only the most recent call is remembered. Cancel affects that call alone.
     */
    private Call call = null;

    /**
     * 同步发送，须在工作线程调用
     */
    protected HttpResult post(String url, Map<String, String> fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // Null values are left out of the form, so a null scan_id, for example, is simply not
            // sent.
            if (field.getValue() != null) {
                form.add(field.getKey(), field.getValue());
            }
        }
        try {
            call = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build());
            // Try-with-resources closes the response after the body is read.
            try (Response response = call.execute()) {
                return new HttpResult(response.code(), response.body() == null ? null : response.body().string());
            }
        } catch (SocketTimeoutException e) {
            // This must be caught before IOException, because SocketTimeoutException is a subclass
            // and would otherwise be reported as CODE_FAILED.
            return new HttpResult(HttpResult.CODE_TIMEOUT, e.getMessage());
        } catch (IOException | RuntimeException e) {
            // A call cancelled through cancel fails with an IOException and ends up here as
            // CODE_FAILED.
            return new HttpResult(HttpResult.CODE_FAILED, e.getMessage());
        }
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
