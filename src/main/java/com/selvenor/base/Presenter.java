/*
 * Base presenter that holds its view through a weak reference between attachView and detachView,
 * so the presenter never keeps the view object alive.
 */
package com.selvenor.base;

import java.lang.ref.WeakReference;

public abstract class Presenter<V extends MvpView> {
    /**
     * 弱引用持有View层接口对象的引用
     */
    private WeakReference<V> viewRef = null;

    /**
     * 绑定视图对象
     *
     * @param view 视图
     */
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * 卸载视图对象
     */
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * 判断是否已经绑定View层
     * @return 绑定true、未绑定false
     */
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * 获取绑定的视图
     */
    public V getView() {
        // Throws if called before attachView or after detachView, since viewRef is then null. It
        // can also return null once the view is collected, so check isViewAttached first.
        return viewRef.get();
    }
}
