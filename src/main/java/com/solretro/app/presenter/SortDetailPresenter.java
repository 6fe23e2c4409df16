/*
 * Sends a caller-built SortDetailRe to SortRequest.loadSortDetail, bound to the activity's destroy
 * event. SortDetailObserver then delivers the category's goods to SortDetailView or toasts the
 * error.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.SortRequest;
import com.solretro.app.bean.requestbody.SortDetailRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SortDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SortDetailPresenter extends BasePresenter<SortDetailView>{
    private SortRequest sortService = new SortRequest();

    public void loadSortDetail(SortDetailRe request){//获取商品分类下的商品信息
        sortService.loadSortDetail(request,getView().bindUntilEvent(ActivityEvent.DESTROY), new SortDetailObserver(this));
    }
}
