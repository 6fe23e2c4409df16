/*
 * Loads the periphery home data for a fragment view through ShopRequest, with a
 * PeripheryHomeCallback that carries the result back to the view.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PeripheryHomeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PeripheryPresenter extends BasePresenter<PeripheryHomeView> {
    private ShopRequest peripheryModel;

    {
        peripheryModel = new ShopRequest();
    }

    public PeripheryPresenter() {
    }

    /**
     * 获取商家推荐店铺
     */
    public void getPeripheryHome() {
        // No request body is built; only the binding to FragmentEvent.DESTROY and the callback are
        // passed.
        peripheryModel.loadPeripheryHome(getView().bindUntilEvent(FragmentEvent.DESTROY), new PeripheryHomeCallback(this));
    }
}
