/*
 * Read-only reply to order creation, with sn, cartKey and amount all kept as strings.
 */
package com.cytarix.money.module.home.model;

/**
 * 创建订单的响应
 */
public class OrderInfoRec {

    private String sn;
    private String cartKey;
    /**
     * Amount is text, so parse it before doing arithmetic.
     */
    private String amount;

    public String getSn() {
        return sn;
    }

    public String getCartKey() {
        return cartKey;
    }

    public String getAmount() {
        return amount;
    }
}
