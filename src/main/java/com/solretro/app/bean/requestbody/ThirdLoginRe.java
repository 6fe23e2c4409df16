/*
 * Mutable request body for a login: profile fields (sex, type, cover, nickName, userName) and an
 * id. Each field is read and written through its own getter and setter with no checks, so unset
 * ints read 0 and unset strings read null.
 */
package com.solretro.app.bean.requestbody;

public class ThirdLoginRe {

    private int sex;
    private int type;
    private String cover;
    private String nickName;
    /**
     * openid and openId are two separate fields, so a value set through setOpenid is never
     * returned by getOpenId, and the reverse.
     */
    private String openid;
    private String openId;
    private String userName;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
