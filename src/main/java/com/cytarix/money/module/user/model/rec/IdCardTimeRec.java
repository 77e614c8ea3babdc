/*
 * Read-only remaining counts kept as strings, so parse them with Integer.parseInt before comparing
 * them to zero.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 剩余的证件识别 (ocrTime) 和活体检测 (faceTime) 次数
 */
public class IdCardTimeRec {
    private String ocrTime;
    private String faceTime;

    public String getOcrTime() {
        return ocrTime;
    }

    public String getFaceTime() {
        return faceTime;
    }
}
