/*
 * Holds a list of bank types under data, each with an int id, a bankName and a logo string.
 */
package com.solretro.app.bean;

import java.util.List;

public class SelectBankTypeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Without an equals or hashCode override, two entries with the same id are still distinct
         * objects in sets and maps.
         */
        public static class ListBean {

            private String bankName;
            private String logo;
            /**
             * A primitive int, so an unset id reads as 0.
             */
            private int id;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
