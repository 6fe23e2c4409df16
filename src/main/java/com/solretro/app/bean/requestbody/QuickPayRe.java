/*
 * Holds one int payType and a list of orderId Strings. The list is stored and returned by
 * reference without copying.
 */
package com.solretro.app.bean.requestbody;

import java.util.List;

public class QuickPayRe {

    private int payType;
    private List<String> orderIds;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
