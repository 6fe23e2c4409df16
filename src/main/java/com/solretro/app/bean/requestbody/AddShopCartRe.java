/*
 * Request body for adding an item to the shopping cart, carrying five ints: type, goodsId,
 * goodsSkuId, likeId and amount.
 */
package com.solretro.app.bean.requestbody;

public class AddShopCartRe {


    /**
     * Leaves all five fields at 0, to be filled in through the setters.
     */
    public AddShopCartRe() {
    }

    /**
     * All parameters are ints taken in the order type, goodsId, goodsSkuId, likeId, amount, so
     * swapped arguments still compile; new AddShopCartRe(1, 12, 34, 0, 2) sets goodsId 12,
     * goodsSkuId 34 and amount 2.
     */
    public AddShopCartRe(int type, int goodsId, int goodsSkuId, int likeId, int amount) {
        this.type = type;
        this.goodsId = goodsId;
        this.goodsSkuId = goodsSkuId;
        this.likeId = likeId;
        this.amount = amount;
    }

    /**
     * type : 0
     * goodsId : 0
     * goodsSkuId : 0
     * likeId : 0
     * amount : 0
     */

    private int type;
    private int goodsId;
    private int goodsSkuId;
    private int likeId;
    private int amount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(int goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }


}
