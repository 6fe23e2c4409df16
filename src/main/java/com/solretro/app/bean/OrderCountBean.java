/*
 * Holds a list of count and type pairs directly as data, unlike the sibling beans that wrap a
 * single DataBean; getData is null until set, and each count and type defaults to 0.
 */
package com.solretro.app.bean;

import java.util.List;

public class OrderCountBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int count;
        private int type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
