/*
 * Snapshot of one download's progress: its url, the bytes read so far and the expected total.
 */
package com.selvenor.download;

public class ProgressEvent {
    
    public long getCurrent() {
        return current;
    }
    
    public long getTotal() {
        return total;
    }
    
    public String getUrl() {
        return url;
    }
    
    /*下载的地址*/
    String url;
    /*当前进度*/
    long current;
    /*总进度*/
    long total;
    
    /**
     * Takes total before current, the reverse of the getters' order.
     */
    public ProgressEvent(String url, long total, long current) {
        this.url = url;
        this.total = total;
        this.current = current;
    }
}
