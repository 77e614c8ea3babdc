/*
 * Generic wrapper for an API response. The code, message, typed data, paging info and an optional
 * download URL are filled from the response body.
 */
package com.valnoza.network.entity;

/**
 * 接口返回数据：{"code":1,"msg":"…","data":…,"page":{…}}
 */
public class HttpResult<T> {

    private int code;

    private String msg;

    private T data;

    private PageMo page;

    private String downloadUrl;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same value as getMsg.
     */
    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns the page object. It is null when the response has none.
     */
    public PageMo getPages() {
        return page;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
