/*
 * Groups seven dictionary lists of code/value pairs, one list for each form field. Each getter
 * returns the list object itself, which is null unless it was set.
 */
package com.cytarix.money.module.user.model;

import java.util.List;

/**
 * 征信字典，按请求的 DicKeys 返回对应的列表
 */
public class DicRec {
    private List<KeyValueRec> workTimeList;
    private List<KeyValueRec> educationalStateList;
    private List<KeyValueRec> maritalList;
    private List<KeyValueRec> liveTimeList;
    private List<KeyValueRec> contactRelationList;
    private List<KeyValueRec> kinsfolkRelationList;
    private List<KeyValueRec> bankTypeList;

    /**
     * Returns the stored list rather than a copy, so changes a caller makes to it are seen by
     * later calls.
     */
    public List<KeyValueRec> getWorkTimeList() {
        return workTimeList;
    }

    public List<KeyValueRec> getEducationalStateList() {
        return educationalStateList;
    }

    public List<KeyValueRec> getMaritalList() {
        return maritalList;
    }

    public List<KeyValueRec> getLiveTimeList() {
        return liveTimeList;
    }

    public List<KeyValueRec> getContactRelationList() {
        return contactRelationList;
    }

    public List<KeyValueRec> getKinsfolkRelationList() {
        return kinsfolkRelationList;
    }

    public List<KeyValueRec> getBankTypeList() {
        return bankTypeList;
    }
}
