/*
 * Event object holding one int refresh value, given to the constructor and read through
 * getRefresh.
 */
package com.solretro.app.bean.rxbus;

public class AfterSaleDetailRx {
    private int refresh;

    public AfterSaleDetailRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
