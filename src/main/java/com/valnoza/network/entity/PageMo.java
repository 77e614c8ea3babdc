/*
 * Holds paging state: the page to request next, the total, and whether the list is complete.
 */
package com.valnoza.network.entity;

/**
 * 分页信息
 */
public class PageMo {

    /**
     * Pages are counted from 1, which is also where refresh goes back to.
     */
    private int current = 1;

    private int total;

    private boolean over;

    public void refresh() {
        current = 1;
    }

    public void loadMore() {
        current++;
    }

    public int getCurrent() {
        return current;
    }

    public boolean isOver() {
        return over;
    }
}
