/*
 * Immutable holder for the four contact handles sent with the more-info credit step: the
 * constructor sets every field once and the class offers only getters, so a changed value needs a
 * new instance.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 征信-更多信息提交
 */
public class CreditMoreSub {
    private String email;
    private String qq;
    private String taobao;
    private String wechat;

    /**
     * Every argument is a String, so swapping two compiles silently; callers must keep the email,
     * qq, taobao, wechat order.
     */
    public CreditMoreSub(String email, String qq, String taobao, String wechat) {
        this.email = email;
        this.qq = qq;
        this.taobao = taobao;
        this.wechat = wechat;
    }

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
