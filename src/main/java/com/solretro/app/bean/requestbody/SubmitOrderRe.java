/*
 * Holds every field of one submission in a single flat object. It has single-item fields (amount,
 * goodsId, skuId), shared ones (payType, type, addressId, phone) and two lists: carts of CartsBean
 * and remarks of RemarksBean. Nothing here decides which group applies, because all fields are
 * kept independently and unset ones stay null or 0. Each nested class is a plain holder with one
 * or two fields.
 */
package com.solretro.app.bean.requestbody;

import java.util.List;

public class SubmitOrderRe {

    private int amount;
    private int goodsId;
    private int payType;
    /**
     * Each RemarksBean pairs a remark with a shopId, so the list can carry one note per shop.
     * Duplicate shopIds are not merged.
     */
    private List<RemarksBean> remarks;
    private int skuId;
    private int type;
    private int addressId;
    /**
     * This CartsBean is a different type from SettleAccountRe.CartsBean and has only the implicit
     * no-argument constructor. Entries from one list cannot be added to the other without being
     * rebuilt.
     */
    private List<CartsBean> carts;
    private String phone;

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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<RemarksBean> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<RemarksBean> remarks) {
        this.remarks = remarks;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public List<CartsBean> getCarts() {
        return carts;
    }

    public void setCarts(List<CartsBean> carts) {
        this.carts = carts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public static class CartsBean {

        private int cartId;

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }
    }

    public static class RemarksBean {

        private String remark;
        private int shopId;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }
}
