/*
 * Mutable request bean holding card number, bank and name strings, each with a plain getter and
 * setter and no checks.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 征信-银行卡提交
 */
public class CreditBankSub {
    /**
     * No validation is done: any text, including null, is accepted and passed on.
     */
    private String cardNo;
    private String bank;
    private String name;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
