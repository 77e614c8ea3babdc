/*
 * Mutable bean for the personal-info credit submission, with six text fields and five image files,
 * each read and written through its own getter and setter. It has no constructor that fills
 * anything, so any field the caller never sets stays null when the bean is read.
 */
package com.cytarix.money.module.user.model.sub;

import java.io.File;

/**
 * 征信-人员信息提交，照片为 multipart 文件
 */
public class CreditPersonSub {
    private String detailAddr;
    private String liveAddr;
    private String education;
    private String idNo;
    private String realName;
    /**
     * Stored as the caller gives it; nothing here parses or checks the coordinate text.
     */
    private String liveCoordinate;
    /**
     * The image fields hold only File references; nothing in this class opens, checks or copies
     * the files they name.
     */
    private File backImg;
    private File frontImg;
    private File livingImg;
    /**
     * Both byteLiving and livingImg hold a File, and the class sets no link between the two.
     */
    private File byteLiving;
    private File ocrImg;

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

    public File getBackImg() {
        return backImg;
    }

    public void setBackImg(File backImg) {
        this.backImg = backImg;
    }

    public File getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(File frontImg) {
        this.frontImg = frontImg;
    }

    public File getLivingImg() {
        return livingImg;
    }

    public void setLivingImg(File livingImg) {
        this.livingImg = livingImg;
    }

    public File getByteLiving() {
        return byteLiving;
    }

    public void setByteLiving(File byteLiving) {
        this.byteLiving = byteLiving;
    }

    public File getOcrImg() {
        return ocrImg;
    }

    public void setOcrImg(File ocrImg) {
        this.ocrImg = ocrImg;
    }
}
