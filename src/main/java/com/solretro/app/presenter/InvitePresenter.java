/*
 * Fetches invite information, which takes no request body, and passes it to MyInviteView through
 * InviteCallback. The stream stops when the activity is destroyed.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyInviteView;

public class InvitePresenter extends BasePresenter<MyInviteView> {
    private ShopApi2 appApi = new ShopApi2();

    public void loadInvite() {
        appApi.getInviteInfo(getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new InviteCallback(this));
    }
}
