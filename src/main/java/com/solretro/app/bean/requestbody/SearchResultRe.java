/*
 * Holds the paging fields plus a keyword String and a shopId int.
 */
package com.solretro.app.bean.requestbody;

public class SearchResultRe {

    private boolean nextPage;
    private long timestamp;
    /**
     * No trimming or empty-string check is done on the keyword. shopId reads 0 when unset, so a
     * request built without setShopId carries 0.
     */
    private String keyword;
    private int shopId;

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
