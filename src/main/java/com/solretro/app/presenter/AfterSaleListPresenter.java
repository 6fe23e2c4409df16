/*
 * Requests the after-sale list using the caller's paging body and routes the reply to a new
 * AfterSaleListObserver.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class AfterSaleListPresenter extends BasePresenter<AfterSaleView>{
    private ShopApi2 model = new ShopApi2();
    public void loadAfterSales(BaseListRe body) {
        // The lifecycle transformer taken from the view ties the request to the activity's DESTROY
        // event.
        model.getAfterSaleList(body,getView().bindUntilEvent(ActivityEvent.DESTROY),new AfterSaleListObserver(this));
    }
}
