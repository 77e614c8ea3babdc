/*
 * Generic wrapper whose getList returns the items read from a response's list field; the class
 * offers no way to set them.
 */
package com.cytarix.money.network.rdpacksge;

import java.util.List;

/**
 * 列表数据：{"list":[…]}
 */
public class ListData<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
