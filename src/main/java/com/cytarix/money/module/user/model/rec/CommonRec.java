package com.cytarix.money.module.user.model.rec;

/**
 * 公共配置项
 */
public class CommonRec {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
