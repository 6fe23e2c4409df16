/*
 * Holds an invite summary: the outer object wraps a DataBean with two String counters, fans and
 * totalfans, and a list of ListBean entries. Each entry pairs an int fans count with a cover and a
 * nickName. The name fans means a String at the DataBean level but an int inside ListBean, so the
 * two cannot be compared directly.
 */
package com.solretro.app.bean;

import java.util.List;

public class MyInviteBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, so comparing it with a sum of the list's int fans values requires Integer.parseInt
         * first, which throws on null or non-numeric text.
         */
        private String fans;
        private List<ListBean> list;
        private String totalfans;

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotalfans() {
            return totalfans;
        }

        public void setTotalfans(String totalfans) {
            this.totalfans = totalfans;
        }

        public static class ListBean {

            /**
             * Defaults to 0 when unset.
             */
            private int fans;
            private String cover;
            private String nickName;

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
