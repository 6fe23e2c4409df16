/*
 * Sends a list request for an FGListView through FightGroupApi and hands the reply to
 * FightGroupListCallback.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.FightGroupApi;
import com.solretro.app.bean.requestbody.FGListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FGListView;
import com.trello.rxlifecycle2.android.FragmentEvent;

// 拼团列表的请求
public class FightGroupListPresenter extends BasePresenter<FGListView> {
    private FightGroupApi model = new FightGroupApi();

    public void loadFightGroupList(FGListRe re) {
        // The FGListRe is passed unchanged, and the request is tied to the fragment's DESTROY
        // event.
        model.listFightGroups(re,
                getView().bindUntilEvent(FragmentEvent.DESTROY), new FightGroupListCallback(this));
    }
}
