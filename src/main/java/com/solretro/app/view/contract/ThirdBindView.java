/*
 * Activity-scoped callbacks that deliver a ThirdBindStatusBean and a generic BaseBean result.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.ThirdBindStatusBean;
import com.solretro.app.bean.requestbody.ThirdBindBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ThirdBindView extends MvpView<ActivityEvent> {
    void showBindStatus(ThirdBindStatusBean bindStatus);

    /**
     * Takes a ThirdBindBean from the requestbody package, a request type rather than a response
     * bean.
     */
    void showBindRequest(ThirdBindBean thirdBindRequest);

    void showBaseResult(BaseBean bindResult);
}
