/*
 * Holds an account summary with paging: the outer object wraps a DataBean carrying one UserBean of
 * totals, a list of BalanceBean records, a nextPage flag and a long timestamp. Totals in UserBean
 * are Strings while each BalanceBean's money is a double, so summing records and comparing them
 * against a total means converting one side. Every field is plain mutable state, read and written
 * by reference.
 */
package com.solretro.app.bean;

import java.util.List;

public class MyAmountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set separately from the balance list, so a DataBean may hold records with a null user,
         * or the reverse.
         */
        private UserBean user;
        private List<BalanceBean> balance;
        private boolean nextPage;
        private long timestamp;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<BalanceBean> getBalance() {
            return balance;
        }

        public void setBalance(List<BalanceBean> balance) {
            this.balance = balance;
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

        public static class BalanceBean {

            private int state;
            /**
             * A double, so sums drift: adding 0.1 ten times gives 0.9999999999999999, not 1.0;
             * round before showing it or comparing it to a String total.
             */
            private double money;
            private int type;
            /**
             * An int code alongside state and type; the three are separate fields that nothing
             * here ties together.
             */
            private int descState;
            /**
             * Free text kept next to the int type; nothing keeps the two matching.
             */
            private String typeMsg;
            /**
             * A long, so values beyond the int limit of 2,147,483,647 fit without overflow.
             */
            private long updateTime;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDescState() {
                return descState;
            }

            public void setDescState(int descState) {
                this.descState = descState;
            }

            public String getTypeMsg() {
                return typeMsg;
            }

            public void setTypeMsg(String typeMsg) {
                this.typeMsg = typeMsg;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }

        public static class UserBean {

            /**
             * Text, so it must be parsed before arithmetic: new BigDecimal("0.10") keeps the exact
             * value while a double cannot, and null throws in either case.
             */
            private String availMoney;
            private String unAvailMoney;
            /**
             * Defaults to false; under the JavaBeans naming rule its getter is isSetPayPass() and
             * its setter setSetPayPass().
             */
            private boolean setPayPass;
            private String totalIn;
            private String totalOut;

            public String getAvailMoney() {
                return availMoney;
            }

            public void setAvailMoney(String availMoney) {
                this.availMoney = availMoney;
            }

            public String getUnAvailMoney() {
                return unAvailMoney;
            }

            public void setUnAvailMoney(String unAvailMoney) {
                this.unAvailMoney = unAvailMoney;
            }

            public boolean isSetPayPass() {
                return setPayPass;
            }

            public void setSetPayPass(boolean setPayPass) {
                this.setPayPass = setPayPass;
            }

            public String getTotalIn() {
                return totalIn;
            }

            public void setTotalIn(String totalIn) {
                this.totalIn = totalIn;
            }

            public String getTotalOut() {
                return totalOut;
            }

            public void setTotalOut(String totalOut) {
                this.totalOut = totalOut;
            }
        }
    }
}
