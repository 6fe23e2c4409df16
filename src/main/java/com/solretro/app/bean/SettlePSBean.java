/*
 * Carries a three-level record: a data object holding a user section, summary values and a list of
 * per-shop groups, each group holding its own list of item lines. Every class here only stores and
 * returns values, and nothing computes, validates or cross-checks them. The summary strings at the
 * top and on each group are kept exactly as set and are not derived from the item lines below
 * them. All nested types implement Serializable so an instance can go through Java serialization
 * as a whole; each list field also needs a serializable list implementation for that to succeed.
 */
package com.solretro.app.bean;

import java.io.Serializable;
import java.util.List;

public class SettlePSBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called, so a caller reading getData().getList() must check both levels
     * for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer SettlePSBean instance; the same holds
     * for every nested class below.
     */
    public static class DataBean implements Serializable {

        private UserBean user;
        /**
         * Held as a String, unlike the int num beside it, so a caller doing arithmetic must parse
         * it and handle a NumberFormatException on non-numeric text.
         */
        private String count;
        /**
         * The getter hands back this same list reference, so adding to or removing from the
         * returned list changes the bean itself.
         */
        private List<ListBean> list;
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit zero.
         */
        private int num;
        private String priceCount;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPriceCount() {
            return priceCount;
        }

        public void setPriceCount(String priceCount) {
            this.priceCount = priceCount;
        }

        /**
         * One group of item lines with its shopId. Its count and priceCount are stored values with
         * no link to the amounts held in carts.
         */
        public static class ListBean implements Serializable {

            private int shopId;
            private int amount;
            private List<CartsBean> carts;
            private String count;
            private String priceCount;
            private String remark;
            private String shopLogo;
            private String shopName;

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public List<CartsBean> getCarts() {
                return carts;
            }

            public void setCarts(List<CartsBean> carts) {
                this.carts = carts;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPriceCount() {
                return priceCount;
            }

            public void setPriceCount(String priceCount) {
                this.priceCount = priceCount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            /**
             * One item line. price is a String while amount and integral are ints, so any line
             * total has to be computed by the caller after parsing price.
             */
            public static class CartsBean implements Serializable {

                private String price;
                private int amount;
                private String attrMsg;
                private String cover;
                private String goodsName;
                private int integral;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getAttrMsg() {
                    return attrMsg;
                }

                public void setAttrMsg(String attrMsg) {
                    this.attrMsg = attrMsg;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getIntegral() {
                    return integral;
                }

                public void setIntegral(int integral) {
                    this.integral = integral;
                }
            }
        }

        /**
         * Attached once per data object rather than once per shop group. Both fields read as 0 and
         * false if never set.
         */
        public static class UserBean implements Serializable {

            private int pointIntegral;
            private boolean setPayPass;

            public int getPointIntegral() {
                return pointIntegral;
            }

            public void setPointIntegral(int pointIntegral) {
                this.pointIntegral = pointIntegral;
            }

            public boolean isSetPayPass() {
                return setPayPass;
            }

            public void setSetPayPass(boolean setPayPass) {
                this.setPayPass = setPayPass;
            }
        }
    }
}
