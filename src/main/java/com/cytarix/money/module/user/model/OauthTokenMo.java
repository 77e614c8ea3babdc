/*
 * Read-only login credentials (token, user ID and username); being Serializable, it can be written
 * to a stream or put in an Intent.
 */
package com.cytarix.money.module.user.model;

import java.io.Serializable;

/**
 * 登录凭证
 */
public class OauthTokenMo implements Serializable {

    private String token;

    private String userId;

    private String username;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
