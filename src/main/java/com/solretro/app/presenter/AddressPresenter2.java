package com.solretro.app.presenter;

import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.api.AddressApi;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ActionView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;

/**
 * Address actions for ActionView. Each action has its own callback, and that callback picks the
 * view's reaction on success.
 */
public class AddressPresenter2 extends BasePresenter<ActionView>
{
    private AddressApi model = new AddressApi();

    /**
     * Sends the whole address bean. On success AddressUpdateCallback calls showUpdateResult.
     */
    public void updateAddress(MyAddressBean.DataBean.AddressBean paramAddressBean)
    {
        this.model.updateAddress(paramAddressBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new AddressUpdateCallback(this));
    }

    /**
     * Sends the whole address bean. On success AddressSaveCallback refreshes the list.
     */
    public void saveAddress(MyAddressBean.DataBean.AddressBean paramAddressBean)
    {
        this.model.addAddress(paramAddressBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new AddressSaveCallback(this));
    }

    /**
     * Only the id is sent, as an Integer under addressId. On success the view's showDeleteResult runs.
     */
    public void deleteAddress(int paramInt)
    {
        HashMap localHashMap = new HashMap();
        localHashMap.put("addressId", Integer.valueOf(paramInt));
        this.model.deleteAddress(toRequestBody(localHashMap), getView().bindUntilEvent(ActivityEvent.DESTROY), new AddressDeleteCallback(this));
    }
}
