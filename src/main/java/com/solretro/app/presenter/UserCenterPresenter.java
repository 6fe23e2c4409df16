/*
 * Loads the user-center fragment's data through ShopApi2: order counts and user data, each bound
 * to the fragment lifecycle and each with its own callback. The two requests share no state here
 * and can be called in either order.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserCenterView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;

public class UserCenterPresenter extends BasePresenter<UserCenterView>
{
    private ShopApi2 model = new ShopApi2();

    public void requestOrderCount()
    {
        HashMap localHashMap = new HashMap();
        // orderType is fixed at the value 2 for every count request, and callers cannot change it.
        localHashMap.put("orderType", Integer.valueOf(2));
        this.model.getOrderCount(toRequestBody(localHashMap), getView().bindUntilEvent(FragmentEvent.DESTROY), new OrderCountCallback(this));
    }

    public void requestUserData()
    {
        // No request body is built; only the lifecycle transformer and the callback are passed.
        this.model.getUserData(getView().bindUntilEvent(FragmentEvent.DESTROY), new UserDataCallback(this));
    }
}
