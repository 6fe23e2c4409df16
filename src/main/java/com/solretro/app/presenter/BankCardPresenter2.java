/*
 * Drives the bank card screen. loadBankCards fetches the list and unbindBankCard deletes one card.
 * Each call goes through ShopApi2 with a new callback that writes back into this presenter's view.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardView;

import java.util.HashMap;
import java.util.Map;

public class BankCardPresenter2 extends BasePresenter<MyBankCardView> {
    private ShopApi2 appApi = new ShopApi2();

    public void loadBankCards(BaseListRe requestBody) {
        // bindUntilEvent with ActivityEvent.DESTROY ends the request stream when the hosting
        // activity is destroyed.
        appApi.getBankCards(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new BankCardCallback(this));
    }

    /**
     * Wraps the card id in a one-entry map under "id", converts it with toRequestBody and sends it
     * to deleteBankCard; for cardId 42 the map is {id=42}.
     */
    public void unbindBankCard(int cardId) {
        Map<String, Object> request = new HashMap<>();
        request.put("id", cardId);
        appApi.deleteBankCard(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new BankCardOperationCallback(this));
    }
}
