/*
 * Holds a user record and a bind flag as nested plain objects. data wraps a DataBean that carries
 * a UserBean and the isBind boolean. UserBean keeps token, uid, cover, nickName and phone, all as
 * Strings. Nothing is validated or derived, and each accessor reads or writes one field.
 */
package com.solretro.app.bean;

public class ThirdLoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setUser runs, and nothing here ties its presence to the value of isBind.
         */
        private UserBean user;
        /**
         * The getter for this flag is named isIsBind and pairs with setIsBind; the flag reads
         * false until set.
         */
        private boolean isBind;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean isIsBind() {
            return isBind;
        }

        public void setIsBind(boolean isBind) {
            this.isBind = isBind;
        }

        public static class UserBean {

            private String token;
            /**
             * uid is a String here, while ThirdBindBean.DataBean keeps its id as an int, so the
             * two cannot be assigned to each other without conversion.
             */
            private String uid;
            private String cover;
            private String nickName;
            private String phone;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
