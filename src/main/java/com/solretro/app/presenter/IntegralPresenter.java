/*
 * Loads integral records for MyIntegralView. The given BaseListRe goes unchanged through ShopApi2,
 * and IntegralCallback delivers the result. The stream ends when the activity is destroyed.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyIntegralView;

public class IntegralPresenter extends BasePresenter<MyIntegralView> {
    private ShopApi2 appApi = new ShopApi2();

    public void loadIntegral(BaseListRe requestBody) {
        appApi.getIntegralRecords(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new IntegralCallback(this));
    }
}
