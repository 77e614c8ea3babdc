/*
 * Product category with type text and an image URL; being Serializable, it can be put into an
 * Intent extra or a Bundle.
 */
package com.cytarix.money.module.home.model;

import java.io.Serializable;

/**
 * 商品分类
 */
public class TypeRec implements Serializable {

    private String type;

    private String imgUrl;

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
