/*
 * Loads the fight-group home data for a FightGroupHomeView and hands the reply to
 * FightGroupHomeCallback.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.FightGroupApi;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FightGroupHomeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

// 拼团首页的相关请求
public class FightGroupHomePresenter extends BasePresenter<FightGroupHomeView> {
    private FightGroupApi model = new FightGroupApi();

    public void loadFightGroupHome() {
        // The request is bound to FragmentEvent.DESTROY, so it ends with a fragment's lifecycle
        // rather than an activity's.
        model.getFightGroupHome(getView().bindUntilEvent(FragmentEvent.DESTROY),
                new FightGroupHomeCallback(this));
    }
}
