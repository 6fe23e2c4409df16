/*
 * Base view contract: every view exposes rxlifecycle lifecycle events of type E.
 */
package com.selvenor.base;

import com.trello.rxlifecycle2.LifecycleProvider;

public interface MvpView<E> extends LifecycleProvider<E> {

}
