/*
 * Holds MyOrderRe's three fields plus goodsType and orderType int codes. It declares those fields
 * again instead of extending MyOrderRe.
 */
package com.solretro.app.bean.requestbody;

public class OrderRe {

    /**
     * orderState is a String while goodsType and orderType are ints, so only orderState can be
     * null; the two ints read 0 when unset.
     */
    private String orderState;
    private int goodsType;
    private int orderType;
    private boolean nextPage;
    private long timestamp;

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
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
}
