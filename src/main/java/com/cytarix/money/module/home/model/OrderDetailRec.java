/*
 * Models the order-confirmation data as one object with three nested read-only beans (address,
 * goods and insurance), plus a fare and a cart key. The outer getters return the nested beans
 * themselves, so a caller reads, for example, getGoodsJson().getPrice(). Each nested bean is
 * static, so it can be created without an outer instance.
 */
package com.cytarix.money.module.home.model;

/**
 * 确认订单信息：收货地址、商品、保险、运费
 */
public class OrderDetailRec {

    /**
     * Each nested bean stays null until it is set, so check it before dereferencing.
     */
    private AddrJsonBean addrJson;
    private GoodsJsonBean goodsJson;
    private SafeJsonBean safeJson;
    /**
     * Zero both when the fare is free and when the field was never set.
     */
    private double fare;
    private String cartKey;

    public AddrJsonBean getAddrJson() {
        return addrJson;
    }

    public GoodsJsonBean getGoodsJson() {
        return goodsJson;
    }

    public SafeJsonBean getSafeJson() {
        return safeJson;
    }

    public double getFare() {
        return fare;
    }

    public String getCartKey() {
        return cartKey;
    }

    public static class AddrJsonBean {
        private boolean def;
        private String address;
        private int id;
        private String name;
        private String phone;

        /**
         * Named getDef although the field is a boolean; AddressRec uses isDef for the same kind of
         * flag.
         */
        public boolean getDef() {
            return def;
        }

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * One goods line as a count and a unit price; any line total is left to the caller, for
     * example 2 × 15.0 = 30.0.
     */
    public static class GoodsJsonBean {
        private int count;
        private String imgUrl;
        private double price;
        private String title;

        public int getCount() {
            return count;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The insurance line keeps count and price apart in the same way as the goods line, and has a
     * caption as well.
     */
    public static class SafeJsonBean {
        private int count;
        private String title;
        private String caption;
        private double price;

        public int getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public String getCaption() {
            return caption;
        }

        public double getPrice() {
            return price;
        }
    }
}
