/*
 * Holds a three-level tree of mutable values. The outer object wraps one DataBean, which carries a
 * list of ListBean entries, a paging flag, a timestamp and one UserBean. Every setter stores the
 * reference it is given and every getter returns that same reference, so a list changed through
 * getList() changes the bean itself. Nothing is validated, copied or defaulted beyond Java's own
 * zero, false and null.
 */
package com.solretro.app.bean;

import java.util.List;

public class IntegralDetailBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before reaching any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null rather than empty when never set, so iterate only after a null check.
         */
        private List<ListBean> list;
        private boolean nextPage;
        /**
         * Kept as a long because any value above 2,147,483,647 would overflow an int.
         */
        private long timestamp;
        private UserBean user;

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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class ListBean {

            /**
             * Held as an int code, not text; nothing here maps it to a message.
             */
            private int description;
            private int integral;
            private int type;
            private long createTime;

            public int getDescription() {
                return description;
            }

            public void setDescription(int description) {
                this.description = description;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }

        public static class UserBean {

            /**
             * An int here, while the same-named field in MyIntegralBean.DataBean.UserBean is a
             * String, so the two types cannot share code without conversion.
             */
            private int integral;

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }
        }
    }
}
