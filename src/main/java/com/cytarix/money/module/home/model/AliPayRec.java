/*
 * Read-only holder for one result string, which stays null unless it is filled by reflection.
 */
package com.cytarix.money.module.home.model;

/**
 * 支付宝订单信息
 */
public class AliPayRec {

    private String result;

    public String getResult() {
        return result;
    }
}
