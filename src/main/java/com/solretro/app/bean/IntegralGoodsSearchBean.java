package com.solretro.app.bean;

public class IntegralGoodsSearchBean extends BaseBean {

    public static class DataBean {

        public static class GoodsBean {

            private String cover;
            private int integral;
            private String name;
            private int sales;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }
        }
    }
}
