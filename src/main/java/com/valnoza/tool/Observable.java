/*
 * Serializable holder for one value; the constructor may store null, but set ignores null, so set
 * can replace a value but never clear it.
 */
package com.valnoza.tool;

import java.io.Serializable;

/**
 * 可序列化的值容器，set 忽略 null
 * T --> 值的类型
 */
public class Observable<T> implements Serializable {


    private T mValue;

    public Observable(T value) {
        this.mValue =  value;
    }

    public Observable() { }

    public T get() {
        return mValue;
    }

    public void set(T data) {
        if (data != null) {
            this.mValue = data;
        }
    }


}
