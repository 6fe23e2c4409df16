/*
 * Holds a shop header record and a list of goods records, with a nextPage flag and a timestamp
 * stored beside them. All classes are plain holders whose getters return the stored references, so
 * a caller that appends more goods to getGoods() is changing this bean's own list. Nothing links
 * the header to the goods or checks the flag and timestamp against the list.
 */
package com.solretro.app.bean;

import java.util.List;

public class ShopDetBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ShopBean shop;
        private List<GoodsBean> goods;
        /**
         * Defaults to false when never set, so a missing value reads the same as an explicit
         * false.
         */
        private boolean nextPage;
        /**
         * Kept as a long and only stored; nothing here compares or formats it.
         */
        private long timestamp;

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * price is a String while vipPrice is a double, so comparing them needs price parsed
         * first. Unset, they read as null and 0.0 respectively.
         */
        public static class GoodsBean {

            private String price;
            private double vipPrice;
            private String cover;
            private int goodsId;
            /**
             * A String here, though SimilarRecommendBean and ShopDetFooterPBean keep integral as
             * an int.
             */
            private String integral;
            private String name;
            /**
             * goodsCover and goodsName sit beside cover and name as separate fields. No accessor
             * falls back from one to the other, so a caller choosing which to show must check each
             * for null itself.
             */
            private String goodsCover;
            private String goodsName;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGoodsCover() {
                return goodsCover;
            }

            public void setGoodsCover(String goodsCover) {
                this.goodsCover = goodsCover;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }
        }

        /**
         * Four strings, each null until set; nothing here supplies a default text or image.
         */
        public static class ShopBean {

            private String cover;
            private String description;
            private String logo;
            private String shopName;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
