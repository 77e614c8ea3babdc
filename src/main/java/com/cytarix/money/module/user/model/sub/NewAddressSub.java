package com.cytarix.money.module.user.model.sub;

import java.io.Serializable;

/**
 * Add/update-address request, also handed back to the caller as the "address" extra. addressId is
 * the region code when sent; a picked or added address carries its record id there.
 */
public class NewAddressSub implements Serializable {
    private String id;
    private String addressId;
    private String detailAddress;
    private boolean defaultAddress;
    private String phone;
    private String name;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
