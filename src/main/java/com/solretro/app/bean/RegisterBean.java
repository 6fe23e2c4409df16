/*
 * Models the reply to a registration request as a BaseBean whose data holds one user record,
 * reached as getData().getUser(), carrying nickname, cover, token and uid.
 */
package com.solretro.app.bean;

public class RegisterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only wraps the user; getUser returns null until setUser fills it.
     */
    public static class DataBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Fields of the new account; cover has a getter but no setter, so only a writer that sets
         * fields directly can fill it.
         */
        public static class UserBean {

            private String nickName;
            private String cover;
            private String token;
            private String uid;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCover() {
                return cover;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
