/*
 * Read-only reply to a bank card submission, holding one sign-data string.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 银行卡提交后返回的签约数据
 */
public class BankRec {
    private String authSignData;

    public String getAuthSignData() {
        return authSignData;
    }
}
