/*
 * Carries one page of goods: the outer class holds a DataBean with a ListBean list, a next-page
 * flag and a timestamp, and each ListBean describes one item with its id, name, cover, two prices
 * and a giving-integral count. Nothing is derived; every value is whatever its setter last
 * received.
 */
package com.solretro.app.bean;

import java.util.List;

public class FGListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list reference is kept as passed, so the caller and this bean share it; it is null
         * until set, and nextPage below defaults to false.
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

        public static class ListBean {

            private int givingIntegral;
            private String cover;
            private int goodsId;
            private String name;
            /**
             * The two prices use different types: originalPrice is a double that defaults to 0.0,
             * while price is kept as text and must be parsed before any arithmetic or comparison
             * with it.
             */
            private double originalPrice;
            private String price;

            public int getGivingIntegral() {
                return givingIntegral;
            }

            public void setGivingIntegral(int givingIntegral) {
                this.givingIntegral = givingIntegral;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
