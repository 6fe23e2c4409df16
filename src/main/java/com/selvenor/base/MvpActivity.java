/*
 * Base activity that creates its presenter in onCreate, attaches itself as the view, and detaches
 * and drops the presenter in onDestroy.
 */
package com.selvenor.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class MvpActivity<V extends MvpView<ActivityEvent>, P extends Presenter<V>> extends RxAppCompatActivity
        implements MvpView<ActivityEvent> {

    public P presenter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        // The view is attached before super.onCreate, so it is set before the superclass's
        // creation work runs. The cast requires subclasses to implement V.
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    protected abstract P createPresenter();
}
