/*
 * Holds one order string. setOrderInfo and setAliPay both write it, so whichever is called last
 * wins.
 */
package com.solretro.app.pay.alipay;

/**
 * The signed order string that the server gives for an Alipay payment.
 */
public class AliPayParams {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setAliPay(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
