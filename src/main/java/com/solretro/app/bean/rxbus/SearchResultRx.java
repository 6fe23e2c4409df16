/*
 * Event carrying an int refresh and a keyword string. Both come from its only constructor, and a
 * null keyword is stored as is.
 */
package com.solretro.app.bean.rxbus;

public class SearchResultRx {
    private int refresh;
    private String keyword;

    public SearchResultRx(int refresh, String keyword) {
        this.refresh = refresh;
        this.keyword = keyword;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
