/*
 * Event naming a tab and an optional child tab. The one-argument constructor leaves childTab at 0,
 * so a reader cannot tell an omitted child tab from child tab 0.
 */
package com.solretro.app.bean.rxbus;

public class MainTabRx {
    private int tab;
    private int childTab;

    public MainTabRx(int tab) {
        this.tab = tab;
    }

    public MainTabRx(int tab, int childTab) {
        this.tab = tab;
        this.childTab = childTab;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getChildTab() {
        return childTab;
    }

    public void setChildTab(int childTab) {
        this.childTab = childTab;
    }
}
