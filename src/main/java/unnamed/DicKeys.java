/*
 * Each constant is the exact key string; joining PERSON_INFO and WORK_INFO gives
 * "personInfo,workInfo" for one request.
 */
package unnamed;

/**
 * 征信字典的键，可用逗号连接后一次请求多个
 */
public class DicKeys {
    public static final String PERSON_INFO = "personInfo";
    public static final String WORK_INFO = "workInfo";
    public static final String CONTACT_RELATION = "contactRelation";
    public static final String KINSFOLK_RELATION = "kinsfolkRelation";
    public static final String BANK_TYPE = "bankType";
}
