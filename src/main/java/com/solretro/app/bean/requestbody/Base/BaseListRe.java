/*
 * Holds only the nextPage and timestamp pair. The list request classes in this package declare
 * those two fields again instead of extending this class.
 */
package com.solretro.app.bean.requestbody.Base;

public class BaseListRe {

    private boolean nextPage;
    private long timestamp;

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
