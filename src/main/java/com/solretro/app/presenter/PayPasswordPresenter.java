/*
 * Submits a new payment password through CartOrderRequest.setPayPassword. The password is wrapped
 * as a request body built from a one-entry map, and the reply goes to PayPasswordObserver until
 * the activity is destroyed.
 */
package com.solretro.app.presenter;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ResultView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordPresenter extends BasePresenter<ResultView> {
    private CartOrderRequest shopModel = new CartOrderRequest();

    public PayPasswordPresenter() {
    }

    public void setPayPassword(String payPassword) {
        Map<String, Object> map = new HashMap<>();
        // The map holds the Md5Utils.md5 result rather than the typed text. No empty or length
        // check is made here, unlike in PayPresenter.payOrder.
        map.put("payPassword", Md5Utils.md5(payPassword));
        shopModel.setPayPassword(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new PayPasswordObserver(this));
    }
}
