/*
 * Carries one page of comments: the outer class holds a DataBean with the CommentBean list plus
 * paging fields, namely a next-page flag, a timestamp and a total count. Each CommentBean pairs
 * display text with a like count and a like state. The classes only store what their setters
 * receive and derive nothing from it.
 */
package com.solretro.app.bean;

import java.util.List;

public class EvaluateListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored by reference and null until set; to a caller that iterates it without a null
         * check, an unset list behaves differently from an empty one.
         */
        private List<CommentBean> comment;
        /**
         * Defaults to false, so a loop that keeps fetching while this is true stops at once when
         * the field was never filled.
         */
        private boolean nextPage;
        /**
         * Kept as a long so values beyond the int range fit, while totalNum below is an int that
         * defaults to 0.
         */
        private long timestamp;
        private int totalNum;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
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

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public static class CommentBean {

            private int likeCount;
            private int commentId;
            /**
             * Held as an int rather than a boolean, so callers must compare it numerically; when
             * never set it reads as 0.
             */
            private int isLike;
            private String attrMsg;
            private String content;
            private String cover;
            /**
             * A long like the page timestamp, read back unchanged; no conversion to a date happens
             * here.
             */
            private long createTime;
            private String userName;

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getAttrMsg() {
                return attrMsg;
            }

            public void setAttrMsg(String attrMsg) {
                this.attrMsg = attrMsg;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
