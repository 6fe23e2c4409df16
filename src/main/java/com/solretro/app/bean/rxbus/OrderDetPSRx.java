/*
 * Event object holding a single int refresh, given to its constructor and read back through
 * getRefresh.
 */
package com.solretro.app.bean.rxbus;

public class OrderDetPSRx {
    private int refresh;

    public OrderDetPSRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
