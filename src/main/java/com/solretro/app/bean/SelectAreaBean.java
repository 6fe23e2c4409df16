/*
 * Holds two area collections under data. list is a list of ListBeanX groups, each with its own
 * inner list of ListBean areas, and sgsList is a flat list of SgsLisBean areas. Only the nested
 * ListBean extends BaseIndexEntity and overrides getTarget to return its name, so only those
 * entries can be passed where BaseIndexEntity is expected.
 */
package com.solretro.app.bean;

import com.solretro.app.widget.IndexBar.entity.BaseIndexEntity;

import java.util.List;

public class SelectAreaBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Two levels deep: reaching an area takes getList().get(i).getList().get(j), and either
         * list may be null if never set.
         */
        private List<ListBeanX> list;
        private List<SgsLisBean> sgsList;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public List<SgsLisBean> getSgsList() {
            return sgsList;
        }

        public void setSgsList(List<SgsLisBean> sgsList) {
            this.sgsList = sgsList;
        }

        /**
         * A group wrapper that holds nothing besides its inner list.
         */
        public static class ListBeanX {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean extends BaseIndexEntity {

                private String name;
                private String city;
                private String lat;
                private String lng;

                public String getName() {
                    return name;
                }

                /**
                 * Returns the same field as getName, so changing name also changes the target. An
                 * entry whose name is null yields a null target.
                 */
                @Override
                public String getTarget() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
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
            }
        }

        /**
         * Has the same fields as ListBean but lacks the BaseIndexEntity parent and the getTarget
         * override.
         */
        public static class SgsLisBean {

            private String name;
            private String city;
            private String lat;
            private String lng;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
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
        }
    }
}
