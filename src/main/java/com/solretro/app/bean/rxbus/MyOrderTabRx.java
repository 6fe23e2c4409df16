/*
 * Event object carrying one int tab index, set when it is built.
 */
package com.solretro.app.bean.rxbus;

public class MyOrderTabRx {
    private int tab;

    public MyOrderTabRx(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
