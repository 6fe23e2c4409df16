/*
 * Holds values in one DataBean: a StartBean of content, cover and an int type, two int counts and
 * an image URL string. Nothing is computed; each getter returns what the matching setter stored.
 */
package com.solretro.app.bean;

public class InitializeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so callers must check it before reading its fields.
         */
        private StartBean start;
        /**
         * Both counts default to 0 when unset, so a zero count and an absent one look the same.
         */
        private int cartCount;
        private int giftCount;
        private String imgUrl;

        public StartBean getStart() {
            return start;
        }

        public void setStart(StartBean start) {
            this.start = start;
        }

        public int getCartCount() {
            return cartCount;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public static class StartBean {

            private String content;
            private String cover;
            /**
             * An int selector defaulting to 0; how content and cover are used for each value is
             * decided outside this class.
             */
            private int type;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
