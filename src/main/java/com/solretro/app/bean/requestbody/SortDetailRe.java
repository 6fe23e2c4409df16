/*
 * Holds the paging pair plus a categoryId int, with plain accessors and no checks.
 */
package com.solretro.app.bean.requestbody;

public class SortDetailRe {

    private boolean nextPage;
    private long timestamp;
    /**
     * Same name and type as ListBean.categoryId in SortTitleBean, so a value read there can be set
     * here directly.
     */
    private int categoryId;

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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
