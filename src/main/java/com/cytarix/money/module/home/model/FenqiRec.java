/*
 * Plain data holder for installment offers, three levels deep. A FenqiRec with overall amounts
 * holds a list of FenqiDetail options, and each option holds a list of PhaseDetail entries, one
 * per period. Every value, including amounts and counts, is kept as a String, so callers parse
 * numbers themselves. No field is validated or defaulted, so any of them, lists included, stays
 * null until its setter is called.
 */
package com.cytarix.money.module.home.model;

import java.util.List;

public class FenqiRec {
    /**
     *  分期信息的描述
     */

    private String firstPayMoney;
    /**
     * flag is a String rather than a boolean, so its allowed values are whatever the producer
     * sends.
     */
    private String flag;
    private String productMoney;
    private String creditMoney;
    /**
     * Second-level options. The getter returns this same list, not a copy, so changes made through
     * it affect this object.
     */
    private List<FenqiDetail> list;

    public String getFirstPayMoney() {
        return firstPayMoney;
    }

    public void setFirstPayMoney(String firstPayMoney) {
        this.firstPayMoney = firstPayMoney;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getCreditMoney() {
        return creditMoney;
    }

    public void setCreditMoney(String creditMoney) {
        this.creditMoney = creditMoney;
    }

    public List<FenqiDetail> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setList(List<FenqiDetail> list) {
        this.list = list;
    }


    /**
     * One installment option within the outer list; its own list nests the per-period breakdown.
     */
    public static class FenqiDetail {

        private String fenqiNum;
        private String repayAllMoney;

        private String titleFuWu;
        private String titleFeiLv;
        private String fenqiyuegong;
        private String needRepayMoney;
        private String titleMoney;

        /**
         * id is a String like every other field here, so comparisons must use equals rather than
         * ==.
         */
        private String id;
        /**
         * Per-period rows of this option, stored and returned by reference like the outer list.
         */
        private List<PhaseDetail> list;

        public String getTitleMoney() {
            return titleMoney;
        }

        public void setTitleMoney(String titleMoney) {
            this.titleMoney = titleMoney;
        }

        public String getFenqiNum() {
            return fenqiNum;
        }

        public void setFenqiNum(String fenqiNum) {
            this.fenqiNum = fenqiNum;
        }

        public String getRepayAllMoney() {
            return repayAllMoney;
        }

        public void setRepayAllMoney(String repayAllMoney) {
            this.repayAllMoney = repayAllMoney;
        }

        public String getTitleFuWu() {
            return titleFuWu;
        }

        public void setTitleFuWu(String titleFuWu) {
            this.titleFuWu = titleFuWu;
        }

        public String getTitleFeiLv() {
            return titleFeiLv;
        }

        public void setTitleFeiLv(String titleFeiLv) {
            this.titleFeiLv = titleFeiLv;
        }

        public String getFenqiyuegong() {
            return fenqiyuegong;
        }

        public void setFenqiyuegong(String fenqiyuegong) {
            this.fenqiyuegong = fenqiyuegong;
        }

        public String getNeedRepayMoney() {
            return needRepayMoney;
        }

        public void setNeedRepayMoney(String needRepayMoney) {
            this.needRepayMoney = needRepayMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<PhaseDetail> getList() {
            return list;
        }

        public void setList(List<PhaseDetail> list) {
            this.list = list;
        }

        /**
         * Leaf level with no further nesting; date is held as text and is not parsed into a date
         * type here.
         */
        public static class PhaseDetail {
            /**
             * 每一期的详细情况 ：
             */

            private String date;
            private String qishu;
            private String yuegong;
            private String benjin;
            private String fuwufei;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getQishu() {
                return qishu;
            }

            public void setQishu(String qishu) {
                this.qishu = qishu;
            }

            public String getYuegong() {
                return yuegong;
            }

            public void setYuegong(String yuegong) {
                this.yuegong = yuegong;
            }

            public String getBenjin() {
                return benjin;
            }

            public void setBenjin(String benjin) {
                this.benjin = benjin;
            }

            public String getFuwufei() {
                return fuwufei;
            }

            public void setFuwufei(String fuwufei) {
                this.fuwufei = fuwufei;
            }
        }
    }
}
