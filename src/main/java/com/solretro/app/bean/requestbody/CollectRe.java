/*
 * Request body holding a list of GoodsBean entries, each with a goodsId and a likeId.
 */
package com.solretro.app.bean.requestbody;

import java.util.List;

public class CollectRe {

    private List<GoodsBean> goods;

    /**
     * Despite its name, this returns the whole goods list, not a single id; setGoodsId likewise
     * replaces that list.
     */
    public List<GoodsBean> getGoodsId() {
        return goods;
    }

    public void setGoodsId(List<GoodsBean> goodsId) {
        this.goods = goodsId;
    }

    public static class GoodsBean {
        private int goodsId;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getLikeId() {
            return likeId;
        }

        public void setLikeId(int likeId) {
            this.likeId = likeId;
        }

        private int likeId;
    }
}
