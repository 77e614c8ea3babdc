/*
 * Read-only pair of strings, imgUrl and url, for one carousel slide; both stay null unless they
 * are filled by reflection.
 */
package com.cytarix.money.module.home.model;

/**
 * 首页轮播图
 */
public class BannerRec {

    private String imgUrl;

    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
