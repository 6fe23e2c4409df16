/*
 * Wraps a list of items for evaluation: the outer class holds one DataBean, which holds a list of
 * DetailBean entries, each carrying the item's text fields plus an order-detail id and a score.
 * All state is set through setters, and nothing is computed or validated on the way in or out.
 */
package com.solretro.app.bean;

import java.util.List;

public class EvaluateCommodityBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The setter stores the caller's list itself rather than a copy, so later changes to that
         * list show through getDetail; left unset it stays null, not empty.
         */
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String attrMsg;
            private String content;
            private String goodsCover;
            private String goodsName;
            /**
             * Primitive ints default to 0 when never set, so a 0 id or score cannot be told apart
             * from a missing value.
             */
            private int orderDetailId;
            private int score;

            public String getAttrMsg() {
                return attrMsg;
            }

            public void setAttrMsg(String attrMsg) {
                this.attrMsg = attrMsg;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public int getOrderDetailId() {
                return orderDetailId;
            }

            public void setOrderDetailId(int orderDetailId) {
                this.orderDetailId = orderDetailId;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
