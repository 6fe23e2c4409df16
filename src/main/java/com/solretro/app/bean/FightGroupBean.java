package com.solretro.app.bean;

import java.util.List;

/**
 * Carries a page of goods together with a header style: the outer class holds one DataBean, which
 * groups a BackgroundBean, a ListBean list, a next-page flag and a timestamp. BackgroundBean holds
 * colours, a cover, link content and an int type; each ListBean holds one item's id, sales, stock,
 * cover, gift integral, name and price. The classes store values only and derive nothing from
 * them.
 */
public class FightGroupBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; callers reading its colours must check it first, since nothing here
         * supplies a default object.
         */
        private BackgroundBean background;
        /**
         * The setter keeps the passed list itself rather than a copy, so edits by either side are
         * shared.
         */
        private List<ListBean> list;
        private boolean nextPage;
        private long timestamp;

        public BackgroundBean getBackground() {
            return background;
        }

        public void setBackground(BackgroundBean background) {
            this.background = background;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public static class BackgroundBean {

            /**
             * Colours are plain strings with no format check; turning them into colour values is
             * left to whoever reads them.
             */
            private String fontColor;
            private String cover;
            private String color;
            private String linkContent;
            /**
             * An int selector that defaults to 0 when unset; how linkContent is interpreted for
             * each value is not decided in this class.
             */
            private int type;

            public String getFontColor() {
                return fontColor;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getLinkContent() {
                return linkContent;
            }

            public void setLinkContent(String linkContent) {
                this.linkContent = linkContent;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ListBean {

            private int goodsId;
            /**
             * Sales and stock are independent ints; no check here keeps sales within stock or
             * either one above 0.
             */
            private int sales;
            private int stock;
            private String cover;
            /**
             * The gift integral arrives as a string while price is a double, so the two need
             * different handling before they can be combined or compared.
             */
            private String giftIntegral;
            private String name;
            private double price;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getGiftIntegral() {
                return giftIntegral;
            }

            public void setGiftIntegral(String giftIntegral) {
                this.giftIntegral = giftIntegral;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
