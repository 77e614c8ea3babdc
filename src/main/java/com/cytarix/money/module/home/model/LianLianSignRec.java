/*
 * Response holder with a single string of payment SDK data; Serializable, so it can be carried in
 * an Intent or Bundle.
 */
package com.cytarix.money.module.home.model;

import java.io.Serializable;

/**
 * 使用连连支付的响应
 */
public class LianLianSignRec implements Serializable{

    private String sdkPayFenQiData;

    public String getSdkPayFenQiData() {
        return sdkPayFenQiData;
    }

    public void setSdkPayFenQiData(String sdkPayFenQiData) {
        this.sdkPayFenQiData = sdkPayFenQiData;
    }
}
