/*
 * Event with a single int refresh field, required by its constructor and changeable by setRefresh.
 */
package com.solretro.app.bean.rxbus;

public class ShopCartNumRx {
    private int refresh;

    public ShopCartNumRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
