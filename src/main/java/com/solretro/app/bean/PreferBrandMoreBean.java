/*
 * Holds one page of shops under data: a shopList plus the same nextPage and timestamp pair used by
 * the other paged beans in this package. Nothing here computes or checks any value.
 */
package com.solretro.app.bean;

import java.util.List;

public class PreferBrandMoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ShopListBean> shopList;
        /**
         * False by default, so a reader treats an unset flag as no further page.
         */
        private boolean nextPage;
        private long timestamp;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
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

        /**
         * Each entry names a shop by an int shopId, which is 0 when unset, along with logo and
         * name strings.
         */
        public static class ShopListBean {

            private String logo;
            private String name;
            private int shopId;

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

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }
        }
    }
}
