/*
 * Holds an instalment status reply as five read-only strings; with no setters or constructor, its
 * fields can only be set by reflection, such as a JSON mapper.
 */
package com.cytarix.money.module.fenqi.model;

/**
 * 分期状态：1 未申请，2 审核中，3 还款中，4 审核失败
 */
public class PhaseRec {

    /**
     * Kept as a String, so callers must compare codes as text with equals.
     */
    private String state;
    private String button;
    private String sx;
    private String cy;
    private String repayMoney;

    public String getState() {
        return state;
    }

    public String getButton() {
        return button;
    }

    public String getSx() {
        return sx;
    }

    public String getCy() {
        return cy;
    }

    public String getRepayMoney() {
        return repayMoney;
    }
}
