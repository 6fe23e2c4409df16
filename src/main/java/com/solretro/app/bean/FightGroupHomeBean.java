package com.solretro.app.bean;

import java.util.List;

/**
 * Holds two lists inside one DataBean: banners, each a cover, link content and an int type, and
 * named entries, each a name plus an int type. Values are stored as given and nothing is checked.
 */
public class FightGroupHomeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both lists are kept by reference and stay null until set, so a caller must guard against
         * null as well as against empty.
         */
        private List<BannerListBean> bannerList;
        private List<ListBean> list;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class BannerListBean {

            private String cover;
            private String linkContent;
            /**
             * Defaults to 0 when unset, which a consumer reads the same as an explicit 0.
             */
            private int type;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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

            private String name;
            /**
             * Same int typing as the banner type field, but the two are separate fields and
             * nothing links their values.
             */
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
