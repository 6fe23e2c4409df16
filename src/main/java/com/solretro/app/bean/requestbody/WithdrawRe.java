/*
 * Mutable request body for a withdrawal: a bank record id, a code, a confirm flag, the amount, the
 * pay password and a remark, stored as given with no checks.
 */
package com.solretro.app.bean.requestbody;

public class WithdrawRe {

    private int bankId;
    private String code;
    /**
     * isConfirm is an int rather than a boolean, and it stays 0 until setIsConfirm is called.
     */
    private int isConfirm;
    /**
     * The amount is held as text, so no parsing or rounding happens here: "10.5" stays "10.5".
     */
    private String money;
    private String payPassword;
    private String remark;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
