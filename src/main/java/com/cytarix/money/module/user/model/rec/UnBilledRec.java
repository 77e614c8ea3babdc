/*
 * Holds bills not yet issued: a total amount as text, a count, and the weichu list of period rows.
 */
package com.cytarix.money.module.user.model.rec;

import java.util.List;

/**
 * 未出账单
 */
public class UnBilledRec {

    private String totalRepayMoney;
    /**
     * An Integer, so it is null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer totalSize;
    private List<WeichuBean> weichu;

    public String getTotalRepayMoney() {
        return totalRepayMoney;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public List<WeichuBean> getWeichu() {
        return weichu;
    }

    /**
     * Matches BillsedRec.BillsDetail except that it has no repay state.
     */
    public static class WeichuBean {
        private int id;
        private String periods;
        private String repayTime;
        private String amount;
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

        public int getBorrowId() {
            return borrowId;
        }
    }
}
