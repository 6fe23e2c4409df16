/*
 * Holds a single int refresh passed to its constructor, with a getter and a setter to change it.
 */
package com.solretro.app.bean.rxbus;

public class MyAssetsRx {
    private int refresh;

    public MyAssetsRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
