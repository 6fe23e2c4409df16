/*
 * Holds a list of ListBean pairs, each a logisticId String and a title String, inside a DataBean
 * wrapped by the outer object. The outer class and both nested classes implement Serializable.
 * Java serialization needs every object reached through the fields, including the runtime List, to
 * be Serializable, so dropping the interface from a nested class would make writing the outer
 * object throw NotSerializableException.
 */
package com.solretro.app.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticInfoTitleBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * A String, so compare ids with equals rather than ==.
             */
            private String logisticId;
            private String title;

            public String getLogisticId() {
                return logisticId;
            }

            public void setLogisticId(String logisticId) {
                this.logisticId = logisticId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
