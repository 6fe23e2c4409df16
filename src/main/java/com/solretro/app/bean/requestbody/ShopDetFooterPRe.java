/*
 * Holds the paging fields plus shopId, type and categoryId ints in one flat plain object, with no
 * logic.
 */
package com.solretro.app.bean.requestbody;

public class ShopDetFooterPRe {

    private boolean nextPage;
    private long timestamp;
    /**
     * All three ints default to 0, so a caller that sets only shopId still sends type 0 and
     * categoryId 0.
     */
    private int shopId;
    private int type;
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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
