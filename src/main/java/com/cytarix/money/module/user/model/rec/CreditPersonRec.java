/*
 * Read-only personal data: ID number and name, a live address split into region and detail, three
 * image strings, education, and coordinates.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 征信-人员信息
 */
public class CreditPersonRec {
    private String idNo;
    private String realName;
    private String liveAddr;
    private String liveDetailAddr;
    private String backImg;
    private String frontImg;
    private String livingImg;
    private String education;
    /**
     * Latitude and longitude are strings; Double.parseDouble throws NullPointerException on null
     * and NumberFormatException on bad text, so both cases need handling before doing any maths.
     */
    private String latitude;
    private String longitude;

    public String getIdNo() {
        return idNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getLiveAddr() {
        return liveAddr;
    }

    public String getLiveDetailAddr() {
        return liveDetailAddr;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public String getLivingImg() {
        return livingImg;
    }

    public String getEducation() {
        return education;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
