/*
 * Response bean that extends BaseBean with a data object holding three int ids: wxId, qqId and
 * zfId.
 */
package com.solretro.app.bean;

public class ThirdBindStatusBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An id left out of the response keeps Java's default of 0, so 0 cannot be told apart from
         * a missing value.
         */
        private int wxId;

        public int getWxId() {
            return wxId;
        }

        public void setWxId(int wxId) {
            this.wxId = wxId;
        }

        public int getQqId() {
            return qqId;
        }

        public void setQqId(int qqId) {
            this.qqId = qqId;
        }

        public int getZfId() {
            return zfId;
        }

        public void setZfId(int zfId) {
            this.zfId = zfId;
        }

        private int qqId;
        private int zfId;
    }
}
