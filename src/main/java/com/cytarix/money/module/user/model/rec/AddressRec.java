/*
 * Read-only delivery address: recipient name and phone, region and street text, and a default
 * flag.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * One delivery address: address is the region text, detailAddress the street part.
 */
public class AddressRec {
    private int id;
    private String name;
    private String phone;
    private String address;
    private String detailAddress;
    /**
     * False both for an address that is not the default and when the field was never set.
     */
    private boolean def;

    /**
     * Numeric ID, which is 0 if it was never set.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public boolean isDef() {
        return def;
    }
}
