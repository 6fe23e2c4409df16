/*
 * Holds one shareCode string inside a nested DataBean, reached as getData().getShareCode(); both
 * the DataBean reference and the string are null until their setters run.
 */
package com.solretro.app.bean;

public class MyShareCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String shareCode;

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }
    }
}
