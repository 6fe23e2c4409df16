/*
 * Only onPaySuccess is abstract, so a lambda can implement this interface. Every other outcome
 * then follows the default chain and ends in the empty onPayFailed.
 */
package com.solretro.app.pay.core.callback;

/**
 * Outcome of a payment. The pay module reports success through onPaySuccess, a refused payment
 * through onPayFailure, a cancelled one through onPayCancel and one that could not start through
 * onPayError. The screens name their handlers differently (onPayFailed, onPayCancelled), so each
 * handler falls back to the next: cancel to cancelled to failure to failed, error to failure. A
 * screen gets exactly the handlers it implements.
 */
public interface PayResultCallback {

    void onPaySuccess();

    /**
     * Overriding this method stops cancels and errors from reaching onPayFailed as well.
     */
    default void onPayFailure() {
        onPayFailed();
    }

    default void onPayFailed() {
    }

    default void onPayCancel() {
        onPayCancelled();
    }

    default void onPayCancelled() {
        onPayFailure();
    }

    default void onPayError() {
        onPayFailure();
    }
}
