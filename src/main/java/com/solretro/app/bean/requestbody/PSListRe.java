/*
 * Holds the paging fields, a categoryId and a lat/lng position as a flat plain object.
 */
package com.solretro.app.bean.requestbody;

public class PSListRe {

    private boolean nextPage;
    private long timestamp;
    private int categoryId;
    /**
     * The coordinates are Strings, not numbers, so no parsing or range check happens here, and a
     * null lat or lng is stored as given.
     */
    private String lat;
    private String lng;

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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
