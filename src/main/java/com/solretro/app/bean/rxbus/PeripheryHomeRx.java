/*
 * Event object carrying a single int refresh, set at construction and exposed through a getter and
 * setter.
 */
package com.solretro.app.bean.rxbus;

public class PeripheryHomeRx {
    private int refresh;

    public PeripheryHomeRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
