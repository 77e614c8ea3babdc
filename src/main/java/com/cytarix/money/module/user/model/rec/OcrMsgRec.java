/*
 * Read-only recognition result holding the ID number and name strings, each null when unset.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 身份证识别结果
 */
public class OcrMsgRec {
    private String idNum;
    private String name;

    public String getIdNum() {
        return idNum;
    }

    public String getName() {
        return name;
    }
}
