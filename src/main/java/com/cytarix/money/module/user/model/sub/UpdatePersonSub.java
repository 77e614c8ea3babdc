/*
 * Mutable bean with the same six text fields as CreditPersonSub but none of its image files, each
 * reached through a getter and setter; fields never set stay null.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 征信-人员信息修改（不含照片）
 */
public class UpdatePersonSub {
    /**
     * Field names and types match CreditPersonSub one for one, so a rename in one class has a
     * counterpart in the other.
     */
    private String detailAddr;
    private String liveAddr;
    private String education;
    private String idNo;
    private String realName;
    private String liveCoordinate;

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public String getLiveAddr() {
        return liveAddr;
    }

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLiveCoordinate() {
        return liveCoordinate;
    }

    public void setLiveCoordinate(String liveCoordinate) {
        this.liveCoordinate = liveCoordinate;
    }
}
