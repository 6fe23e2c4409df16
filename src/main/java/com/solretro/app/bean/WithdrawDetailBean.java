/*
 * Holds a money amount and an ordered list of key/value String pairs inside data, as plain objects
 * with no logic.
 */
package com.solretro.app.bean;

import java.util.List;

public class WithdrawDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a list of pairs rather than a map, so order and duplicate keys stay exactly as
         * set. The list reference is stored without copying.
         */
        private List<DetailBean> detail;
        /**
         * A double with no rounding applied, reading 0.0 when unset.
         */
        private double money;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public static class DetailBean {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
