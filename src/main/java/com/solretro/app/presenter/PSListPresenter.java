/*
 * Loads the PS list for a fragment view. It passes the caller's PSListRe to
 * ShopRequest.loadPSList, with a PSListCallback that delivers the result.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopRequest;
import com.solretro.app.bean.requestbody.PSListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PSListView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PSListPresenter extends BasePresenter<PSListView> {
    private ShopRequest peripheryModel;

    {
        peripheryModel = new ShopRequest();
    }

    public PSListPresenter() {
    }

    public void getPSList(PSListRe psListRe) {
        // The request is bound to FragmentEvent.DESTROY, so getView() must be attached when this
        // runs.
        peripheryModel.loadPSList(psListRe, getView().bindUntilEvent(FragmentEvent.DESTROY), new PSListCallback(this));
    }
}
