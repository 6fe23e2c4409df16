/*
 * Holds a list of hot search entries under data, each carrying only a name string.
 */
package com.solretro.app.bean;

import java.util.List;

public class PopularSearchBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setHotSearch is called, so a caller sees a missing list and an empty list as
         * different states.
         */
        private List<HotSearchBean> hotSearch;

        public List<HotSearchBean> getHotSearch() {
            return hotSearch;
        }

        public void setHotSearch(List<HotSearchBean> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public static class HotSearchBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
