package com.solretro.app.bean;

import java.io.Serializable;
import java.util.List;

public class SettleBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private AddressBean address;
        private String count;
        private NeedBean need;
        private String content;
        private List<ListBean> list;
        private int num;
        private int pointIntegral;
        private String priceCount;
        private boolean setPayPass;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public NeedBean getNeed() {
            return need;
        }

        public void setNeed(NeedBean need) {
            this.need = need;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getPointIntegral() {
            return pointIntegral;
        }

        public void setPointIntegral(int pointIntegral) {
            this.pointIntegral = pointIntegral;
        }

        public String getPriceCount() {
            return priceCount;
        }

        public void setPriceCount(String priceCount) {
            this.priceCount = priceCount;
        }

        public boolean isSetPayPass() {
            return setPayPass;
        }

        public void setSetPayPass(boolean setPayPass) {
            this.setPayPass = setPayPass;
        }

        public static class AddressBean implements Serializable {

            private String address;
            private int addressId;
            private String consignee;
            private String phone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAddressId() {
                return addressId;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        public static class ListBean implements Serializable {

            private List<CartsBean> carts;
            private String count;
            private int freight;
            private int shopId;
            private int amount;
            private String priceCount;
            private String priceFreight;
            private String remark;
            private String shopName;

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

            public int getFreight() {
                return freight;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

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

            public String getPriceCount() {
                return priceCount;
            }

            public void setPriceCount(String priceCount) {
                this.priceCount = priceCount;
            }

            public String getPriceFreight() {
                return priceFreight;
            }

            public void setPriceFreight(String priceFreight) {
                this.priceFreight = priceFreight;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public static class CartsBean implements Serializable {

                private int amount;
                private String attrMsg;
                private int cartId;
                private String cover;
                private String goodsName;
                private String integral;
                private String price;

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

                public int getCartId() {
                    return cartId;
                }

                public void setCartId(int cartId) {
                    this.cartId = cartId;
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

                public String getIntegral() {
                    return integral;
                }

                public void setIntegral(String integral) {
                    this.integral = integral;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        public static class NeedBean implements Serializable {

            private String code;
            private int state;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
