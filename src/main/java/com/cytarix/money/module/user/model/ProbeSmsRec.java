/*
 * Read-only SMS send result: state is a code string to compare with equals, and message is text.
 */
package com.cytarix.money.module.user.model;

/**
 * 短信发送结果，state "10" 成功
 */
public class ProbeSmsRec {
    private String state;
    private String message;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
