/*
 * Carries one int refresh value, set on construction and exposed through a plain getter and
 * setter.
 */
package com.solretro.app.bean.rxbus;

public class MyOrderDetailRx {
    private int refresh;

    public MyOrderDetailRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
