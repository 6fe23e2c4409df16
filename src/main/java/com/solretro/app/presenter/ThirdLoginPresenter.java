/*
 * Manages third-party account links for ThirdBindView over one ShopApi2: loadBindStatus reads the
 * current links, bindThirdAccount sends a caller-built ThirdLoginRe, and unbindThirdAccount wraps
 * an int id in a map. Each call is bound to the activity's destroy event and is paired with its
 * own observer.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ThirdBindView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginPresenter extends BasePresenter<ThirdBindView> {

    private ShopApi2 thirdLoginService = new ShopApi2();

    public void loadBindStatus() {
        thirdLoginService.getThirdBindStatus(getView().bindUntilEvent(ActivityEvent.DESTROY), new ThirdBindStatusObserver(this));
    }

    public void bindThirdAccount(ThirdLoginRe re) {
        thirdLoginService.bindThirdAccount(re,getView().bindUntilEvent(ActivityEvent.DESTROY), new ThirdBindObserver(this));
    }

    public void unbindThirdAccount(int id) {
        Map map = new HashMap<String,Object>();
        // The int id is boxed to an Integer under the key "id" before toRequestBody.
        map.put("id",id);
        thirdLoginService.unbindThirdAccount(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new ThirdUnbindObserver(this));
    }
}
