/*
 * Holds tracking details: the outer object wraps a DataBean that groups one LogisticBean (company
 * name and number), one AddressBean (a delivery String) and a list of InfoBean steps. The three
 * parts are set independently and any of them may be null, so each needs its own check.
 */
package com.solretro.app.bean;

import java.util.List;

public class LogisticInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private LogisticBean logistic;
        private AddressBean address;
        /**
         * Kept as the list it was given; nothing sorts or removes duplicates, so entries stay in
         * the supplied order.
         */
        private List<InfoBean> info;

        public LogisticBean getLogistic() {
            return logistic;
        }

        public void setLogistic(LogisticBean logistic) {
            this.logistic = logistic;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class AddressBean {

            private String delivery;

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }
        }

        public static class InfoBean {

            private String context;
            /**
             * An int code; nothing here maps its values to meanings.
             */
            private int state;
            /**
             * A String, not a date-time type, so sorting by it compares text: "10:05" sorts before
             * "9:30" because '1' precedes '9'.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        public static class LogisticBean {

            private String companyName;
            /**
             * Text rather than a number, so leading zeros such as in "0012" survive.
             */
            private String logisticsNo;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }
        }
    }
}
