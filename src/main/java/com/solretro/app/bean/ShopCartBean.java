package com.solretro.app.bean;

import java.util.List;

public class ShopCartBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private List<UnListBean> unList;
        private int count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<UnListBean> getUnList() {
            return unList;
        }

        public void setUnList(List<UnListBean> unList) {
            this.unList = unList;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class ListBean {

            private List<CartsBean> carts;
            private boolean select;
            private String shopName;
            private int shopId;

            public List<CartsBean> getCarts() {
                return carts;
            }

            public void setCarts(List<CartsBean> carts) {
                this.carts = carts;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public static class CartsBean {

                private int amount;
                private boolean select;
                private int cartId;
                private double price;
                private int goodsId;
                private int integral;
                private String attrMsg;
                private String cover;
                private String name;
                private int isPublish;
                private int giftIntegral;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public int getCartId() {
                    return cartId;
                }

                public void setCartId(int cartId) {
                    this.cartId = cartId;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public int getIntegral() {
                    return integral;
                }

                public void setIntegral(int integral) {
                    this.integral = integral;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIsPublish() {
                    return isPublish;
                }

                public void setIsPublish(int isPublish) {
                    this.isPublish = isPublish;
                }

                public int getGiftIntegral() {
                    return giftIntegral;
                }

                public void setGiftIntegral(int giftIntegral) {
                    this.giftIntegral = giftIntegral;
                }

                public void addAmount() {
                    amount++;
                }

                public void lessAmount() {
                    amount--;
                }
            }
        }

        public static class UnListBean {

            private int cartId;
            private String cover;
            private String name;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
