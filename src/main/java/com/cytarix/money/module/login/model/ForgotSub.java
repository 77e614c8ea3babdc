package com.cytarix.money.module.login.model;

/**
 * Reset-password request: the phone, the code sent to it and the new password.
 */
public class ForgotSub {
    private String mobile;
    private String verifyCode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
