/*
 * Read-only data for a bound card: bank, phone, card number and a changeAble code string.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 已绑定的银行卡，changeAble "10" 可更换
 */
public class CreditBankRec {
    private String bank;
    private String phone;
    private String cardNo;
    /**
     * Compare this code with equals on the string; it is null when unset.
     */
    private String changeAble;

    public String getBank() {
        return bank;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChangeAble() {
        return changeAble;
    }
}
