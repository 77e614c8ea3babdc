/*
 * Read-only contact record whose id, type, name, phone and relation are all strings.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 征信-联系人，type "10" 本人, "20" 其他联系人
 */
public class CreditLinkerRec {
    private String id;
    /**
     * A string code, so match it with a literal first, for example "10".equals(type), which also
     * copes with a null type.
     */
    private String type;
    private String name;
    private String phone;
    private String relation;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }
}
