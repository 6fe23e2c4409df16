package com.solretro.app.bean.requestbody;

import java.util.List;

public class AfterSaleApplyRe {

    private List<Integer> detailIds;
    private String orderId;
    private String cause;
    private int goodsState;
    private int type;
    private int description;
    private List<String> images;

    public List<Integer> getDetailIds() {
        return detailIds;
    }

    public void setDetailIds(List<Integer> detailIds) {
        this.detailIds = detailIds;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
