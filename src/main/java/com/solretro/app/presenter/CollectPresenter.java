/*
 * Backs the collection screen with two requests. loadCollects reads the list through ShopApi2, and
 * cancelCollect removes an entry through CartOrderRequest. Each result comes back through its own
 * callback, which updates this presenter's MyCollectView.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyCollectView;

public class CollectPresenter extends BasePresenter<MyCollectView> {
    private ShopApi2 appApi = new ShopApi2();
    /**
     * A second client is kept because cancelCollect is called on CartOrderRequest, not ShopApi2.
     */
    private CartOrderRequest payApi = new CartOrderRequest();

    public void loadCollects(BaseListRe requestBody) {
        appApi.getCollectList(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new CollectListCallback(this));
    }

    /**
     * The CollectRe body is passed through unchanged; nothing here inspects or checks it.
     */
    public void cancelCollect(CollectRe requestBody) {
        payApi.cancelCollect(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new CollectOperationCallback(this));
    }
}
