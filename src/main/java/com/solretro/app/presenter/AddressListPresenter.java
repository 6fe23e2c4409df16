/*
 * Issues the address-list screen's two requests through one AddressApi, each tied to the activity
 * lifecycle and each answered by its own callback. A delete does not refetch the list by itself;
 * AddressActionCallback asks the view to refresh instead.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.api.AddressApi;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyAddressView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;

public class AddressListPresenter extends BasePresenter<MyAddressView>
{
    private AddressApi model = new AddressApi();

    public void deleteAddress(int paramInt)
    {
        HashMap localHashMap = new HashMap();
        // The id is boxed as an Integer under the key addressId before the map goes through
        // toRequestBody.
        localHashMap.put("addressId", Integer.valueOf(paramInt));
        // bindUntilEvent(ActivityEvent.DESTROY) ends the request stream when the activity is
        // destroyed, so results stop being delivered after that point.
        this.model.deleteAddress(toRequestBody(localHashMap), getView().bindUntilEvent(ActivityEvent.DESTROY), new AddressActionCallback(this, RequestMode.Always));
    }

    public void requestAddressList()
    {
        // A freshly constructed BaseListRe is sent, and no fields are set on it here.
        this.model.listAddresses(new BaseListRe(), getView().bindUntilEvent(ActivityEvent.DESTROY), new AddressListCallback(this, RequestMode.NO));
    }
}
