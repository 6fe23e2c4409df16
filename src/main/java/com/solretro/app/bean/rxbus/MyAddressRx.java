/*
 * Event object carrying one int refresh value, given when it is built and readable through
 * getRefresh.
 */
package com.solretro.app.bean.rxbus;

public class MyAddressRx {
    private int refresh;

    public MyAddressRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
