/*
 * Unchecked exception that carries the HttpResult it was built from, so a handler can read it back
 * through getResult.
 */
package com.valnoza.network.exception;

import com.valnoza.network.entity.HttpResult;

/**
 * 自定义异常
 */
public class APIException extends RuntimeException {

    private HttpResult httpResult;

    public APIException(HttpResult httpResult){
        this.httpResult = httpResult;
    }

    public HttpResult getResult() {
        return httpResult;
    }

    public void setResult(HttpResult httpResult) {
        this.httpResult = httpResult;
    }
}
