/*
 * Holds a list of categories as nested plain objects. data wraps a DataBean, whose list holds
 * ListBean entries, and each entry pairs a categoryId with a cover and a name. The accessors only
 * read or write fields.
 */
package com.solretro.app.bean;

import java.util.List;

public class SortTitleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored by reference with no copy, and null until setList runs rather than an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Same name and type as categoryId in SortDetailRe and PSListRe.
             */
            private int categoryId;
            private String cover;
            private String name;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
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
