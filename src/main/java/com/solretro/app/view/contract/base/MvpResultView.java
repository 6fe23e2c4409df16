/*
 * Extends MvpView with one success callback typed by B and one error callback that takes a string.
 */
package com.solretro.app.view.contract.base;

public interface MvpResultView<B, E> extends MvpView<E>{
    void onResult(B result);
    void onError(String error);
}
