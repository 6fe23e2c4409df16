/*
 * Event object carrying a single int, refresh, set at construction and changeable through its
 * setter.
 */
package com.solretro.app.bean.rxbus;

public class AfterSaleApplyRx {
    private int refresh;

    public AfterSaleApplyRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
