/*
 * Write-only request body for creating an order; it has setters but no getters, so its fields are
 * read only by reflection when it is serialised.
 */
package com.cytarix.money.module.home.model;

/**
 * 创建订单的提交信息
 */
public class OrderInfoSub {

    private String cartKey;
    private int id;
    private int safe;

    public void setCartKey(String cartKey) {
        this.cartKey = cartKey;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }
}
