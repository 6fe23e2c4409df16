/*
 * Holds one card's detail: the outer object wraps a DataBean, which wraps a single BankBean of six
 * Strings and an int bankId. Unlike MyBankCardBean, which carries a list, this type holds one
 * record and adds idCard and phone. Reading any field means checking getData() and getBank() for
 * null first, since both stay null until set.
 */
package com.solretro.app.bean;

public class MyBankCardDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private BankBean bank;

        public BankBean getBank() {
            return bank;
        }

        public void setBank(BankBean bank) {
            this.bank = bank;
        }

        public static class BankBean {

            private String account;
            private String bankName;
            /**
             * Stored as text so leading zeros survive; a numeric type would turn "0012" into 12.
             */
            private String idCard;
            private String logo;
            private String name;
            private String phone;
            /**
             * Defaults to 0 when setBankId is never called.
             */
            private int bankId;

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

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getBankId() {
                return bankId;
            }

            public void setBankId(int bankId) {
                this.bankId = bankId;
            }
        }
    }
}
