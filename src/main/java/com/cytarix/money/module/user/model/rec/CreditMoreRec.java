/*
 * Read-only extra contact details: an email and three account handles, each a string that is null
 * when unset.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 征信-更多信息
 */
public class CreditMoreRec {
    private String email;
    private String qq;
    private String taobao;
    private String wechat;

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getTaobao() {
        return taobao;
    }

    public String getWechat() {
        return wechat;
    }
}
