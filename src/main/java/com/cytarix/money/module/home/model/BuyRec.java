/*
 * Carries purchase details as three read-only strings and can print itself as JSON.
 */
package com.cytarix.money.module.home.model;

import com.google.gson.Gson;

/**
 * 网页提交的购买信息
 */
public class BuyRec {

    private String sn;
    private String cartKey;
    private String ids;

    public String getSn() {
        return sn;
    }

    public String getCartKey() {
        return cartKey;
    }

    public String getIds() {
        return ids;
    }

    @Override
    public String toString() {
        // Serialises the fields to JSON with a new Gson on each call; by Gson's default settings,
        // null fields are left out.
        return new Gson().toJson(this);
    }
}
