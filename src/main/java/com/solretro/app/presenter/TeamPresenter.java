/*
 * Loads team members of a given type for MyTeamView. With no network detected, it stops before any
 * request and hands the view a fixed message and 504 through putValue. Otherwise it sends
 * {type=<type>} through ShopApi2, and TeamCallback shows the result.
 */
package com.solretro.app.presenter;

import android.util.ArrayMap;

import com.selvenor.util.NetworkUtil;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.base.MyApplication;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyTeamView;

import java.util.Map;

public class TeamPresenter extends BasePresenter<MyTeamView> {
    private ShopApi2 appApi = new ShopApi2();

    public void loadTeam(int type) {
        if (!NetworkUtil.isNetworkConnected(MyApplication.getAppContext())) {
            getView().putValue("\u8bf7\u8fde\u63a5\u7f51\u7edc\uff0c\u70b9\u51fb\u5237\u65b0", 504);
            return;
        }
        Map<String, Object> request = new ArrayMap<>();
        request.put("type", type);
        // Binds to FragmentEvent.DESTROY, not ActivityEvent, so the stream ends when the hosting
        // fragment is destroyed.
        appApi.getTeamMembers(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY),
                new TeamCallback(this));
    }
}
