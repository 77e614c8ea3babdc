/*
 * Read-only work data: company name and phone, an address split into region and detail, a
 * coordinate string, working years and an image state.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 征信-工作信息
 */
public class CreditWorkInfoRec {
    private String companyName;
    private String companyPhone;
    private String companyAddr;
    private String companyDetailAddr;
    /**
     * One string rather than separate latitude and longitude as in CreditPersonRec, so any parsing
     * depends on its text format.
     */
    private String companyCoordinate;
    private String workingYears;
    private String workImgState;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyDetailAddr() {
        return companyDetailAddr;
    }

    public String getCompanyCoordinate() {
        return companyCoordinate;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public String getWorkImgState() {
        return workImgState;
    }
}
