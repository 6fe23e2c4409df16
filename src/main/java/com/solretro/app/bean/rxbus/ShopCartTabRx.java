/*
 * Event object carrying one int tab index, given when it is created.
 */
package com.solretro.app.bean.rxbus;

public class ShopCartTabRx {
    private int tab;

    public ShopCartTabRx(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
