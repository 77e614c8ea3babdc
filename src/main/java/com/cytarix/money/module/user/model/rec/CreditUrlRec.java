/*
 * Read-only holder of one page URL string, which is null when unset.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 认证页面地址
 */
public class CreditUrlRec {
    private String url;

    public String getUrl() {
        return url;
    }
}
