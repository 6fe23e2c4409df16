/*
 * Base fragment that ties a presenter to the fragment's view lifecycle. A new presenter is created
 * and attached in onViewCreated and detached in onDestroyView, so presenter is null outside that
 * window.
 */
package com.selvenor.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class MvpFragment<V extends MvpView<FragmentEvent>,P extends Presenter<V>> extends RxFragment implements MvpView<FragmentEvent> {

    public P presenter = null;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment whose view is recreated gets a fresh presenter each time.
        presenter = createPresenter();
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    protected abstract P createPresenter();
}
