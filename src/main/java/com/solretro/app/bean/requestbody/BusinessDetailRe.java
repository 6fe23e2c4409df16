/*
 * Holds the paging fields plus isHot and shopId as a flat plain object. It has exactly the same
 * fields and types as ShopDetRe, yet the two classes are separate and cannot be assigned to each
 * other.
 */
package com.solretro.app.bean.requestbody;

public class BusinessDetailRe {

    private boolean nextPage;
    private long timestamp;
    private int isHot;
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

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
