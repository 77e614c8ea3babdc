/*
 * Immutable holder for the employment part of the credit submission: the constructor takes all six
 * text fields at once and only getters follow, so a changed value means building a new instance.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 征信-工作信息提交
 */
public class CreditWorkSub {
    private String companyAddr;
    private String companyCoordinate;
    private String companyDetailAddr;
    private String companyName;
    private String companyPhone;
    private String workTime;

    /**
     * Parameters follow the field order; since all six are Strings, passing two in the wrong order
     * compiles without error, so callers must match this order exactly.
     */
    public CreditWorkSub(String companyAddr, String companyCoordinate, String companyDetailAddr, String companyName, String companyPhone, String workTime) {
        this.companyAddr = companyAddr;
        this.companyCoordinate = companyCoordinate;
        this.companyDetailAddr = companyDetailAddr;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.workTime = workTime;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyCoordinate() {
        return companyCoordinate;
    }

    public String getCompanyDetailAddr() {
        return companyDetailAddr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getWorkTime() {
        return workTime;
    }
}
