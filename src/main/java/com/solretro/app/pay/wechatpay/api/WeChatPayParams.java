/*
 * Mutable holder of the seven WeChat request fields that WeChatApi.pay copies into a PayReq;
 * fields never set stay null. Most fields have two setters that differ only in letter case
 * (setAppid and setAppId, setPackage and setPackageValue, and so on). Both write the same field,
 * so the last call wins.
 */
package com.solretro.app.pay.wechatpay.api;

/**
 * The fields of a WeChat Pay request, as the server signs them.
 */
public class WeChatPayParams {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String packageValue;
    /**
     * sign has a single setter, unlike the paired fields above.
     */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppid(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerid(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPrepayid(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setNoncestr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * The server's time of the order in seconds; WeChat takes it as text.
     */
    public void setTimestamp(long timestamp) {
        // Stores the decimal text of the number, so 42 becomes "42". No setter takes a string, and
        // getTimestamp returns null until this runs.
        this.timestamp = String.valueOf(timestamp);
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPackage(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
