/*
 * View contract that can show a loading state or a message.
 */
package com.selvenor.base;

public interface LoadingView<E> extends MvpView<E> {
    void showLoading();
    void showMessage(String errorMsg);
}
