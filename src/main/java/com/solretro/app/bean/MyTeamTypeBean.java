/*
 * Carries a list of name and type pairs under DataBean; getList returns the stored list itself
 * rather than a copy, so edits by a caller change the bean, and it is null until setList runs.
 */
package com.solretro.app.bean;

import java.util.List;

public class MyTeamTypeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * type defaults to 0 when never set, and no code here limits its range.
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
