/*
 * Holds a page of records inside data. DataBean carries a list of ListBean entries plus nextPage
 * and timestamp, and each ListBean describes one record through state, cashOutId, money and
 * updateTime. Every member is a plain field accessor, so nothing is sorted, filtered or totalled
 * here.
 */
package com.solretro.app.bean;

import java.util.List;

public class WithdrawRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored and returned as the same reference, and null until set, which is distinct from an
         * empty list.
         */
        private List<ListBean> list;
        /**
         * Same field pair, in name and type, as BaseListRe and the list request classes.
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

            /**
             * An int code with no allowed range enforced here, reading 0 when unset.
             */
            private int state;
            private String cashOutId;
            private double money;
            /**
             * A long with no unit applied here; like timestamp it defaults to 0.
             */
            private long updateTime;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCashOutId() {
                return cashOutId;
            }

            public void setCashOutId(String cashOutId) {
                this.cashOutId = cashOutId;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
