/*
 * Holds three Strings, phone, code and openid, with plain accessors and no checks on format or
 * presence. Each reads null until set.
 */
package com.solretro.app.bean.requestbody;

public class BindAccountRe {

    private String phone;
    private String code;
    private String openid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
