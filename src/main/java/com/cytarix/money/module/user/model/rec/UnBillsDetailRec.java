package com.cytarix.money.module.user.model.rec;

import java.util.List;

/**
 * 未出账单详情，tiQianMoney 为提前还款金额
 */
public class UnBillsDetailRec {

    private double totalAllMoney;
    private String phasesForPay;
    private String todayAllMoney;
    private String totalRepayMoney;
    private String orderNo;
    private String createTime;
    private String shoufu;
    private String fenqiAmount;
    private String state;
    private int payType;
    private int size;
    private List<GoodsBean> goodsList;
    private List<PhaseDetail> list;

    private String tiQianMoney;

    public String getTiQianMoney() {
        return tiQianMoney;
    }

    public double getTotalAllMoney() {
        return totalAllMoney;
    }

    public String getPhasesForPay() {
        return phasesForPay;
    }

    public String getTodayAllMoney() {
        return todayAllMoney;
    }

    public String getTotalRepayMoney() {
        return totalRepayMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShoufu() {
        return shoufu;
    }

    public String getFenqiAmount() {
        return fenqiAmount;
    }

    public String getState() {
        return state;
    }

    public int getPayType() {
        return payType;
    }

    public int getSize() {
        return size;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public List<PhaseDetail> getList() {
        return list;
    }

    public static class GoodsBean {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }

    public static class PhaseDetail {
        private String qishu;
        private String benjin;
        private String fuwufei;
        private String yuegong;

        public String getQishu() {
            return qishu;
        }

        public String getBenjin() {
            return benjin;
        }

        public String getFuwufei() {
            return fuwufei;
        }

        public String getYuegong() {
            return yuegong;
        }
    }
}
