/*
 * Holds one page of saved goods: the outer object wraps a DataBean carrying a list of GoodsBean
 * entries, a nextPage flag and a long timestamp. Each GoodsBean keeps a boolean select flag in the
 * same object as the goods data, so flipping it changes the entry that the list holds. price and
 * integral are Strings here, as in IntegralMallBean.GoodsBean, while likeId, isPublish and goodsId
 * are ints.
 */
package com.solretro.app.bean;

import java.util.List;

public class MyCollectBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored by reference, so setting select on an element taken from getGoods() changes the
         * element inside this bean.
         */
        private List<GoodsBean> goods;
        private boolean nextPage;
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
             * Defaults to false, so newly filled entries start unselected until setSelect(true) is
             * called.
             */
            private boolean select;
            private int likeId;
            /**
             * An int despite its is-prefixed name, so callers test it against numbers; it has no
             * boolean getter.
             */
            private int isPublish;
            private String goodsCover;
            private int goodsId;
            private String goodsName;
            private String integral;
            /**
             * Text, so comparing or sorting by price needs parsing: as Strings, "9.00" sorts after
             * "10.00" because '9' comes after '1'.
             */
            private String price;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getLikeId() {
                return likeId;
            }

            public void setLikeId(int likeId) {
                this.likeId = likeId;
            }

            public int getIsPublish() {
                return isPublish;
            }

            public void setIsPublish(int isPublish) {
                this.isPublish = isPublish;
            }

            public String getGoodsCover() {
                return goodsCover;
            }

            public void setGoodsCover(String goodsCover) {
                this.goodsCover = goodsCover;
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

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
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
