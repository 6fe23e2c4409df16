/*
 * Event holding one int tab index, fixed by the constructor unless setTab changes it.
 */
package com.solretro.app.bean.rxbus;

public class OrderTabRx {
    private int tab;

    public OrderTabRx(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
