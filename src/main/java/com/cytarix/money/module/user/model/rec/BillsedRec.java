/*
 * Holds bills already issued: a total amount as text, a count, and a list of per-period rows, each
 * with its repay state.
 */
package com.cytarix.money.module.user.model.rec;

import java.util.List;

/**
 * 已出账单
 */
public class BillsedRec {

    private String totalRepayMoney;
    /**
     * An Integer rather than an int, so it is null when absent; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer totalSize;
    private List<BillsDetail> list;

    public String getTotalRepayMoney() {
        return totalRepayMoney;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public List<BillsDetail> getList() {
        return list;
    }

    public static class BillsDetail {
        private int id;
        private String periods;
        private String repayTime;
        private String amount;
        /**
         * The underscored field name carries into its getter, getRepay_state.
         */
        private String repay_state;
        private int borrowId;

        public int getId() {
            return id;
        }

        public String getPeriods() {
            return periods;
        }

        public String getRepayTime() {
            return repayTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getRepay_state() {
            return repay_state;
        }

        public int getBorrowId() {
            return borrowId;
        }
    }
}
