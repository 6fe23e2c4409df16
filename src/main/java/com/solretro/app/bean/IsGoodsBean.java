/*
 * Wraps a DataBean holding a single stock flag, read through isIsHavaStock() and written through
 * setIsHavaStock().
 */
package com.solretro.app.bean;

public class IsGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to false, so a DataBean that was never set reads the same as one set to false.
         */
        private boolean isHavaStock;

        public boolean isIsHavaStock() {
            return isHavaStock;
        }

        public void setIsHavaStock(boolean isHavaStock) {
            this.isHavaStock = isHavaStock;
        }
    }
}
