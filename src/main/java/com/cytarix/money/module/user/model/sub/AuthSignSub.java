/*
 * Mutable bean for confirming a card signing, made of five strings (agreeNo, signResult, uuid,
 * bank and cardNo). Each has a plain getter and setter, so the bean can be filled before sending
 * and read back by a serialiser.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 银行卡签约结果确认
 */
public class AuthSignSub {
    private String agreeNo;
    private String signResult;
    /**
     * A plain string; nothing here creates or checks it.
     */
    private String uuid;
    private String bank;
    private String cardNo;

    public String getAgreeNo() {
        return agreeNo;
    }

    public void setAgreeNo(String agreeNo) {
        this.agreeNo = agreeNo;
    }

    public String getSignResult() {
        return signResult;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
