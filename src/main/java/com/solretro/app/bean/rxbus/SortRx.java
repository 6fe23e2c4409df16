/*
 * Carries one int refresh value, set by its only constructor and exposed through a plain getter
 * and setter.
 */
package com.solretro.app.bean.rxbus;

public class SortRx {
    private int refresh;

    public SortRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
