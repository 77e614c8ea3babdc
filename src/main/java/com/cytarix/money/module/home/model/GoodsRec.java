/*
 * Read-only product card: title, caption and image URL as text, with price and marketPrice as
 * doubles.
 */
package com.cytarix.money.module.home.model;

/**
 * 商品
 */
public class GoodsRec {

    private String title;

    private String url;

    /**
     * Defaults to 0.0 when the field is never set, which cannot be told apart from a real zero
     * price.
     */
    private double price;

    private double marketPrice;

    private String caption;

    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getCaption() {
        return caption;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
