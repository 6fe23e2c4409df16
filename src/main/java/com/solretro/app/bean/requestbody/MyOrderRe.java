/*
 * Holds the paging pair nextPage and timestamp plus an orderState String.
 */
package com.solretro.app.bean.requestbody;

public class MyOrderRe {

    /**
     * A String here rather than an int code, so any text is accepted; it is null when unset.
     */
    private String orderState;
    private boolean nextPage;
    private long timestamp;

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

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
}
