/*
 * Holds nextPage and timestamp plus an int type code. The type reads 0 unless set, and the class
 * has no other state or logic.
 */
package com.solretro.app.bean.requestbody;

public class FGListRe {

    private boolean nextPage;
    private long timestamp;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
