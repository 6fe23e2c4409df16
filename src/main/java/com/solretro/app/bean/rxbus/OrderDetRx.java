/*
 * One int refresh value travels in this event; the constructor sets it and setRefresh can change
 * it.
 */
package com.solretro.app.bean.rxbus;

public class OrderDetRx {
    private int refresh;

    public OrderDetRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
