/*
 * Holds a list of cart entries and an int type, where each CartsBean wraps one cartId.
 */
package com.solretro.app.bean.requestbody;

import java.util.List;

public class SettleAccountRe {

    private List<CartsBean> carts;
    private int type;

    public List<CartsBean> getCarts() {
        return carts;
    }

    public void setCarts(List<CartsBean> carts) {
        this.carts = carts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class CartsBean {

        private int cartId;

        /**
         * Declaring the one-argument constructor removes Java's implicit no-argument one, so this
         * explicit constructor keeps new CartsBean() available. It leaves cartId at 0.
         */
        public CartsBean() {
        }

        public CartsBean(int cartId) {
            this.cartId = cartId;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }
    }
}
