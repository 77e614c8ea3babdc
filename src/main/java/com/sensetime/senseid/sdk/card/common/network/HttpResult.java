/*
 * Holds the outcome of one HTTP request as a status code and a body string.
 */
package com.sensetime.senseid.sdk.card.common.network;

/**
 * 一次 http 请求的结果: HTTP 状态码（未连上为 CODE_FAILED，超时为 CODE_TIMEOUT）与响应内容
 */
public class HttpResult {
    /**
     * Negative codes can't clash with real HTTP statuses. When a request fails, the body holds the
     * exception message.
     */
    public static final int CODE_FAILED = -1;
    public static final int CODE_TIMEOUT = -2;

    private final int code;
    private final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
