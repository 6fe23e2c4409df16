/*
 * Requests the share code with no body through ShopApi2 and lets ShareCodeCallback show it. The
 * stream stops at activity destruction.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyShareCodeView;

public class ShareCodePresenter extends BasePresenter<MyShareCodeView> {
    private ShopApi2 appApi = new ShopApi2();

    public void loadShareCode() {
        appApi.getShareCode(getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new ShareCodeCallback(this));
    }
}
