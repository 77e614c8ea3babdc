package com.cytarix.money.module.user.model.rec;

import java.util.List;

/**
 * The signed-in user (name, phone, credit line sx, available amount cy) and the order-list pages.
 */
public class UserInfoRec {
    private UserJsonBean userJson;
    private List<OrderBean> list;

    public UserJsonBean getUserJson() {
        return userJson;
    }

    public List<OrderBean> getList() {
        return list;
    }

    public static class UserJsonBean {
        private String name;
        private String phone;
        private String cy;
        private String sx;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCy() {
            return cy;
        }

        public String getSx() {
            return sx;
        }
    }

    /**
     * value names the list ("all", "unfinished", "pendingPayment", "completed", "allCanceled");
     * code is its page URL.
     */
    public static class OrderBean {
        private String value;
        private String code;

        public String getValue() {
            return value;
        }

        public String getCode() {
            return code;
        }
    }
}
