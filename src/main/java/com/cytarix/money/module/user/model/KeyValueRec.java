/*
 * Read-only code/value pair that the dictionary lists hold; CommonRec extends it.
 */
package com.cytarix.money.module.user.model;

/**
 * 字典项
 */
public class KeyValueRec {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
