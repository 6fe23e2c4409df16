package com.solretro.app.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private OrderBean order;
        private List<OrderDetailBean> orderDetail;
        private ShopBean shop;
        private AddressBean address;
        private List<LogisticsListBean> logisticsList;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(List<OrderDetailBean> orderDetail) {
            this.orderDetail = orderDetail;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<LogisticsListBean> getLogisticsList() {
            return logisticsList;
        }

        public void setLogisticsList(List<LogisticsListBean> logisticsList) {
            this.logisticsList = logisticsList;
        }

        public static class AddressBean implements Serializable {

            private String address;
            private String consignee;
            private String phone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

        public static class LogisticsListBean implements Serializable {

            private LogisticsInfoBean logisticsInfo;
            private String companyName;
            private String logisticId;
            private String title;

            public LogisticsInfoBean getLogisticsInfo() {
                return logisticsInfo;
            }

            public void setLogisticsInfo(LogisticsInfoBean logisticsInfo) {
                this.logisticsInfo = logisticsInfo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getLogisticId() {
                return logisticId;
            }

            public void setLogisticId(String logisticId) {
                this.logisticId = logisticId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class LogisticsInfoBean implements Serializable {

                private String context;
                private int stateMsg;

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }

                public int getStateMsg() {
                    return stateMsg;
                }

                public void setStateMsg(int stateMsg) {
                    this.stateMsg = stateMsg;
                }
            }
        }

        public static class OrderBean implements Serializable {

            private int totalPrice;
            private int commentStatus;
            private long createTime;
            private int freight;
            private String orderId;
            private long payTime;
            private int payType;
            private int priceFreight;
            private int totalAmount;
            private int totalIntegral;
            private long confirmTime;
            private int orderState;
            private String phone;
            private long sendTime;

            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getFreight() {
                return freight;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getPriceFreight() {
                return priceFreight;
            }

            public void setPriceFreight(int priceFreight) {
                this.priceFreight = priceFreight;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getTotalIntegral() {
                return totalIntegral;
            }

            public void setTotalIntegral(int totalIntegral) {
                this.totalIntegral = totalIntegral;
            }

            public long getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(long confirmTime) {
                this.confirmTime = confirmTime;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }
        }

        public static class OrderDetailBean implements Serializable {

            private int returnState;
            private int price;
            private int detailId;
            private boolean select;
            private int goodsId;
            private int integral;
            private int amount;
            private String attrMsg;
            private String goodsCover;
            private String goodsName;
            private String refundId;
            private String returnMsg;
            private String useCode;

            public int getReturnState() {
                return returnState;
            }

            public void setReturnState(int returnState) {
                this.returnState = returnState;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getDetailId() {
                return detailId;
            }

            public void setDetailId(int detailId) {
                this.detailId = detailId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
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

            public String getGoodsCover() {
                return goodsCover;
            }

            public void setGoodsCover(String goodsCover) {
                this.goodsCover = goodsCover;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public String getReturnMsg() {
                return returnMsg;
            }

            public void setReturnMsg(String returnMsg) {
                this.returnMsg = returnMsg;
            }

            public String getUseCode() {
                return useCode;
            }

            public void setUseCode(String useCode) {
                this.useCode = useCode;
            }
        }

        public static class ShopBean implements Serializable {

            private int shopId;
            private String shopName;

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
