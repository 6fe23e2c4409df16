/*
 * Holds one int refresh value, given to the constructor and readable or replaceable through its
 * accessors.
 */
package com.solretro.app.bean.rxbus;

public class SetPayPwdRx {
    private int refresh;

    public SetPayPwdRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
