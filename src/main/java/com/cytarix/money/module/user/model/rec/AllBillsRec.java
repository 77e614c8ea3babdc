/*
 * Read-only summary of one order in the bill list.
 */
package com.cytarix.money.module.user.model.rec;

/**
 * 全部账单中的一笔订单。status 为数字文本（40 及以上为已还清）或 "null"，method 为 "full" 时是全款支付
 */
public class AllBillsRec {

    /**
     * Kept as text, so a numeric check needs Integer.parseInt, which throws NumberFormatException
     * on text that is not a number.
     */
    private String status;
    private String createData;
    private String sn;
    private String name;
    private int count;
    /**
     * Is 0 when the field was never set.
     */
    private int borrowId;
    private String method;

    public String getStatus() {
        return status;
    }

    public String getCreateData() {
        return createData;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getBorrowId() {
        return borrowId;
    }

    public String getMethod() {
        return method;
    }
}
