/*
 * Drives the bank-card detail screen through one ShopApi2: it fetches a card by id, fetches the
 * bank type list, and adds or updates a card, with each request tied to the activity lifecycle.
 * Reads pass RequestMode.NO and writes pass RequestMode.Always. Each request gets a fresh callback
 * that routes the result back to the same view.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.MyBankCardDetailBean;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardDetailView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;

public class BankCardPresenter extends BasePresenter<MyBankCardDetailView>
{
    private ShopApi2 model = new ShopApi2();

    public void addBankCard(MyBankCardDetailBean.DataBean.BankBean paramBankBean)
    {
        // The bean is sent as it is, and the add result arrives in BankCardActionCallback.
        this.model.addBankCard(paramBankBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new BankCardActionCallback(this, RequestMode.Always));
    }

    public void requestBankCardDetail(int paramInt)
    {
        HashMap localHashMap = new HashMap();
        // The card id is sent under the key id as an Integer.
        localHashMap.put("id", Integer.valueOf(paramInt));
        this.model.getBankCardDetail(toRequestBody(localHashMap), getView().bindUntilEvent(ActivityEvent.DESTROY), new BankCardDetailCallback(this, RequestMode.NO));
    }

    public void requestBankTypes()
    {
        this.model.getBankTypes(getView().bindUntilEvent(ActivityEvent.DESTROY), new BankTypeCallback(this, RequestMode.NO));
    }

    public void updateBankCard(MyBankCardDetailBean.DataBean.BankBean paramBankBean)
    {
        // Update results are handled by MessageCallback rather than BankCardActionCallback.
        this.model.updateBankCard(paramBankBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new MessageCallback(this, RequestMode.Always));
    }
}
