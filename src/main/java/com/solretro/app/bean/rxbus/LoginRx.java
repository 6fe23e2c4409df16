/*
 * Event object with one int refresh field, set by its only constructor and exposed by a getter and
 * setter.
 */
package com.solretro.app.bean.rxbus;

public class LoginRx {
    private int refresh;

    public LoginRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
