/*
 * Mutable pair of ints, a refresh code and a tab index; the one-argument constructor leaves tab at
 * the int default 0, so it reads the same as passing tab 0.
 */
package com.solretro.app.bean.rxbus;

public class PSListRx {
    private int refresh; // 1 刷新
    private int tab;

    //下拉刷新
    public PSListRx(int refresh) {
        this.refresh = refresh; //下拉刷新
    }

    //切换 tab栏
    public PSListRx(int refresh, int tab) {
        this.refresh = refresh;
        this.tab = tab;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
