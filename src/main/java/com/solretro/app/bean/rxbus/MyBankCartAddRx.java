/*
 * Event with one int refresh field; its only constructor requires the value, and setRefresh can
 * replace it.
 */
package com.solretro.app.bean.rxbus;

public class MyBankCartAddRx {
    private int refresh;

    public MyBankCartAddRx(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
