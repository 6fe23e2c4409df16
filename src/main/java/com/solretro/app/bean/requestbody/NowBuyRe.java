/*
 * Holds amount, goodsId, type and skuId as four plain ints, each 0 until set.
 */
package com.solretro.app.bean.requestbody;

public class NowBuyRe {

    /**
     * No check bounds amount above zero or ties it to the sku, so it is stored as given.
     */
    private int amount;
    private int goodsId;
    private int type;
    private int skuId;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
