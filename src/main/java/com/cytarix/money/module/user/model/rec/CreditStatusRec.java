/*
 * Read-only set of ten state codes, one string for each credit item.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 征信各项状态："10" 未完成, "20" 认证中, "30" 已完成, "40" 需重新认证。
 */
public class CreditStatusRec {
    /**
     * Each state is text and null when missing, so write "30".equals(getIdState()) to avoid a
     * NullPointerException.
     */
    private String idState;
    private String workInfoState;
    private String contactState;
    private String bankCardState;
    private String zhimaState;
    private String phoneState;
    private String otherInfoState;
    private String accFundState;
    private String xinyongkaState;
    private String zhifubaoState;

    public String getIdState() {
        return idState;
    }

    public String getWorkInfoState() {
        return workInfoState;
    }

    public String getContactState() {
        return contactState;
    }

    public String getBankCardState() {
        return bankCardState;
    }

    public String getZhimaState() {
        return zhimaState;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public String getOtherInfoState() {
        return otherInfoState;
    }

    public String getAccFundState() {
        return accFundState;
    }

    public String getXinyongkaState() {
        return xinyongkaState;
    }

    public String getZhifubaoState() {
        return zhifubaoState;
    }
}
