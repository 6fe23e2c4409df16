/*
 * Holds one page of goods under data: a goods list, a nextPage flag and a long timestamp. The
 * classes only store and return values, so any paging decision belongs to the code that reads
 * isNextPage and getTimestamp.
 */
package com.solretro.app.bean;

import java.util.List;

public class PopularRushMoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<GoodsBean> goods;
        /**
         * Defaults to false when never set, so an unset flag reads as no further page.
         */
        private boolean nextPage;
        /**
         * A long, so values above 2147483647 fit without overflow.
         */
        private long timestamp;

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

        public static class GoodsBean {

            /**
             * totalStock, sales and stock are independent ints. Nothing here keeps stock at or
             * below totalStock or derives one from another, so a sold-out check must be computed
             * by the reader.
             */
            private int totalStock;
            private int sales;
            private String cover;
            private int goodsId;
            private String goodsName;
            /**
             * An int in this bean, while several other beans in this package keep a field of the
             * same name as a String.
             */
            private int integral;
            private int stock;

            public int getTotalStock() {
                return totalStock;
            }

            public void setTotalStock(int totalStock) {
                this.totalStock = totalStock;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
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

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
