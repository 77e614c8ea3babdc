/*
 * Shared constants: a success code, keys for response data, code, message and page, and 401 for a
 * password error.
 */
package com.valnoza.network.entity;

/**
 * 常量
 */
public class Param {

    public static final int RES_SUCCEED = 1;

    public static final String RES_DATA = "data";

    public static final String RES_CODE = "code";

    public static final String RES_MSG = "msg";

    public static final String RES_PAGE = "page";


    public static final int PWD_ERROR=401;



}
