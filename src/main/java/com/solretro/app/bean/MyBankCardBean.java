/*
 * Holds a list of ListBean card entries inside a DataBean wrapped by the outer object. Each entry
 * pairs an int id with Strings for account, bank name, logo, name and cover. The list is stored
 * and returned by reference and is null until set, and every String is kept as given, with no
 * trimming, masking or validation.
 */
package com.solretro.app.bean;

import java.util.List;

public class MyBankCardBean extends BaseBean {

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

        public static class ListBean {

            /**
             * Held whole as a String; nothing here shortens or hides any part of it.
             */
            private String account;
            private String bankName;
            /**
             * Defaults to 0 when unset, so a value of 0 cannot tell a missing id from a real one.
             */
            private int id;
            private String logo;
            private String name;
            private String cover;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
