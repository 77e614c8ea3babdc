package com.cytarix.money.module.user.model.rec;

/**
 * 未出账单详情: the bill detail plus tiQianMoney, the amount for early repayment
 */
public class UnBillsDetailRec extends BillsDetailRec {

    private String tiQianMoney;

    public String getTiQianMoney() {
        return tiQianMoney;
    }
}
