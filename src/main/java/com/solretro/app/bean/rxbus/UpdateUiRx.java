/*
 * Event object holding a single int refresh, passed at construction and readable through
 * getRefresh.
 */
package com.solretro.app.bean.rxbus;

public class UpdateUiRx {
    private int refresh;

    public UpdateUiRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
