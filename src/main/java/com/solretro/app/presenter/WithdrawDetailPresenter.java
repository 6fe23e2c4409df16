/*
 * Fetches one withdrawal record. The cashOutId string is wrapped in a single-entry map, converted
 * by toRequestBody and sent through ShopApi2.getWithdrawDetail, bound to the activity's destroy
 * event, and WithdrawDetailObserver passes the result to WithdrawDetailView.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.WithdrawDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailView> {

    private ShopApi2 withdrawService = new ShopApi2();

    public void loadWithdrawDetail(String cashOutId) {
        Map map = new HashMap<String,Object>();
        map.put("cashOutId",cashOutId);
        withdrawService.getWithdrawDetail(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new WithdrawDetailObserver(this));
    }
}
