/*
 * Requests the amount data for a MyAmountView and sends the reply to a new MyAmountObserver.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.MyAmountRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyAmountView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MyAmountPresenter extends BasePresenter<MyAmountView> {
    private ShopApi2 model = new ShopApi2();

    public void loadMyAmount(MyAmountRe body) {
        // Unlike the activity-based presenters, this one binds to FragmentEvent.DESTROY, so the
        // view's lifecycle events must be fragment events.
        model.getAmount(body, getView().bindUntilEvent(FragmentEvent.DESTROY), new MyAmountObserver(this));
    }
}
