/*
 * Holds a DataBean under data that carries banner entries, an area name with its coordinates, and
 * a list of id-and-name types. Every class here only stores values and returns them. Getters hand
 * back the stored references unchanged, with nothing computed, checked or copied.
 */
package com.solretro.app.bean;

import java.util.List;

public class PeripheryHomeBean extends BaseBean {

    /**
     * Null until setData is called, so a caller reading getData().getBanner() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        private String areaName;
        /**
         * Latitude and longitude are strings, so numeric use needs parsing by the caller. An unset
         * value is null, not 0.
         */
        private String lat;
        private String lng;
        /**
         * The setter stores the caller's list itself, so later changes to that list show through
         * getTypeList.
         */
        private List<TypeListBean> typeList;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        public static class BannerBean {

            private String cover;
            private String linkContent;
            /**
             * A primitive int, so an entry whose setType was never called reports 0, the same as
             * an explicit 0.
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

        /**
         * Pairs an int id, which is 0 until set, with a name. Without an equals override, two
         * entries with the same id are still distinct.
         */
        public static class TypeListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
