/*
 * Mutable bean carrying an identity number, a name and a type string for identity sync; all three
 * start null and no format is checked here.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 同步身份信息
 */
public class IdCardSyncSub {
    private String idCard;
    private String name;
    private String type;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
