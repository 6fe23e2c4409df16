/*
 * Holds several reviews for one order: the orderId plus a list of CommentsBean entries, each tying
 * content and a score to one detailId.
 */
package com.solretro.app.bean.requestbody;

import java.util.List;

public class EvaluateRe {

    /**
     * The list is stored without copying, so edits made to it after setComments still change this
     * object.
     */
    private List<CommentsBean> comments;
    private String orderId;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public static class CommentsBean {

        private String content;
        private int detailId;
        /**
         * Unlike EvaluatePSRe, the score here belongs to each detail entry, and no range is
         * enforced on it.
         */
        private int score;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
