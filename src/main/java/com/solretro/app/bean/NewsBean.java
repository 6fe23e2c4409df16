/*
 * Holds one batch of entries: DataBean keeps a list of ListBean items together with a nextPage
 * flag and a long timestamp, and each item carries text fields, an int id and an int type. Values
 * pass through the setters unchanged, and the getters hand back the same references, the list
 * included. Nothing ties the items to the flag or the timestamp; any link between them is kept by
 * the code that fills the bean.
 */
package com.solretro.app.bean;

import java.util.List;

public class NewsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * nextPage is false and timestamp is 0 until their setters run, so an unfilled DataBean
         * reports false and 0 rather than failing.
         */
        private boolean nextPage;
        private long timestamp;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

        public static class ListBean {

            private String content;
            private String cover;
            private String detail;
            private int id;
            private String title;
            private int type;
            /**
             * updateTime is kept as a String, not a number, so any ordering or date arithmetic on
             * it needs a parse by the caller, and that parse must handle null.
             */
            private String updateTime;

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

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
