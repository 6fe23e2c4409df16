/*
 * Event holder for a single int refresh, fixed by the constructor unless setRefresh later changes
 * it.
 */
package com.solretro.app.bean.rxbus;

public class FillLogisticRx {
    private int refresh;

    public FillLogisticRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
