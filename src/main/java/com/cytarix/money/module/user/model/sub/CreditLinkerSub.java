/*
 * Mutable request bean for submitting contacts. It carries the contact fields id, name, phone,
 * relation and type, then device fields (mac, operating system, brand, phone type, mark and system
 * version), then the app's version code and name. Every field has a plain getter and setter with
 * no checks, so the caller builds each value before sending.
 */
package com.cytarix.money.module.user.model.sub;

/**
 * 征信-联系人提交：各字段为逗号分隔的列表（联系人在前，本人最后），name 经 Encrypter 编码
 */
public class CreditLinkerSub {
    /**
     * When these five fields carry comma-joined lists, the entries must stand in the same order in
     * each, so that position i always describes the same person; for example, name "A,B" goes with
     * type "20,10".
     */
    private String id;
    private String name;
    private String phone;
    private String relation;
    private String type;
    private String mac;
    private String operatingSystem;
    private String phoneBrand;
    private String phoneType;
    private String phoneMark;
    private String systemVersions;
    /**
     * The only int field, defaulting to 0 when unset; every other field is a String that defaults
     * to null.
     */
    private int versionCode;
    private String versionName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Stored exactly as given; any encoding of the name must be done by the caller before this
     * setter runs.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneMark() {
        return phoneMark;
    }

    public void setPhoneMark(String phoneMark) {
        this.phoneMark = phoneMark;
    }

    public String getSystemVersions() {
        return systemVersions;
    }

    public void setSystemVersions(String systemVersions) {
        this.systemVersions = systemVersions;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
