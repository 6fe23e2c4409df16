/*
 * Wraps a single token string inside data. getToken returns null until setToken is called.
 */
package com.solretro.app.bean;

public class QiNiuTokenBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
