/*
 * Carries one int refresh value; there is no no-arg constructor, so the value must be given at
 * creation.
 */
package com.solretro.app.bean.rxbus;

public class BindAccountRx {
    private int refresh;

    public BindAccountRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
