/*
 * Holds a single review in flat form: content text, an int score, a list of image Strings and the
 * orderId.
 */
package com.solretro.app.bean.requestbody;

import java.util.List;

public class EvaluatePSRe {

    private String content;
    /**
     * No range is enforced on score, so any int, including 0 or a negative value, is stored as
     * given.
     */
    private int score;
    /**
     * Stored by reference, and null until set.
     */
    private List<String> images;
    private String orderId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
