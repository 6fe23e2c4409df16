/*
 * Holds a list of entry records plus a nextPage flag and a timestamp stored beside it. Each entry
 * mixes goods values, shop values, user text with images and a score in one flat class, and also
 * nests a separate goods record. Most goods values appear twice, once on the entry and once on the
 * nested record. The two copies are independent fields that nothing here reconciles, so a reader
 * must decide which copy to use and cope with either being unset. All types are plain holders
 * whose getters return stored references.
 */
package com.solretro.app.bean;

import java.util.List;

public class ShopDetFooterPBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Shared by reference with any caller of getList. Replacing it via setList drops the old
         * list from this bean without copying anything.
         */
        private List<ListBean> list;
        private boolean nextPage;
        private long timestamp;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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
         * Fields left unset keep Java defaults: 0 or 0.0 for numbers, and null for strings, lists
         * and goods. A caller reading getGoods().getName() on an entry without a nested goods
         * record gets a NullPointerException.
         */
        public static class ListBean {

            private GoodsBean goods;
            /**
             * Same names and types as vipPrice and price in the nested GoodsBean, but stored
             * separately. Setting one pair leaves the other at whatever it held.
             */
            private double vipPrice;
            private double price;
            /**
             * An int with no range check, so any value the setter receives is kept as is.
             */
            private int score;
            private String cover;
            private int integral;
            private String name;
            private String categoryName;
            private String content;
            /**
             * createTime and distance are Strings kept as given, and nothing here parses them as a
             * time or a number. Sorting by them compares text, so for example "9" sorts after
             * "10".
             */
            private String createTime;
            private String distance;
            /**
             * goodsId here and goods.goodsId can hold different values; nothing ties them
             * together.
             */
            private int goodsId;
            private String goodsName;
            /**
             * Stays null until set, so code iterating it must check for null as well as for an
             * empty list.
             */
            private List<String> images;
            private String logo;
            /**
             * An int, so an unset value reads as 0, the same as an explicit id of 0.
             */
            private int shopId;
            private String userName;

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Nested copy of goods values, with an isPublish int that the outer entry lacks. As
             * with ShopCartBean's isPublish, no constants or checks restrict it.
             */
            public static class GoodsBean {

                private int isPublish;
                private double vipPrice;
                private String cover;
                private int goodsId;
                private int integral;
                private String name;
                /**
                 * A double, matching the entry's price type, unlike the String price in
                 * ShopDetBean's GoodsBean.
                 */
                private double price;

                public int getIsPublish() {
                    return isPublish;
                }

                public void setIsPublish(int isPublish) {
                    this.isPublish = isPublish;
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

                public int getIntegral() {
                    return integral;
                }

                public void setIntegral(int integral) {
                    this.integral = integral;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }
    }
}
