/*
 * Mutable pair of ints, a refresh code and a tab index, filled by the only constructor and then
 * read or overwritten through its getters and setters.
 */
package com.solretro.app.bean.rxbus;

public class FGListRx {
    private int refresh; // 1 刷新
    private int tab;

    //下拉刷新
    public FGListRx(int refresh, int tab) {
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
