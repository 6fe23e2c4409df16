/*
 * Extends BaseBean with a data field wrapping a DataBean, whose only field is an int id that reads
 * 0 until set.
 */
package com.solretro.app.bean.requestbody;

import com.solretro.app.bean.BaseBean;

public class ThirdBindBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
