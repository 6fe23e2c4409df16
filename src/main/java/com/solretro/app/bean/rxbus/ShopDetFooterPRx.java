/*
 * Mutable holder of three ints, a refresh code, a tab index and a category id, each settable after
 * construction; categoryId stays at 0 unless the three-argument constructor sets it.
 */
package com.solretro.app.bean.rxbus;

public class ShopDetFooterPRx {
    private int refresh; // 1 刷新
    private int tab;

    private int categoryId = 0;

    public ShopDetFooterPRx(int refresh, int tab) {
        this.refresh = refresh; //下拉刷新
        this.tab = tab;
    }

    /**
     * Only constructor that assigns categoryId; passing 0 gives the same object state as the
     * two-argument form.
     */
    public ShopDetFooterPRx(int refresh, int tab, int categoryId) {
        this.refresh = refresh; //下拉刷新
        this.tab = tab;
        this.categoryId = categoryId;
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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
