/*
 * Holds a two-level tree. The outer list has groups with their own categoryId and name, and each
 * group holds a list of child entries that also carry a categoryId, a name and a cover.
 */
package com.solretro.app.bean;

import java.util.List;

public class SortBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Groups keep the order of the list as set; nothing here reorders them.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Both nested types are reached through a field named list, so getData().getList() yields
         * groups and group.getList() yields that group's children.
         */
        public static class ListBeanX {

            private int categoryId;
            private List<ListBean> list;
            private String name;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class ListBean {

                /**
                 * A child's categoryId is independent of its parent's. Nothing here checks that
                 * children sit under a matching parent or that ids are unique across levels.
                 */
                private int categoryId;
                private String name;
                private String cover;

                public int getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }
            }
        }
    }
}
