/*
 * Read-only list of credit-centre items, each with a name, tip, action and isNeed flag, all as
 * strings.
 */
package com.cytarix.money.module.user.model.rec;

import java.util.List;

/**
 * 征信中心的认证项（assets/verifyArray.json），isNeed "1" 为必填
 */
public class CenterListJson {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class Item {
        private String itemName;
        private String tip;
        private String action;
        /**
         * A string flag, so compare it with equals rather than ==.
         */
        private String isNeed;

        public String getItemName() {
            return itemName;
        }

        public String getTip() {
            return tip;
        }

        public String getAction() {
            return action;
        }

        public String getIsNeed() {
            return isNeed;
        }
    }
}
